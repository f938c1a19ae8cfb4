/*
 * Checks under Robolectric that the splash screen starts MainActivity and finishes itself. It also
 * checks that the stored preference value decides SettingsActivity's theme, with 100 following the
 * system night mode.
 */
package com.zenvebex.papersplash

import android.app.Activity

import com.zenvebex.papersplash.activity.MainActivity
import com.zenvebex.papersplash.activity.SettingsActivity
import com.zenvebex.papersplash.activity.SplashActivity
import com.zenvebex.papersplash.preferences.AppPreferences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun splashStartsMainAndFinishes() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    /**
     * The value is stored before the activity is built, because setup applies the theme; the
     * result is the theme resource the activity actually used.
     */
    private fun themeOf(value: Int): Int {
        AppPreferences(RuntimeEnvironment.getApplication()).value = value
        val activity: Activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        return shadowOf(activity).callGetThemeResId()
    }

    @Test
    fun storedValuePicksTheTheme() {
        // Value 1 gives the dark theme, and 100 under the default day configuration gives the
        // light one.
        assertEquals(R.style.AppBaseThemeDarkTheme, themeOf(1))
        assertEquals(R.style.AppBaseThemeLightTheme, themeOf(100))
    }

    @Test
    @Config(qualifiers = "night")
    fun systemValueFollowsNightMode() {
        // The night qualifier makes the same value, 100, give the dark theme.
        assertEquals(R.style.AppBaseThemeDarkTheme, themeOf(100))
    }
}
