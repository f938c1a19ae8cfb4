/*
 * Gson maps the JSON results array onto a list that only this class can replace.
 */
package com.zenvebex.papersplash.model

import com.google.gson.annotations.SerializedName

class SearchResult {
    @SerializedName("results")
    var list: MutableList<UnsplashImage>? = null
        private set
}
