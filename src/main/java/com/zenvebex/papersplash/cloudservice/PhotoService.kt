package com.zenvebex.papersplash.cloudservice

import com.zenvebex.papersplash.model.SearchResult
import com.zenvebex.papersplash.model.UnsplashFeaturedImage
import com.zenvebex.papersplash.model.UnsplashImage

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The Unsplash API. Each call takes the category's whole request URL, which carries the client id,
 * so the base URL of the Retrofit instance is never used.
 */
interface PhotoService {

    @GET
    fun getPhotos(
        @Url url: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Observable<List<UnsplashImage>>

    // Collections, each with its cover photo
    @GET
    fun getFeaturedPhotos(
        @Url url: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Observable<List<UnsplashFeaturedImage>>

    @GET
    fun searchPhotosByQuery(
        @Url url: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("query") query: String
    ): Observable<SearchResult>
}
