package com.zenvebex.papersplash

import android.os.Looper
import android.view.View

import butterknife.internal.DebouncingOnClickListener

import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

import stubs.server.StubServer

/**
 * Shared by the tests: one stand-in server for the whole run, and idling the main looper while
 * background work (Rx io threads, Fresco) finishes.
 */
object TestSupport {

    private var stub: StubServer? = null

    /** Starts the stand-in server once and points the app at it through papersplash.server. */
    fun server(): StubServer {
        val s = stub ?: StubServer.start().also { stub = it }
        System.setProperty("papersplash.server", s.baseUrl)
        return s
    }

    /** Idles the main looper until the condition holds, failing after ten seconds. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("condition not met in time", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Clicks like a user: ButterKnife's debounce flag is reset first, the looper idled after. */
    fun click(view: View) {
        DebouncingOnClickListener::class.java.getDeclaredField("enabled")
            .apply { isAccessible = true }.setBoolean(null, true)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
