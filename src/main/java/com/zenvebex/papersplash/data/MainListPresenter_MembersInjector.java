/*
 * Writes a category, a main view and a preference repo straight into a MainListPresenter's fields,
 * so those fields must be reachable from this package. injectMembers pulls one value from each
 * Provider and hands it to the static inject methods. The component calls the same static methods
 * directly with values taken from the module, bypassing the providers.
 */
package com.zenvebex.papersplash.data;

import com.zenvebex.papersplash.model.UnsplashCategory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainListPresenter_MembersInjector implements MembersInjector<MainListPresenter> {
  private final Provider<UnsplashCategory> categoryProvider;

  private final Provider<MainContract.MainView> mainViewProvider;

  private final Provider<PreferenceRepo> preferenceRepoProvider;

  public MainListPresenter_MembersInjector(Provider<UnsplashCategory> categoryProvider,
      Provider<MainContract.MainView> mainViewProvider, Provider<PreferenceRepo> preferenceRepoProvider) {
    this.categoryProvider = categoryProvider;
    this.mainViewProvider = mainViewProvider;
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  public static MembersInjector<MainListPresenter> create(
      Provider<UnsplashCategory> categoryProvider, Provider<MainContract.MainView> mainViewProvider,
      Provider<PreferenceRepo> preferenceRepoProvider) {
    return new MainListPresenter_MembersInjector(categoryProvider, mainViewProvider, preferenceRepoProvider);
  }

  @Override
  public void injectMembers(MainListPresenter instance) {
    // get() runs on every injection, so a provider that builds new objects gives each presenter
    // its own instances.
    injectCategory(instance, categoryProvider.get());
    injectMainView(instance, mainViewProvider.get());
    injectPreferenceRepo(instance, preferenceRepoProvider.get());
  }

  /**
   * A plain field write with no null check; nullness is enforced upstream by the factories'
   * checkNotNull.
   */
  public static void injectCategory(MainListPresenter instance, UnsplashCategory category) {
    instance.category = category;
  }

  public static void injectMainView(MainListPresenter instance, MainContract.MainView mainView) {
    instance.mainView = mainView;
  }

  public static void injectPreferenceRepo(MainListPresenter instance,
      PreferenceRepo preferenceRepo) {
    instance.preferenceRepo = preferenceRepo;
  }
}
