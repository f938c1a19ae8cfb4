package com.zenvebex.papersplash.cloudservice

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {

    // Streaming hands the body over unread, so a large photo is never held in memory whole
    @Streaming
    @GET
    fun downloadFileWithDynamicUrlSync(@Url url: String): Observable<ResponseBody>

    // Unsplash asks apps to call a photo's download_location when the photo is downloaded
    @GET
    fun reportDownload(@Url url: String): Observable<ResponseBody>
}
