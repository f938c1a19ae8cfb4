/*
 * Serializable holder that Gson fills from an image's download_location JSON field.
 */
package com.zenvebex.papersplash.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ImageLinks : Serializable {
    @SerializedName("download_location")
    var downloadLocation: String? = null
}
