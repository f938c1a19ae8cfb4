/*
 * Launches each information screen after storing a theme value and checks what it shows and what
 * its buttons start. For help, it checks the theme, fade-in, top inset and back button. It also
 * covers the patch screen's version text and title bar, the mail intents from submit and contact,
 * the donate theme, and the project pages opened from the third-party screen. Clicks go through
 * TestSupport.click, which resets ButterKnife's debounce flag, so a second tap on the same button
 * is not swallowed.
 */
package com.zenvebex.papersplash.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Insets
import android.os.Looper
import android.view.View
import android.view.WindowInsets

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.TestSupport.click
import com.zenvebex.papersplash.preferences.AppPreferences
import com.zenvebex.papersplash.widget.CommonTitleBar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.time.Duration

/** Help, patch notes, submit, donate, contact and third-party screens, opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The preference is written before setup, because the activity picks its theme while being
     * created; 100 is used when no theme is given.
     */
    private fun <T : Activity> launch(cls: Class<T>, theme: Int = 100): T {
        AppPreferences(app).value = theme
        return Robolectric.buildActivity(cls).setup().get()
    }

    @Test
    fun helpThemedFadesInFitsInsetsAndGoesBack() {
        val help = launch(HelpActivity::class.java, 1)
        assertEquals(R.style.AppBaseThemeDarkTheme, shadowOf(help).callGetThemeResId())
        // 400 ms covers the fade, so the scroll view should end fully opaque.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(1f, help.scrollView.alpha)

        // A 24 px top inset must grow the back bar to 24 plus the title_bar dimension, which shows
        // the bar pads itself for the system window.
        help.window.decorView.dispatchApplyWindowInsets(
            WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build())
        assertEquals(24 + help.resources.getDimensionPixelSize(R.dimen.title_bar),
            help.findViewById<View>(R.id.common_title_back_help)!!.layoutParams.height)

        click(help.findViewById<View>(R.id.back_btn_help)!!)
        assertTrue(help.isFinishing)
    }

    @Test
    fun patchShowsVersionAndTitleBarGoesBack() {
        val patch = launch(PatchActivity::class.java)
        // The version text is compared in full, so any change to it breaks this check.
        assertEquals("v2.0.1-Build.143 (PRO)", patch.versionTxt.text.toString())
        val bar = patch.findViewById<CommonTitleBar>(R.id.common_title_bar_patch)!!
        assertEquals(app.getString(R.string.patch_title), bar.textView.text.toString())
        // The CommonTitleBar's back view must finish the screen, just as the help screen's back
        // button does.
        click(bar.backView)
        assertTrue(patch.isFinishing)
    }

    @Test
    fun submitRateMailsTheSubmitAddress() {
        val submit = launch(SubmitActivity::class.java)
        // Tapping the rate row must start a mailto view intent; only the address before the '?' is
        // checked, not what follows it.
        click(submit.findViewById<View>(R.id.rate_item)!!)
        val intent = shadowOf(submit).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("mailto", intent.data!!.scheme)
        assertTrue(intent.data!!.schemeSpecificPart.startsWith("submit@mailbox.example?"))
    }

    @Test
    fun donateOpensInChosenTheme() {
        val donate = launch(DonateActivity::class.java, 3)
        // Stored value 3 must pick the Cappuccino theme.
        assertEquals(R.style.AppBaseThemeCappuccinoTheme, shadowOf(donate).callGetThemeResId())
    }

    @Test
    fun contactWithNoAppToOpenItSaysSo() {
        val contact = launch(ContactActivity::class.java)
        val button = contact.findViewById<View>(R.id.general_contact)!!
        click(button)
        val intent = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("mailto:contact@mailbox.example", intent.dataString)
        // checkActivities(true) makes Robolectric fail to start activities that nothing resolves,
        // so the second click finds no mail handler and the screen must show the no-app message
        // instead.
        shadowOf(app).checkActivities(true)
        click(button)
        assertEquals(app.getString(R.string.no_app_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thirdPartyRowsOpenTheirLibraryPages() {
        val third = launch(ThirdPartyActivity::class.java)
        // Each row is clicked in turn; nextStartedActivity takes one intent per click, so each
        // check sees only that row's start.
        mapOf(R.id.butterKnifeLink to "JakeWharton/butterknife", R.id.daggerLink to "google/dagger",
            R.id.gsonLink to "google/gson", R.id.flexBoxLink to "google/flexbox-layout",
            R.id.flipperLayoutLink to "facebook/flipper", R.id.frescoLink to "facebook/fresco",
            R.id.retrofitLink to "square/retrofit").forEach { (id, page) ->
            click(third.findViewById<View>(id)!!)
            assertEquals("https://github.com/$page", shadowOf(third).nextStartedActivity.dataString)
        }
    }
}
