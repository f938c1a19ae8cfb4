/*
 * Shows a screen with a version label and an update log, themed from a stored preference before
 * the layout is inflated. onCreate picks the theme, inflates and binds the views, lets the layout
 * draw behind the navigation bar and fades the log in. The onApplySystemInsets override then
 * shifts the title bar and content down by the top inset.
 */
package com.zenvebex.papersplash.activity

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.preferences.AppPreferences
import com.zenvebex.papersplash.widget.CommonTitleBar

class PatchActivity : BaseActivity() {
    @BindView(R.id.version_text)
    lateinit var versionTxt: TextView

    @BindView(R.id.update_log)
    lateinit var updateLog: LinearLayout

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Values other than 0 to 6 and 100 match no branch below, leaving whatever theme the
        // activity already has.
        val value = AppPreferences(this).value

        // 100 follows the system night mode
        if (value == 100) {
            // If the night bits are undefined, neither branch runs and no theme is set.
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

        // Every setTheme call above must come before this, since the theme applies only to views
        // inflated from here on.
        setContentView(R.layout.activity_patch)
        ButterKnife.bind(this)

        findViewById<FrameLayout>(R.id.view_patch).systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

        // animate() returns the same animator each time, so the 300 ms duration also applies to
        // the fade to opaque.
        updateLog.alpha = 0f
        updateLog.animate().setDuration(300)
        updateLog.animate().alpha(1f)
        versionTxt.text = "v2.0.1-Build.143 (PRO)"
    }

    override fun onApplySystemInsets(top: Int, bottom: Int) {
        val toolbarPatch = findViewById<CommonTitleBar>(R.id.common_title_bar_patch)
        val mlp: ViewGroup.MarginLayoutParams = toolbarPatch.layoutParams as ViewGroup.MarginLayoutParams
        mlp.topMargin = top
        toolbarPatch.layoutParams = mlp

        val constraintLayout = findViewById<ConstraintLayout>(R.id.constraint_layout_patch)
        val contentMlp: ViewGroup.MarginLayoutParams = constraintLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Content sits below the title bar: with a 24 px inset and a 56 px title_bar dimension,
        // its top margin is 80 px.
        contentMlp.topMargin = top + resources.getDimensionPixelSize(R.dimen.title_bar)
        constraintLayout.layoutParams = contentMlp
    }
}
