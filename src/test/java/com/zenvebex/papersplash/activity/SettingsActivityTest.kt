/*
 * Drives the settings screen through Robolectric and checks each choice three ways: the row's text
 * or switch, the value stored in PreferenceRepo or AppPreferences, and its effect elsewhere. The
 * effects checked are how MainActivity loads its list, what a long-press download stores, the
 * theme after the screen is rebuilt, the emptied Fresco and Realm stores, and the screens the
 * links start. Every test shares one activity controller, and `s` reads its current activity on
 * each access. The first test changes preferences before it starts a fresh MainActivity, so that
 * MainActivity reads the values that were just stored.
 */
package com.zenvebex.papersplash.activity

import android.graphics.Bitmap
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.facebook.cache.common.SimpleCacheKey
import com.facebook.common.references.CloseableReference
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.facebook.imagepipeline.image.ImmutableQualityInfo
import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.RealmCache
import com.zenvebex.papersplash.TestSupport
import com.zenvebex.papersplash.TestSupport.click
import com.zenvebex.papersplash.TestSupport.waitFor
import com.zenvebex.papersplash.adapter.PhotoAdapter
import com.zenvebex.papersplash.data.PreferenceRepo
import com.zenvebex.papersplash.model.DownloadItem
import com.zenvebex.papersplash.preferences.AppPreferences
import com.zenvebex.papersplash.widget.SettingsItemLayout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings screen: each setting is stored, shown in its row and read where it acts. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    /**
     * setup() drives the activity through create, start and resume, so its rows are bound before
     * any test clicks them.
     */
    private val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
    /**
     * This is a getter and not a stored value, because picking the dark theme recreates the
     * activity and `s` must then reach the new instance.
     */
    private val s get() = controller.get()

    /** Picks item [which] from the row's dialog; the row then shows [name]. */
    private fun pick(row: SettingsItemLayout, which: Int, name: String) {
        // Clicking the row opens a single-choice AlertDialog, and getLatestDialog returns that
        // dialog.
        click(row)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // performItemClick only queues the dialog's handling, so the main looper must idle before
        // the dismissal and the new row text can be checked. For example,
        // pick(savingQualitySettings, 0, "Raw") stores 0 and leaves the row reading "Raw".
        dialog.listView.performItemClick(null, which, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertEquals(name, row.contentTextView.text.toString())
    }

    @Test
    fun settingsAreStoredShownAndReadByListsAndDownloads() {
        // "Full" is the saving quality shown before anything is picked.
        assertEquals("Full", s.savingQualitySettings.contentTextView.text.toString())
        pick(s.savingQualitySettings, 0, "Raw")
        pick(s.loadingQualitySettings, 2, "Thumb")
        click(s.quickDownloadSettings)
        assertTrue(s.quickDownloadSettings.compoundButton.isChecked)
        // The row and its switch both flip it; the preview shows only while it is on.
        click(s.recommendationSettings)
        assertEquals(View.VISIBLE, s.recommendationPreview.visibility)
        click(s.recommendationSettings.compoundButton)
        assertEquals(View.GONE, s.recommendationPreview.visibility)
        // The switch writes the preference at once, and the switch is turned back on below so that
        // the check at the end sees true.
        assertFalse(PreferenceRepo(s).recommendation)
        click(s.recommendationSettings.compoundButton)
        s.heightSlider.progress = 80
        with(PreferenceRepo(s)) {
            // Items 0 and 2 are stored as given, and slider progress 80 comes out as a row height
            // of 200.
            assertEquals(listOf(0, 2, 200), listOf(savingQuality, loadingQuality, rowHeight))
            assertTrue(quickDownload && recommendation)
        }

        // New now lists random photos in 200 dp rows at thumb size, and a long press downloads raw.
        val server = TestSupport.server()
        // Only the requests that arrive after this count come from the new MainActivity.
        val before = server.requests.size
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.content_activity_rv)!!
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        // With recommendation on, the New list is fetched from /photos/random and not from
        // /photos.
        assertTrue(server.requests.drop(before).any { it.startsWith("/photos/random?") })
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as SimpleDraweeView
        // 200 dp is converted to pixels with the display density and truncated, so at density 1.0
        // the row is 200 px high and at density 1.5 it is 300 px.
        assertEquals((200 * main.resources.displayMetrics.density).toInt(), row.layoutParams.height)
        val image = (list.adapter as PhotoAdapter).images[0]
        // isSameImageRequest compares the request of the row's controller with the request of a
        // controller built from the given URL, which shows which URL the row loaded.
        val shows = { url: String? -> row.controller!!.isSameImageRequest(Fresco.newDraweeControllerBuilder().setUri(url).build()) }
        // Loading quality 2 ("Thumb") selects the thumb URL over the regular one.
        assertTrue(shows(image.urls!!.thumb) && !shows(image.urls!!.regular))
        // With quick download on, a long press starts a download at once, using the saving quality
        // picked above (0, "Raw").
        row.performLongClick()
        val realm = RealmCache.getInstance()
        val record = { realm.where(DownloadItem::class.java).equalTo("id", image.id!!).findFirst() }
        // The record is written off the main thread, so the test polls until it appears.
        waitFor { record() != null }
        assertEquals(image.urls!!.raw, record()!!.downloadUrl)
        realm.close()
    }

    @Test
    fun themePanelOpensClosesAndDarkRecreatesTheScreen() {
        // Quick download is turned on before the rebuild so that the last assertion can check it
        // survives.
        click(s.quickDownloadSettings)
        click(s.appThemeSettings)
        assertEquals(View.VISIBLE, s.themeMenu.visibility)
        // Tapping the panel's background closes the panel without picking a theme.
        click(s.findViewById(R.id.theme_background)!!)
        assertEquals(View.GONE, s.themeMenu.visibility)
        click(s.appThemeSettings)
        val old = s
        click(s.darkBtn)
        // Dark is stored as value 1.
        assertEquals(1, AppPreferences(s).value)
        // The controller now holds a new activity, which shows the screen was recreated and did
        // not just repaint.
        assertNotSame(old, s)
        assertEquals(R.style.AppBaseThemeDarkTheme, shadowOf(s).callGetThemeResId())
        // The rebuilt screen starts with the theme panel closed.
        assertEquals(View.GONE, s.themeMenu.visibility)
        // The rebuilt screen keeps the switches as stored.
        assertTrue(PreferenceRepo(s).quickDownload && s.quickDownloadSettings.compoundButton.isChecked)
    }

    @Test
    fun clearingEmptiesImageCacheAndDownloadRecords() {
        val pipeline = Fresco.getImagePipeline()
        // A 1x1 bitmap is cached under a known key, so its absence after clearing is proof of the
        // clearing.
        val key = SimpleCacheKey("k")
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        pipeline.bitmapMemoryCache.cache(key,
            CloseableReference.of(CloseableStaticBitmap(bitmap, {}, ImmutableQualityInfo.FULL_QUALITY, 0)))
        assertTrue(pipeline.hasCachedImage(key))
        click(s.clearCacheSettings)
        assertFalse(pipeline.hasCachedImage(key))
        assertEquals(s.getString(R.string.cache_cleared), ShadowToast.getTextOfLatestToast())

        val realm = RealmCache.getInstance()
        // The record id "p01" is arbitrary, since clearing deletes every DownloadItem.
        realm.executeTransaction { it.copyToRealmOrUpdate(DownloadItem().apply { id = "p01" }) }
        click(s.findViewById(R.id.setting_clear_database)!!)
        assertTrue(realm.where(DownloadItem::class.java).findAll().isEmpty())
        realm.close()
        // The toast is checked after the Realm instance is closed, which shows that the screen's
        // own clearing does not depend on this instance staying open.
        assertEquals(s.getString(R.string.database_cleared), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun versionRowAndLinksOpenTheirScreens() {
        // The version row shows "2.0.1".
        assertEquals("2.0.1", s.versionTxt.contentTextView.text.toString())
        for ((id, screen) in listOf(R.id.versionBuild to PatchActivity::class,
                R.id.thirdParty to ThirdPartyActivity::class, R.id.contact to ContactActivity::class)) {
            click(s.findViewById(id)!!)
            // nextStartedActivity removes the intent it returns, so each pass through the loop
            // checks only the activity started by its own click.
            assertEquals(screen.java.name, shadowOf(s).nextStartedActivity.component!!.className)
        }
    }
}
