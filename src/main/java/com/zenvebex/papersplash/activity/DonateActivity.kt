/*
 * Shows the donate screen in the theme picked by the stored preference value. Every setTheme call
 * comes before setContentView, so the layout inflates with the chosen theme.
 */
package com.zenvebex.papersplash.activity

import android.content.res.Configuration
import android.os.Bundle

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.preferences.AppPreferences

class DonateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appPreferences = AppPreferences(this)

        // 100 follows the system night mode, and 0 to 6 each map to one fixed theme. Any other
        // value sets no theme, so the activity keeps the one it already had.
        val value = appPreferences.value
        if (value == 100) {
            // If the night bits are neither YES nor NO, for example undefined, neither branch runs
            // and no theme is set.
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
        // Moving this above the theme checks would inflate the views with the previous theme.
        setContentView(R.layout.activity_donate)

    }
}
