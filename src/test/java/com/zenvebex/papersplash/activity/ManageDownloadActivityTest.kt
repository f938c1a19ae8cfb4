/*
 * Checks the downloads screen against RealmCache records and StubServer. A download started
 * through DownloadHelper must show as complete and be able to set the wallpaper. A failed download
 * must be retryable and deletable, the empty text must show when there are no records, and the
 * more button must clear finished records after a confirm. Every test starts with the server up
 * and all DownloadItems deleted, so records from earlier tests do not leak in.
 */
package com.zenvebex.papersplash.activity

import android.app.WallpaperManager
import android.content.DialogInterface
import android.view.View

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.RealmCache
import com.zenvebex.papersplash.TestSupport
import com.zenvebex.papersplash.TestSupport.click
import com.zenvebex.papersplash.TestSupport.waitFor
import com.zenvebex.papersplash.cloudservice.DownloadHelper
import com.zenvebex.papersplash.model.DownloadItem
import com.zenvebex.papersplash.model.UnsplashImage

import io.realm.Realm

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ManageDownloadActivityTest {

    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * This base is shared by the full and thumb URLs of the downloaded image and by every record's
     * downloadUrl.
     */
    private val photos = "https://images.unsplash.com/p01/"

    @Before
    fun clear() {
        TestSupport.server()
        write { it.delete(DownloadItem::class.java) }
    }

    /**
     * Each write opens its own RealmCache instance and closes it after the transaction, so the
     * change is committed before the screen or statuses reads it.
     */
    private fun write(block: (Realm) -> Unit) = RealmCache.getInstance().run { executeTransaction(block); close() }

    private fun record(id: String, status: Int, time: Long) = write {
        it.copyToRealmOrUpdate(DownloadItem().apply {
            this.id = id
            this.status = status
            this.time = time
            downloadUrl = photos + "full"
        })
    }

    /**
     * Records are sorted newest first by time, the same order the tests expect for rows: the
     * record with time 2 is row 0.
     */
    private fun statuses() = RealmCache.getInstance().run {
        where(DownloadItem::class.java).findAll().sort("time", io.realm.Sort.DESCENDING).map { it.status }.also { close() }
    }

    private fun launch() = Robolectric.buildActivity(ManageDownloadActivity::class.java).setup().get()

    /**
     * Looks up a view inside the i-th row on screen; the !! fails the test if that row lacks the
     * view.
     */
    private fun ManageDownloadActivity.row(i: Int, id: Int): View = downloadsList.getChildAt(i).findViewById(id)!!

    @Test
    fun finishedDownloadIsListedAndSetsTheWallpaper() {
        val a = launch()
        DownloadHelper.download(ctx, UnsplashImage().apply {
            id = "p01"
            urls = UnsplashImage.ImageUrls().apply { full = photos + "full"; thumb = photos + "thumb" }
        }, null)
        // isShown requires the complete layout and all its parents to be visible, not just the
        // layout's own visibility.
        waitFor { a.downloadsList.childCount == 1 && a.row(0, R.id.row_download_complete).isShown }
        assertTrue(!a.noItemView.isShown && !a.row(0, R.id.row_downloading).isShown)

        click(a.row(0, R.id.widget_set_as_rl))
        // The WallpaperManager shadow keeps the bitmap set for the system screen, so a non-null
        // value means the row's button set the wallpaper.
        assertNotNull(shadowOf(WallpaperManager.getInstance(ctx)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun retryCompletesAFailedDownloadAndDeleteRemovesOne() {
        // p01 has the later time, so it sorts first and sits in row 0.
        record("p01", DownloadItem.FAILED, 2)
        record("p02", DownloadItem.FAILED, 1)
        val a = launch()
        waitFor { a.downloadsList.childCount == 2 }
        assertTrue(a.row(0, R.id.row_download_retry).isShown)

        click(a.row(0, R.id.widget_retry_btn))
        // statuses lists newest first, so SUCCESS for p01 then FAILED for p02 means only the
        // retried record finished.
        waitFor { statuses() == listOf(DownloadItem.SUCCESS, DownloadItem.FAILED) }
        waitFor { a.row(0, R.id.row_download_complete).isShown }

        // Row 1 is the still-failed p02; deleting it must leave only p01's SUCCESS record.
        click(a.row(1, R.id.delete_btn_root))
        waitFor { a.downloadsList.childCount == 1 }
        assertEquals(listOf(DownloadItem.SUCCESS), statuses())
    }

    @Test
    fun noItemTextShowsAndMoreClearsFinishedRecords() {
        val a = launch()
        assertTrue(a.noItemView.isShown)
        assertEquals(ctx.getString(R.string.downloads_no_item), a.noItemView.text)

        // These records are written while the screen is already open and must appear without a
        // relaunch.
        record("p01", DownloadItem.SUCCESS, 3)
        record("p02", DownloadItem.FAILED, 2)
        record("p03", DownloadItem.DOWNLOADING, 1)
        waitFor { a.downloadsList.childCount == 3 && !a.noItemView.isShown }

        click(a.moreFab)
        // Confirming the dialog must remove the SUCCESS and FAILED records and keep only the one
        // still DOWNLOADING.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { a.downloadsList.childCount == 1 }
        assertEquals(listOf(DownloadItem.DOWNLOADING), statuses())
    }
}
