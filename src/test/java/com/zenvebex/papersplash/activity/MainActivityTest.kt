/*
 * Drives MainActivity against StubServer. It covers the New page's first load and paging, the
 * detail view, and the Featured, Amoled and Highlights pages. It also covers the pivot bar staying
 * in step with the pager, the empty layout and retry after a failed load, the menu's three ways to
 * close, and the buttons that start other screens. Pages are found by their "title" argument, and
 * waitFor idles the main looper until background loads land.
 */
package com.zenvebex.papersplash.activity

import android.content.Intent
import android.os.Looper
import android.view.View

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.TestSupport
import com.zenvebex.papersplash.TestSupport.click
import com.zenvebex.papersplash.TestSupport.waitFor
import com.zenvebex.papersplash.adapter.PhotoAdapter
import com.zenvebex.papersplash.fragment.MainListFragment

import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's category pages and menu, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Returns the attached page whose "title" argument matches; first throws when no such page is
     * attached, so the Featured, Amoled and Highlights tests tap their pivot item before looking.
     */
    private fun MainActivity.list(title: String) = supportFragmentManager.fragments
        .filterIsInstance<MainListFragment>().first { it.requireArguments().getString("title") == title }

    /**
     * The cast assumes the page's list uses a PhotoAdapter.
     */
    private fun MainListFragment.ids() = (contentRecyclerView.adapter as PhotoAdapter).images.map { it.id }

    /** Lets the fades (300-400 ms) run to their end. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Builds ids as the server names them: photos(1..3) gives p01, p02, p03, and a descending
     * range keeps its order.
     */
    private fun photos(range: IntProgression) = range.map { "p%02d".format(it) }

    @Test
    fun newListsNewestPhotosAndLoadsPage2AtTheEnd() {
        val server = TestSupport.server()
        val activity = launch()
        val list = activity.list("New")
        waitFor { list.ids().isNotEmpty() }
        // The first request returns 24 photos. Scrolling to the last one, position 23, loads page
        // 2, bringing the total to 30. That request must carry page=2 and per_page=24.
        assertEquals(photos(1..24), list.ids())
        list.contentRecyclerView.scrollToPosition(23)
        waitFor { list.ids().size == 30 }
        assertEquals(photos(1..30), list.ids())
        assertTrue(server.requests.any { it.startsWith("/photos/?") && "page=2&per_page=24" in it })

        // A tapped photo opens the detail view; Back fades it out and hides it.
        click(list.contentRecyclerView.findViewHolderForAdapterPosition(23)!!.itemView)
        // Position 23 is the last photo of the first page, so the tap reaches an item that is
        // already bound.
        assertTrue(activity.imageDetailView.isShowing)
        activity.onBackPressed()
        settle()
        assertFalse(activity.imageDetailView.isShowing)
    }

    @Test
    fun featuredListsCollectionCovers() {
        TestSupport.server()
        val activity = launch()
        click(activity.pivotTitleBar.item1)
        val list = activity.list("Featured")
        waitFor { list.ids().isNotEmpty() }
        // Featured lists covers from p30 down to p07, which is 24 items in descending order.
        assertEquals(photos(30 downTo 7), list.ids())
    }

    @Test
    fun localCategoryAndHighlightsListFactoryImages() {
        TestSupport.server()
        val activity = launch()
        click(activity.pivotTitleBar.item3)
        val amoled = activity.list("Amoled")
        waitFor { amoled.ids().isNotEmpty() }
        // Amoled must list amoled_0 to amoled_23, 24 ids in all, which the assertion checks
        // without reference to the server's data.
        assertEquals((0..23).map { "amoled_$it" }, amoled.ids())

        click(activity.pivotTitleBar.item2)
        val highlights = activity.list("Highlights")
        waitFor { highlights.ids().isNotEmpty() }
        assertEquals(24, highlights.ids().size)
        // The first Highlights id is named after today's date in yyyyMMdd form, so this assertion
        // follows the clock of the test run.
        assertEquals("highlight_" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()), highlights.ids()[0])
    }

    @Test
    fun pivotItemShowsItsPageAndIsMarked() {
        TestSupport.server()
        val activity = launch()
        val bar = activity.pivotTitleBar
        assertEquals("Landscapes", bar.item13.text.toString())
        click(bar.item13)
        // Tapping the fourteenth title must select page 13, set the tag text, make that title
        // opaque and drop the others to half alpha.
        assertEquals(13, activity.viewPager.currentItem)
        assertEquals("Landscapes", activity.tagView.text.toString())
        assertEquals(1f, bar.item13.alpha)
        assertEquals(0.5f, bar.item0.alpha)
        // Turning the page moves the mark with it.
        activity.viewPager.currentItem = 12
        // The page is changed through the pager here, not by a tap, yet the tag and the alpha
        // marks must still follow it.
        assertEquals("Shapes", activity.tagView.text.toString())
        assertEquals(1f, bar.item12.alpha)
        assertEquals(0.5f, bar.item13.alpha)
    }

    @Test
    fun failedFirstLoadShowsNoItemLayoutAndRetryLoads() {
        TestSupport.server()
        // Opening and closing a ServerSocket on port 0 gives a free local port with nothing
        // listening, so the first load cannot connect.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("papersplash.server", "http://127.0.0.1:$closed")
        val list = launch().list("New")
        waitFor { list.noItemLayout.visibility == View.VISIBLE }
        // This points papersplash.server back at the running stub before the retry.
        TestSupport.server()
        click(list.retryBtn)
        waitFor { list.ids().isNotEmpty() }
        assertEquals(photos(1..24), list.ids())
        assertEquals(View.GONE, list.noItemLayout.visibility)
    }

    @Test
    fun menuOpensAndClosesByButtonBlurAndBack() {
        val activity = launch()
        val menu = listOf(activity.blurView, activity.layout1, activity.layout2, activity.socialLayout)
        val closers = listOf<() -> Unit>(
            { click(activity.findViewById(R.id.menu_close)) }, { click(activity.blurView) }, { activity.onBackPressed() })
        // Each closer runs after the menu button has shown all four menu parts; settle lets the
        // fade-out finish before GONE is checked.
        for (close in closers) {
            click(activity.menuBtn)
            assertTrue(menu.all { it.visibility == View.VISIBLE })
            close()
            settle()
            assertTrue(menu.all { it.visibility == View.GONE })
        }
        // With the menu closed, Back goes to the activity and finishes it.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun screenButtonsOpenTheirActivities() {
        val activity = launch()
        click(activity.menuBtn)
        mapOf(
            R.id.settings_btn to SettingsActivity::class.java, R.id.help_btn to HelpActivity::class.java,
            R.id.downloads_btn to ManageDownloadActivity::class.java, R.id.submit_btn to SubmitActivity::class.java
        ).forEach { (id, screen) ->
            click(activity.findViewById(id))
            // nextStartedActivity takes one intent per click, so each check sees only the start
            // caused by that button.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun socialButtonStartsViewIntentForItsPage() {
        val activity = launch()
        click(activity.menuBtn)
        click(activity.findViewById(R.id.instagram_button))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Only the host of the view intent is checked; its path is not.
        assertEquals("www.instagram.com", intent.data!!.host)
    }
}
