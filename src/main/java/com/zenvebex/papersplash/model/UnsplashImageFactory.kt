package com.zenvebex.papersplash.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Images of the app's own wallpaper host. A full-size file lies in its folder and its thumbnail in
 * that folder's thumbs/ (the request URLs of the local categories): Amoled in collection_amoled/,
 * all others at the top. The name holds the category and the index (or the day), so ids are unique.
 */
object UnsplashImageFactory {

    private const val HOST = "http://wallpapers.example/"

    // One image a day, named by its date in the default time zone, as CloudService counts days
    fun createHighlightImage(date: Date) =
        create("", "highlight_" + SimpleDateFormat("yyyyMMdd", Locale.US).format(date))

    fun createMinimalismPhoto(k: Int) = create("", "minimalism_$k")
    fun createAmoledPhoto(k: Int) = create("collection_amoled/", "amoled_$k")
    fun createGradientsPhoto(k: Int) = create("", "gradients_$k")
    fun createFuturePhoto(k: Int) = create("", "future_$k")
    fun createWavesPhoto(k: Int) = create("", "waves_$k")
    fun createTypoPhoto(k: Int) = create("", "typo_$k")
    // CloudService starts at -1: "vector_-1" is still a plain file name
    fun createVectorPhoto(k: Int) = create("", "vector_$k")
    fun createMinimal2Photo(k: Int) = create("", "minimal2_$k")
    fun createAbstractPhoto(k: Int) = create("", "abstract_$k")
    fun createLinesPhoto(k: Int) = create("", "lines_$k")
    fun createLandScapesPhoto(k: Int) = create("", "landscapes_$k")

    // Raw, full and regular are the full-size file; small and thumb its thumbnail
    private fun create(folder: String, name: String) = UnsplashImage().apply {
        val full = "$HOST$folder$name.png"
        val thumb = "$HOST${folder}thumbs/$name.png"
        id = name
        color = "#808080"
        urls = UnsplashImage.ImageUrls().also {
            it.raw = full
            it.full = full
            it.regular = full
            it.small = thumb
            it.thumb = thumb
        }
        user = UnsplashImage.User().also { it.name = "Wallpaper team" }
    }
}
