/*
 * Runs plain OkHttp requests through CustomInterceptor without Android and checks on the test
 * server's request log that a request reaches the server by its own URL while the property is
 * cleared. It also checks that a request for api.unsplash.com is sent on to the same server, with
 * path and query unchanged, after the property is set again.
 */
package com.zenvebex.papersplash.cloudservice

import com.zenvebex.papersplash.TestSupport

import okhttp3.OkHttpClient
import okhttp3.Request

import org.junit.Assert.assertEquals
import org.junit.Test

/** Plain OkHttp through the interceptor, no Android needed. */
class CustomInterceptorTest {

    @Test
    fun requestsGoToTheServerOnlyWhileItIsSet() {
        val server = TestSupport.server()
        // With the property cleared, the first request can reach the server only because its URL
        // already points there.
        System.clearProperty("papersplash.server")
        val client = OkHttpClient.Builder().addInterceptor(CustomInterceptor()).build()
        fun get(url: String) = client.newCall(Request.Builder().url(url).build()).execute().use { it.code() }
        assertEquals(200, get(server.baseUrl + "/p01/thumb?w=1"))
        // Set after the client was built: read on each request
        TestSupport.server()
        assertEquals(200, get("https://api.unsplash.com/photos/p01/download?client_id=x"))
        // The full request log is never checked, only its last two entries, so the test does not
        // depend on requests made earlier.
        assertEquals(listOf("/p01/thumb?w=1", "/photos/p01/download?client_id=x"), server.requests.takeLast(2))
    }
}
