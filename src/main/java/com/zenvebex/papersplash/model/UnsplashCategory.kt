/*
 * Describes a wallpaper category by numeric id and title, and turns the id into the URL its images
 * are fetched from. requestUrl switches on id alone: fixed ids get fixed API or thumbs URLs, and
 * any other id falls back to the photos link of the optional links object. The companion holds the
 * title strings and ids, plus getters that each build an instance with a matching id and title.
 * The search and random getters set only the id, so their title stays null.
 */
package com.zenvebex.papersplash.model

class UnsplashCategory {
    var id: Int = 0
    var title: String? = null
    private var photoCount: Int = 0
    /**
     * This is the only source for websiteUrl, and for requestUrl when the id is not listed in the
     * when; while it is null, both give null.
     */
    private var links: Links? = null

    /**
     * The value comes from links, so it is null until links is set; the id plays no part here.
     */
    val websiteUrl: String?
        get() = links?.html



    //URL requested from the webservice for the images of this category
    val requestUrl: String?
        get() {
            // Fallback URL kept by every id whose branch is empty: Highlights and every local
            // category but Amoled.
            var url: String? = "http://wallpapers.example/thumbs"

            // Matching uses only the id, never the title. For example, id 1005 keeps the thumbs
            // fallback, while an unlisted id such as 42 takes links?.photos, which is null when
            // links is null.
            when (this.id) {
                // Random, new, featured and search each have their own endpoint, and each already
                // carries a client_id query parameter, so any extra parameters must be appended
                // with an ampersand.
                RANDOM_CATEGORY_ID -> url = "https://api.unsplash.com/photos/random?client_id=YOUR_UNSPLASH_CLIENT_ID_C"
                NEW_CATEGORY_ID -> url = "https://api.unsplash.com/photos/?client_id=YOUR_UNSPLASH_CLIENT_ID_B"
                FEATURED_CATEGORY_ID -> url = "https://api.unsplash.com/collections/?client_id=YOUR_UNSPLASH_CLIENT_ID_C"
                // Highlights is listed apart but acts like the local categories below, keeping the
                // fallback.
                HIGHLIGHTS_CATEGORY_ID -> {
                }
                // These empty branches keep the default thumbs URL, so editing the default changes
                // all of them. Only Amoled has its own path.
                MINIMALISM_CATEGORY_ID, GRADIENTS_CATEGORY_ID, FUTURE_CATEGORY_ID, PATTERN_CATEGORY_ID,
                TYPOGRAPHIC_CATEGORY_ID, VECTOR_CATEGORY_ID, MINIMAL2_CATEGORY_ID, ABSTRACT_CATEGORY_ID,
                LINES_CATEGORY_ID, LANDSCAPES_CATEGORY_ID -> {
                }
                AMOLED_CATEGORY_ID -> url = "http://wallpapers.example/collection_amoled/thumbs"
                // The search category from the companion has no title, so only this URL
                // distinguishes it.
                SEARCH_ID -> url = "https://api.unsplash.com/search/photos?client_id=YOUR_UNSPLASH_CLIENT_ID_A"
                else -> url = links?.photos
            }

            // This can be null only through the else branch; every listed id yields a non-null
            // string.
            return url
        }

    /**
     * Each getter below runs again on every access, so two reads of the same getter return two
     * distinct objects.
     */
    companion object {
        //category titles used for identifying the different lists and images etc.
        const val NEW = "New"
        const val FEATURE = "Featured"
        const val AMOLED = "Amoled"
        const val GRADIENTS = "Gradients"
        const val MINIMALISM = "Minimalism"
        const val FUTURE = "Future"
        const val PATTERN = "Pattern"
        const val TYPOGRAPHIC = "Typography"
        const val VECTOR = "Vector"
        const val MINIMAL2 = "Minimal2"
        const val ABSTRACT = "Abstract"
        /**
         * This title differs from the constant's name: LINES shows as Shapes.
         */
        const val LINES = "Shapes"
        const val LANDSCAPES = "Landscapes"
        const val HIGHLIGHTS = "Highlights"

        //CATEGORY IDs
        const val NEW_CATEGORY_ID = 10000
        /**
         * The ids fall into groups: 10000 to 10002, local 1003 to 1013, search 1014 and random
         * 1000012. Because requestUrl matches only on id, every value must stay distinct.
         */
        const val FEATURED_CATEGORY_ID = 10001
        const val AMOLED_CATEGORY_ID = 1004
        const val GRADIENTS_CATEGORY_ID = 1005
        const val MINIMALISM_CATEGORY_ID = 1003
        const val FUTURE_CATEGORY_ID = 1006
        const val PATTERN_CATEGORY_ID = 1007
        const val TYPOGRAPHIC_CATEGORY_ID = 1008
        const val VECTOR_CATEGORY_ID = 1009
        const val MINIMAL2_CATEGORY_ID = 1010
        const val ABSTRACT_CATEGORY_ID = 1011
        const val LINES_CATEGORY_ID = 1012
        const val LANDSCAPES_CATEGORY_ID = 1013
        /**
         * Numerically this sits beside new and featured, yet requestUrl gives it the thumbs
         * fallback.
         */
        const val HIGHLIGHTS_CATEGORY_ID = 10002
        /**
         * Only the random id selects the photos/random endpoint.
         */
        const val RANDOM_CATEGORY_ID = 1000012

        //search category
        const val SEARCH_ID = 1014

        /**
         * A new instance is made on each read rather than cached, so a caller may change its id or
         * title without affecting others. Its links stays null, so websiteUrl is null.
         */
        val newCategory: UnsplashCategory
            get() {
                val category = UnsplashCategory()
                category.id = NEW_CATEGORY_ID
                category.title = NEW
                return category
            }

        val featuredCategory: UnsplashCategory
            get() {
                val category = UnsplashCategory()
                category.id = FEATURED_CATEGORY_ID
                category.title = FEATURE
                return category
            }

        val amoledCategory: UnsplashCategory
            get() {
                val category = UnsplashCategory()
                category.id = AMOLED_CATEGORY_ID
                category.title = AMOLED
                return category
            }

        val gradientsCategory: UnsplashCategory
            get() {
                val category = UnsplashCategory()
                category.id = GRADIENTS_CATEGORY_ID
                category.title = GRADIENTS
                return category
            }

        val minimalismCategory: UnsplashCategory
            get() {
                val category = UnsplashCategory()
                category.id = MINIMALISM_CATEGORY_ID
                category.title = MINIMALISM
                return category
            }

        val highlightCategory: UnsplashCategory
            get() {
                val category = UnsplashCategory()
                category.id = HIGHLIGHTS_CATEGORY_ID
                category.title = HIGHLIGHTS
                return category
            }

        val futureCategory: UnsplashCategory
            get() {
                val category = UnsplashCategory()
                category.id = FUTURE_CATEGORY_ID
                category.title = FUTURE
                return category
            }

        val patternsCategory: UnsplashCategory
            get() {
                val category = UnsplashCategory()
                category.id = PATTERN_CATEGORY_ID
                category.title = PATTERN
                return category
            }

        val typographicCategory: UnsplashCategory
            get() {
                val category = UnsplashCategory()
                category.id = TYPOGRAPHIC_CATEGORY_ID
                category.title = TYPOGRAPHIC
                return category
            }

        val vectorCategory: UnsplashCategory
            get() {
                val category = UnsplashCategory()
                category.id = VECTOR_CATEGORY_ID
                category.title = VECTOR
                return category
            }

        val minimal2Category: UnsplashCategory
            get() {
                val category = UnsplashCategory()
                category.id = MINIMAL2_CATEGORY_ID
                category.title = MINIMAL2
                return category
            }

        val abstractCategory: UnsplashCategory
            get() {
                val category = UnsplashCategory()
                category.id = ABSTRACT_CATEGORY_ID
                category.title = ABSTRACT
                return category
            }

        val linesCategory: UnsplashCategory
            get() {
                val category = UnsplashCategory()
                category.id = LINES_CATEGORY_ID
                category.title = LINES
                return category
            }

        val landScapesCategory: UnsplashCategory
            get() {
                val category = UnsplashCategory()
                category.id = LANDSCAPES_CATEGORY_ID
                category.title = LANDSCAPES
                return category
            }

        /**
         * No title is set, so title is null, but requestUrl still resolves to the search endpoint.
         */
        val searchCategory: UnsplashCategory
            get() {
                val category = UnsplashCategory()
                category.id = SEARCH_ID
                return category
            }

        /**
         * Also untitled; its requestUrl is the random-photo endpoint.
         */
        val randomCategory: UnsplashCategory
            get() {
                val category = UnsplashCategory()
                category.id = RANDOM_CATEGORY_ID
                return category
            }
    }
}
