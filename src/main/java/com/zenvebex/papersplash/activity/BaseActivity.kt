package com.zenvebex.papersplash.activity

import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.preferences.AppPreferences

/**
 * Hands the window's top and bottom system insets to onApplySystemInsets whenever they are
 * dispatched, so screens that draw behind the bars can move their title bars clear of them.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        window.decorView.setOnApplyWindowInsetsListener { v, insets ->
            onApplySystemInsets(insets.systemWindowInsetTop, insets.systemWindowInsetBottom)
            v.onApplyWindowInsets(insets)
        }
    }

    open fun onApplySystemInsets(top: Int, bottom: Int) {
    }

    /**
     * Sets the theme stored in AppPreferences; it must run before setContentView, or the layout
     * inflates with the manifest theme. 100 follows the system night mode, 0 to 6 pick a fixed
     * theme, and any other value (or 100 with undefined night mode) keeps the manifest theme.
     */
    protected fun applyAppTheme() {
        when (AppPreferences(this).value) {
            100 -> when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> setTheme(R.style.AppBaseThemeDarkTheme)
                Configuration.UI_MODE_NIGHT_NO -> setTheme(R.style.AppBaseThemeLightTheme)
            }
            0 -> setTheme(R.style.AppBaseThemeColorfulTheme)
            1 -> setTheme(R.style.AppBaseThemeDarkTheme)
            2 -> setTheme(R.style.AppBaseThemeLightTheme)
            3 -> setTheme(R.style.AppBaseThemeCappuccinoTheme)
            4 -> setTheme(R.style.AppBaseThemeGunMetalTheme)
            5 -> setTheme(R.style.AppBaseThemeRoyalBlueTheme)
            6 -> setTheme(R.style.AppBaseThemeRedTheme)
        }
    }
}
