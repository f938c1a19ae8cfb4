package com.zenvebex.papersplash.data

import com.zenvebex.papersplash.cloudservice.CloudService
import com.zenvebex.papersplash.model.UnsplashCategory
import com.zenvebex.papersplash.model.UnsplashImage

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Loads the pages of one category and hands them to the view. The fields are set by
 * DaggerRepoComponent.
 */
class MainListPresenter {

    @Inject
    lateinit var category: UnsplashCategory

    @Inject
    lateinit var mainView: MainContract.MainView

    @Inject
    lateinit var preferenceRepo: PreferenceRepo

    /** The search words; used by the search category only. */
    var query: String? = null

    private val requests = CompositeDisposable()

    fun load(page: Int) {
        // Reloading page 1 drops the pages still on their way, so they are not appended to it.
        if (page == 1) requests.clear()
        requests.add(request(page).subscribe({ mainView.showImages(it, page) }, { mainView.showError(page) }))
    }

    /** Stops delivering results, once the view is gone. */
    fun stop() = requests.clear()

    private fun request(page: Int): Observable<List<UnsplashImage>> {
        val c = if (category.id == UnsplashCategory.NEW_CATEGORY_ID && preferenceRepo.recommendation)
            UnsplashCategory.randomCategory else category
        val url = c.requestUrl!!
        return when (c.id) {
            UnsplashCategory.NEW_CATEGORY_ID, UnsplashCategory.RANDOM_CATEGORY_ID -> CloudService.getPhotos(url, page)
            UnsplashCategory.FEATURED_CATEGORY_ID -> CloudService.getFeaturedPhotos(url, page)
            UnsplashCategory.HIGHLIGHTS_CATEGORY_ID -> CloudService.getHighlightsPhotos(page)
            UnsplashCategory.AMOLED_CATEGORY_ID -> CloudService.getAmoledPhotos(page)
            UnsplashCategory.GRADIENTS_CATEGORY_ID -> CloudService.getGradientsPhotos(page)
            UnsplashCategory.MINIMALISM_CATEGORY_ID -> CloudService.getMinimalismPhotos(page)
            UnsplashCategory.FUTURE_CATEGORY_ID -> CloudService.getFuturePhotos(page)
            UnsplashCategory.PATTERN_CATEGORY_ID -> CloudService.getWavesPhotos(page)
            UnsplashCategory.TYPOGRAPHIC_CATEGORY_ID -> CloudService.getTypoPhotos(page)
            UnsplashCategory.VECTOR_CATEGORY_ID -> CloudService.getVectorPhotos(page)
            UnsplashCategory.MINIMAL2_CATEGORY_ID -> CloudService.getMinimal2Photos(page)
            UnsplashCategory.ABSTRACT_CATEGORY_ID -> CloudService.getAbstractPhotos(page)
            UnsplashCategory.LINES_CATEGORY_ID -> CloudService.getLinesPhotos(page)
            UnsplashCategory.LANDSCAPES_CATEGORY_ID -> CloudService.getLandscapesPhotos(page)
            else -> CloudService.searchPhotos(url, page, query!!)
        }
    }
}
