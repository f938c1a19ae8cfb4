/*
 * Opens the detail view of the first photo in the New list and checks closing, downloading with
 * its Realm record, setting the wallpaper, cancelling, failing, sharing, copying and the author
 * link. The @Before method starts the server, builds MainActivity, waits for the first row and
 * taps it, and every test then works on `detail` and `image`. Download progress and results arrive
 * on other threads, so tests wait with waitFor, Thread.sleep or settle before they assert.
 * record() reads the DownloadItem whose id matches the photo and fails if no such record exists.
 */
package com.zenvebex.papersplash.widget

import android.app.WallpaperManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper

import com.zenvebex.papersplash.RealmCache
import com.zenvebex.papersplash.TestSupport
import com.zenvebex.papersplash.TestSupport.click
import com.zenvebex.papersplash.TestSupport.waitFor
import com.zenvebex.papersplash.activity.MainActivity
import com.zenvebex.papersplash.adapter.PhotoAdapter
import com.zenvebex.papersplash.fragment.MainListFragment
import com.zenvebex.papersplash.model.DownloadItem
import com.zenvebex.papersplash.model.UnsplashImage

import io.reactivex.plugins.RxJavaPlugins

import java.io.File
import java.net.ServerSocket
import java.net.URL
import java.time.Duration

import kotlin.concurrent.thread

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The detail view of the New page's first photo, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ImageDetailViewTest {

    private lateinit var activity: MainActivity
    private lateinit var detail: ImageDetailView
    private lateinit var image: UnsplashImage

    @Before
    fun tapFirstPhoto() {
        TestSupport.server()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The New page is found through its "title" argument among MainActivity's list fragments.
        val list = activity.supportFragmentManager.fragments.filterIsInstance<MainListFragment>()
            .first { it.requireArguments().getString("title") == "New" }.contentRecyclerView
        // The adapter fills in the background, so the test waits until row 0 has a view holder
        // before it reads images[0].
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        image = (list.adapter as PhotoAdapter).images[0]
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        detail = activity.imageDetailView
    }

    /** Lets flips, fades and the copy flipper's delay run out. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    /**
     * This returns the stored object itself, so each call shows the record's current status.
     */
    private fun record() = RealmCache.getInstance().where(DownloadItem::class.java).equalTo("id", image.id).findFirst()!!

    @Test
    fun tapOpensThePhotoAndCloseHidesIt() {
        assertTrue(detail.isShowing)
        assertEquals(image.user!!.name, detail.nameTextView.text.toString())
        click(detail.detailFab)
        settle()
        assertFalse(detail.isShowing)
    }

    @Test
    fun downloadSavesTheServedBytesThenSetsThemAsWallpaper() {
        val server = TestSupport.server()
        click(detail.downloadFAB)
        // Flipper index 2 is the state the download flips to after it finishes, and index 0 is the
        // idle state it starts in.
        waitFor { detail.downloadFlipperLayout.currentIndex == 2 }
        assertEquals(DownloadItem.SUCCESS, record().status)
        // Fetching the full URL's path from the server directly gives the bytes it served, and the
        // saved file must match them byte for byte.
        val sent = URL(server.baseUrl + URL(image.urls!!.full).path).readBytes()
        assertArrayEquals(sent, File(record().filePath!!).readBytes())
        // The download report to /photos/{id}/download can arrive after the file is saved, so the
        // test polls for it.
        waitFor { "/photos/${image.id}/download" in server.requests }

        // Waiting lets the flip to the finished state complete before the wallpaper button is
        // tapped.
        settle()
        click(detail.setAsFAB)
        val wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM)
        // The server's image is a single colour, so the pixel at (20, 30), the centre of a 40 x 60
        // image, must be the photo's colour.
        assertEquals(Color.parseColor(image.color), wallpaper!!.getPixel(20, 30))
    }

    @Test
    fun cancelBeforeTheBytesArriveLeavesTheRecordFailed() {
        // Both taps run before the main looper can deliver anything of the download.
        detail.onClickDownload()
        // Calling both handlers directly on the test thread, without idling in between, makes the
        // cancel land before any progress is delivered.
        detail.onClickCancelDownload()
        // This gives the background download time to end before the looper is idled.
        Thread.sleep(500)
        settle()
        assertEquals(DownloadItem.FAILED, record().status)
        // After the cancel the flipper is back at the download button.
        assertTrue(detail.downloadFAB.isShown)
    }

    @Test
    fun cancelWhileTheBytesArriveRaisesNoError() {
        val errors = ArrayList<Throwable>()
        // The handler collects every error that RxJava could not deliver to a subscriber, such as
        // one raised after the download was disposed.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        // Sends 60 of 100 kB, then waits for the app to hang up.
        val slow = ServerSocket(0)
        thread(isDaemon = true) {
            slow.accept().use {
                // The header promises 100000 bytes but only 60000 are sent, so progress stops at
                // 60 percent and the stream is still open when the cancel arrives.
                it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n".toByteArray() + ByteArray(60000))
                // readBytes blocks until the app closes the connection, which keeps the socket
                // open until the cancel.
                it.getInputStream().readBytes()
            }
        }
        // The interceptor reads this property on each request, so the download goes to this socket
        // instead of the test server.
        System.setProperty("papersplash.server", "http://127.0.0.1:${slow.localPort}")
        click(detail.downloadFAB)
        waitFor { detail.progressView.progress == 60 }
        click(detail.cancelDownloadFAB)
        Thread.sleep(500)
        // The global error handler is reset before the assertions run, so a failing assertion does
        // not leave it in place for other tests.
        RxJavaPlugins.reset()
        assertEquals(listOf<Throwable>(), errors)
        assertEquals(DownloadItem.FAILED, record().status)
    }

    @Test
    fun failedDownloadFlipsBackAndSaysSo() {
        // The extra path segment does not end in .png or .jpg and is not a known photo path, so
        // the server answers 404.
        image.urls!!.full = image.urls!!.full + "/missing"
        click(detail.downloadFAB)
        // On failure the flipper goes back to index 0, the download button.
        waitFor { detail.downloadFlipperLayout.currentIndex == 0 }
        assertEquals(DownloadItem.FAILED, record().status)
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareCopyAndNameHandOverThePhoto() {
        click(detail.shareFAB)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share goes through a chooser, and the SEND intent that carries the full URL is
        // wrapped inside it.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(image.urls!!.full, send.getStringExtra(Intent.EXTRA_TEXT))

        click(detail.copyUrlFlipperLayout)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(image.urls!!.full, clipboard.primaryClip!!.getItemAt(0).text)
        // The copy flipper shows its confirmation at index 1 and goes back to 0 only after a
        // delay, which settle lets run out.
        assertEquals(1, detail.copyUrlFlipperLayout.currentIndex)
        settle()
        assertEquals(0, detail.copyUrlFlipperLayout.currentIndex)

        click(detail.nameTextView)
        // Tapping the author's name opens the author's html link.
        assertEquals(Uri.parse(image.user!!.links!!.html), shadowOf(activity).nextStartedActivity.data)
    }
}
