/*
 * Shows the help screen in the theme taken from the stored preference value, chosen before any
 * view is inflated. ButterKnife then binds the scroll view, and the frame is laid out to extend
 * under the navigation bar. The back button acts like the system back key, and the scrolling
 * content fades in over 300 ms. The onApplySystemInsets override makes the title bar taller by the
 * top inset, so its content clears the status bar.
 */
package com.zenvebex.papersplash.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ScrollView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.preferences.AppPreferences

class HelpActivity : BaseActivity() {

    /**
     * Filled by ButterKnife.bind in onCreate. Reading it before that call throws, because the
     * property is lateinit.
     */
    @BindView(R.id.scroll_view_help)
    lateinit var scrollView: ScrollView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appPreferences = AppPreferences(this)

        // 100 follows the system night mode, 0 to 6 pick fixed themes, and any other value leaves
        // the current theme.
        val value = appPreferences.value
        if (value == 100) {
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> setTheme(R.style.AppBaseThemeDarkTheme)
                Configuration.UI_MODE_NIGHT_NO -> setTheme(R.style.AppBaseThemeLightTheme)
            }
        }
        if (value == 0) {
            setTheme(R.style.AppBaseThemeColorfulTheme)
        }
        if (value == 1) {
            setTheme(R.style.AppBaseThemeDarkTheme)
        }
        if (value == 2) {
            setTheme(R.style.AppBaseThemeLightTheme)
        }
        if (value == 3) {
            setTheme(R.style.AppBaseThemeCappuccinoTheme)
        }
        if (value == 4) {
            setTheme(R.style.AppBaseThemeGunMetalTheme)
        }
        if (value == 5) {
            setTheme(R.style.AppBaseThemeRoyalBlueTheme)
        }
        if (value == 6) {
            setTheme(R.style.AppBaseThemeRedTheme)
        }
        setContentView(R.layout.activity_help)
        // Must run after setContentView, because binding looks up views in the inflated layout.
        ButterKnife.bind(this)

        val viewHelp = findViewById<FrameLayout>(R.id.view_help)
        // Together these flags keep the layout stable and let content draw where the navigation
        // bar sits.
        viewHelp.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)

        findViewById<ImageButton>(R.id.back_btn_help).setOnClickListener {
            onBackPressed()
        }

        scrollView.alpha = 0f
        scrollView.animate().setDuration(300).alpha(1f)
    }

    override fun onApplySystemInsets(top: Int, bottom: Int) {
        val titleBack = findViewById<FrameLayout>(R.id.common_title_back_help)
        val mlp = titleBack.layoutParams

        // For example, a 72 px top inset plus a 56 px title_bar dimension gives a 128 px bar.
        mlp.height = top + resources.getDimensionPixelSize(R.dimen.title_bar)
        titleBack.layoutParams = mlp
    }
}
