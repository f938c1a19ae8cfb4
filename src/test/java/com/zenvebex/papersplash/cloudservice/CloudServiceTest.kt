package com.zenvebex.papersplash.cloudservice

import com.zenvebex.papersplash.TestSupport
import com.zenvebex.papersplash.model.UnsplashCategory
import com.zenvebex.papersplash.model.UnsplashImage
import com.zenvebex.papersplash.model.UnsplashImageFactory

import io.reactivex.Observable

import okhttp3.OkHttpClient
import okhttp3.Request

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloudServiceTest {

    // Results arrive on the main looper, so it is idled until the call ends
    private fun ids(photos: Observable<List<UnsplashImage>>): List<String?> {
        val observer = photos.test()
        TestSupport.waitFor { observer.isTerminated }
        return observer.assertNoErrors().values()[0].map { it.id }
    }

    private fun ids(from: Int, to: Int) = (from..to).map { "p%02d".format(it) }

    @Test
    fun newPhotosComeNewestFirstTwentyFourAPage() {
        TestSupport.server()
        val url = UnsplashCategory.newCategory.requestUrl!!
        assertEquals(ids(1, 24), ids(CloudService.getPhotos(url, 1)))
        assertEquals(ids(25, 30), ids(CloudService.getPhotos(url, 2)))
    }

    @Test
    fun searchListsOnlyPhotosMatchingEveryWord() {
        TestSupport.server()
        val url = UnsplashCategory.searchCategory.requestUrl!!
        assertEquals(listOf("p07", "p17", "p27"), ids(CloudService.searchPhotos(url, 1, "Ocean")))
        assertEquals(listOf("p17"), ids(CloudService.searchPhotos(url, 1, "white OCEAN")))
    }
}

/** Plain OkHttp through the interceptor, no Android needed. */
class CustomInterceptorTest {

    @Test
    fun requestsGoToTheServerOnlyWhileItIsSet() {
        val server = TestSupport.server()
        System.clearProperty("papersplash.server")
        val client = OkHttpClient.Builder().addInterceptor(CustomInterceptor()).build()
        fun get(url: String) = client.newCall(Request.Builder().url(url).build()).execute().use { it.code() }
        assertEquals(200, get(server.baseUrl + "/p01/thumb?w=1"))
        // Set after the client was built: read on each request
        TestSupport.server()
        // The factory's first vector index is -1: its thumbnail is still served
        assertEquals(200, get(UnsplashImageFactory.createVectorPhoto(-1).urls!!.thumb!!))
        assertEquals(200, get("https://api.unsplash.com/photos/p01/download?client_id=x"))
        assertEquals(
            listOf("/p01/thumb?w=1", "/thumbs/vector_-1.png", "/photos/p01/download?client_id=x"),
            server.requests.takeLast(3)
        )
    }
}
