package com.zenvebex.papersplash.model

import java.io.Serializable

/**
 * A photo as the Unsplash API describes it; the factory builds the same for the wallpaper host.
 */
class UnsplashImage : Serializable {
    var id: String? = null
    var color: String? = null
    var description: String? = null
    var urls: ImageUrls? = null
    var user: User? = null
    var links: ImageLinks? = null

    /** The address that lists show, by loading quality: 0 regular, 1 small, 2 thumb. */
    fun getListUrl(quality: Int): String? = when (quality) {
        0 -> urls?.regular
        1 -> urls?.small
        else -> urls?.thumb
    }

    /** The address that downloads fetch, by saving quality: 0 raw, 1 full, 2 regular. */
    fun getDownloadUrl(quality: Int): String? = when (quality) {
        0 -> urls?.raw
        1 -> urls?.full
        else -> urls?.regular
    }

    class ImageUrls : Serializable {
        var raw: String? = null
        var full: String? = null
        var regular: String? = null
        var small: String? = null
        var thumb: String? = null
    }

    class User : Serializable {
        var name: String? = null
        var links: UserLinks? = null
    }

    class UserLinks : Serializable {
        var html: String? = null
    }
}
