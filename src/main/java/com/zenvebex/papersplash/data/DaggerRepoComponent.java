/*
 * Holds one RepoModule and uses it to fill a MainListPresenter's fields through static injector
 * methods. Callers go builder(), repoModule(...), build(), then inject(presenter); build fails if
 * no module was set. Each inject call asks the module again for a category, a view and a
 * preference repo, and nothing is cached here.
 */
package com.zenvebex.papersplash.data;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRepoComponent implements RepoComponent {
  private final RepoModule repoModule;

  private DaggerRepoComponent(RepoModule repoModuleParam) {
    this.repoModule = repoModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MainListPresenter presenter) {
    injectMainListPresenter(presenter);
  }

  // Each factory method throws NullPointerException if the module returns null, so a presenter is
  // never left with a null among these three fields.
  private MainListPresenter injectMainListPresenter(MainListPresenter instance) {
    MainListPresenter_MembersInjector.injectCategory(instance, RepoModule_ProvidesCategoryFactory.providesCategory(repoModule));
    MainListPresenter_MembersInjector.injectMainView(instance, RepoModule_ProvidesViewFactory.providesView(repoModule));
    MainListPresenter_MembersInjector.injectPreferenceRepo(instance, RepoModule_ProvidesPreferenceRepoFactory.providesPreferenceRepo(repoModule));
    return instance;
  }

  public static final class Builder {
    private RepoModule repoModule;

    private Builder() {
    }

    public Builder repoModule(RepoModule repoModule) {
      // Null is rejected at once, so build() sees either a real module or none at all.
      this.repoModule = Preconditions.checkNotNull(repoModule);
      return this;
    }

    public RepoComponent build() {
      // Throws IllegalStateException when repoModule(...) was never called.
      Preconditions.checkBuilderRequirement(repoModule, RepoModule.class);
      return new DaggerRepoComponent(repoModule);
    }
  }
}
