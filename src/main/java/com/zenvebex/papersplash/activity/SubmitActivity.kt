/*
 * Shows a themed screen that asks users to submit wallpapers by email. onCreate picks a theme from
 * the stored preference value before inflating the layout, then binds views with ButterKnife,
 * fades the scroll content in and wires the back button. The rate view's click handler opens a
 * prefilled mail message. onApplySystemInsets stretches the title bar to cover the top inset that
 * the fullscreen layout flags leave free.
 */
package com.zenvebex.papersplash.activity

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ScrollView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.extension.startActivitySafely
import com.zenvebex.papersplash.preferences.AppPreferences

class SubmitActivity : BaseActivity() {

    @BindView(R.id.scroll_view_submit)
    lateinit var scrollView: ScrollView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferences = AppPreferences(this)
        val value = preferences.value

        // Value 100 follows the device night mode: night yes gives the dark theme, night no gives
        // the light one, and an undefined mode sets no theme.
        if (value == 100) {
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    setTheme(R.style.AppBaseThemeDarkTheme)
                }
                Configuration.UI_MODE_NIGHT_NO -> {
                    setTheme(R.style.AppBaseThemeLightTheme)
                }
            }
        }

        // Values 0 to 6 each map to one fixed theme; any other value leaves whatever theme the
        // activity already has.
        if (value == 0)
            setTheme(R.style.AppBaseThemeColorfulTheme)
        if (value == 1)
            setTheme(R.style.AppBaseThemeDarkTheme)
        if (value == 2)
            setTheme(R.style.AppBaseThemeLightTheme)
        if (value == 3)
            setTheme(R.style.AppBaseThemeCappuccinoTheme)
        if (value == 4)
            setTheme(R.style.AppBaseThemeGunMetalTheme)
        if (value == 5)
            setTheme(R.style.AppBaseThemeRoyalBlueTheme)
        if (value == 6)
            setTheme(R.style.AppBaseThemeRedTheme)
        // Every setTheme call above must run before setContentView, because the theme is read when
        // the layout is inflated.
        setContentView(R.layout.activity_submit)
        ButterKnife.bind(this)
        val view = findViewById<FrameLayout>(R.id.view_submit)
        // Lets the content draw under the status bar; onApplySystemInsets then pads the title bar
        // to make room.
        view.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        scrollView.alpha = 0f
        // animate() returns the same animator both times, so the 300 ms duration applies to the
        // fade from 0 to 1.
        scrollView.animate().setDuration(300)
        scrollView.animate().alpha(1f)

        val btnBack = findViewById<ImageButton>(R.id.back_btn_sub)
        btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    @OnClick(R.id.rate)
    internal fun onClickRate() {
        val mailto = "mailto:submit@mailbox.example?subject=Submit Wallpaper&body=Attach your desired wallpaper you want to share with the thousands of users of PaperSplash in this mail. We will let you know if your wallpaper made the cut! %0dRemember that the wallpaper needs to be original content or from a free image library like Unsplash.com"
        startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(mailto)))
    }

    override fun onApplySystemInsets(top: Int, bottom: Int) {
        val lp = findViewById<FrameLayout>(R.id.common_title_back_sub).layoutParams
        // For example, a top inset of 63 px and a title_bar dimension of 168 px give a 231 px
        // title bar; assigning layoutParams back makes the view lay out again.
        lp.height = top + resources.getDimensionPixelSize(R.dimen.title_bar)
        findViewById<FrameLayout>(R.id.common_title_back_sub).layoutParams = lp
    }
}
