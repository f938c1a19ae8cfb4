/*
 * Runs the app end to end and prints what it shows, without asserting. It starts StubServer,
 * builds SplashActivity, then builds MainActivity from the intent the splash started. It waits
 * until the resumed page's PhotoAdapter holds photos, then prints the fourteen category titles,
 * the selected tag and one numbered line per photo.
 */
package com.zenvebex.papersplash

import com.zenvebex.papersplash.activity.MainActivity
import com.zenvebex.papersplash.activity.SplashActivity
import com.zenvebex.papersplash.adapter.PhotoAdapter
import com.zenvebex.papersplash.fragment.MainListFragment

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start (README): launches the app from SplashActivity against the stand-in server, follows
 * it to MainActivity and prints the main screen. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        TestSupport.server()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // MainActivity is built from the intent the splash actually started, so it receives
        // whatever that intent carries.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        var photos: PhotoAdapter? = null
        TestSupport.waitFor {
            // Several MainListFragments can be attached at once; only the resumed one counts as
            // the page on screen.
            val page = main.supportFragmentManager.fragments.filterIsInstance<MainListFragment>().firstOrNull { it.isResumed }
            photos = page?.contentRecyclerView?.adapter as PhotoAdapter?
            (photos?.itemCount ?: 0) > 0
        }
        val bar = main.pivotTitleBar
        val titles = listOf(bar.item0, bar.item1, bar.item2, bar.item3, bar.item4, bar.item5, bar.item6,
            bar.item7, bar.item8, bar.item9, bar.item10, bar.item11, bar.item12, bar.item13)
        println("Categories: " + titles.joinToString(" | ") { it.text })
        println("Selected: " + main.tagView.text)
        // photos is non-null here, because waitFor returns only once it held an adapter with at
        // least one item; numbering starts at 1.
        photos!!.images.forEachIndexed { i, image ->
            println("${i + 1}. ${image.description} (photo by ${image.user?.name}) ${image.color}")
        }
    }
}
