package com.zenvebex.papersplash.data

import com.zenvebex.papersplash.model.UnsplashCategory

import dagger.Module
import dagger.Provides

/** What a list's presenter is given: its category, the view it fills and the settings. */
@Module
class RepoModule(
    private val category: UnsplashCategory,
    private val view: MainContract.MainView,
    private val preferenceRepo: PreferenceRepo
) {
    @Provides
    fun providesCategory(): UnsplashCategory = category

    @Provides
    fun providesView(): MainContract.MainView = view

    @Provides
    fun providesPreferenceRepo(): PreferenceRepo = preferenceRepo
}
