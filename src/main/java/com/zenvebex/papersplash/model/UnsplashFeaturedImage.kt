/*
 * Gson maps the cover_photo field onto an image that only this class can replace.
 */
package com.zenvebex.papersplash.model

import com.google.gson.annotations.SerializedName

class UnsplashFeaturedImage {
    @SerializedName("cover_photo")
    var image: UnsplashImage? = null
        private set
}
