package com.zenvebex.papersplash.data

import com.zenvebex.papersplash.model.UnsplashImage

interface MainContract {

    /** A list of one category's photos, filled page by page by MainListPresenter. */
    interface MainView {
        fun showImages(images: List<UnsplashImage>, page: Int)
        fun showError(page: Int)
    }
}
