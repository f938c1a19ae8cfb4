package com.zenvebex.papersplash.data

import dagger.Component

/** Implemented by the checked-in DaggerRepoComponent. */
@Component(modules = [RepoModule::class])
interface RepoComponent {
    fun inject(presenter: MainListPresenter)
}
