/*
 * Opens the search panel from MainActivity's search button and checks typed searches, colour
 * keywords, blank input, the clear and back buttons, and the detail view and back order inside the
 * search. searches() filters the server's request log, so each assertion looks at the latest or
 * the count of search requests. assertResults waits for the results list to fill, then checks its
 * size, the query sent and the tag shown on both the search and the main screen.
 */
package com.zenvebex.papersplash.widget

import androidx.recyclerview.widget.RecyclerView

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.TestSupport
import com.zenvebex.papersplash.TestSupport.click
import com.zenvebex.papersplash.TestSupport.waitFor
import com.zenvebex.papersplash.activity.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The search screen, opened from the main screen's search button, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SearchViewTest {

    private lateinit var activity: MainActivity
    private lateinit var search: SearchView

    @Before
    fun openSearch() {
        TestSupport.server()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(activity.searchFab)
        search = activity.searchView
        assertTrue(search.isShowing)
    }

    /**
     * Every call to TestSupport.server() is expected to return the same log, which is why a count
     * taken before an action can be compared with one taken after it.
     */
    private fun searches() = TestSupport.server().requests.filter { "search" in it }

    /** Waits for the results list and checks that it was asked for [word] and holds [count] photos. */
    private fun assertResults(word: String, count: Int): RecyclerView {
        val list = { search.resultRoot.findViewById<RecyclerView>(R.id.content_activity_rv) }
        // Results load in the background, and a missing list or adapter counts as 0 items until
        // they exist.
        waitFor { (list()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(count, list()!!.adapter!!.itemCount)
        // Only the last search request is checked, so the request for this word must be the most
        // recent one.
        assertTrue(searches().last().contains("query=$word"))
        assertEquals(word, search.tagView.text.toString())
        assertEquals(word, activity.tagView.text.toString())
        return list()!!
    }

    @Test
    fun typedWordListsMatchingPhotosAndOpensTheirDetail() {
        // The surrounding spaces are trimmed, since the query and both tags read "Ocean".
        search.editText.setText(" Ocean ")
        click(search.searchBtn)
        val list = assertResults("Ocean", 3)

        // A result opens the search's own detail view, and its close button hides it again.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(search.detailView.isShowing)
        // The result opens the search's own detail view, not the main screen's.
        assertFalse(activity.imageDetailView.isShowing)
        click(search.detailView.detailFab)
        assertFalse(search.detailView.isShowing)
        assertTrue(search.isShowing)

        // Back hides the detail view first, then closes the search.
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The first back press closes only the open detail view.
        activity.onBackPressed()
        assertFalse(search.detailView.isShowing)
        assertTrue(search.isShowing)
        activity.onBackPressed()
        assertFalse(search.isShowing)
    }

    @Test
    fun colourKeywordListsMatchingPhotos() {
        // The colour list is filled asynchronously, and position 2 is the colour named "Red".
        waitFor { search.colorList.findViewHolderForAdapterPosition(2) != null }
        click(search.colorList.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals("Red", search.editText.text.toString())
        assertResults("Red", 3)
    }

    @Test
    fun emptySearchRequestsNothingAndClearEmptiesTheField() {
        val before = searches().size
        search.editText.setText("  ")
        click(search.searchBtn)
        // A fixed wait gives any request that might be wrongly sent time to reach the server
        // before the count is compared.
        Thread.sleep(300)
        assertEquals(before, searches().size)
        // Since nothing was searched, no results fragment was added to the result container.
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.search_result_root))

        search.editText.setText("Night")
        click(search.clearBtn)
        assertEquals("", search.editText.text.toString())
        // The search's own back button closes it too.
        click(search.backBtn)
        assertFalse(search.isShowing)
    }
}
