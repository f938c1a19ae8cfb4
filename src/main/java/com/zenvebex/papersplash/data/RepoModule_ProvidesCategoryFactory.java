/*
 * Exposes the category from a RepoModule as a Dagger factory and turns a null result into an
 * error.
 */
package com.zenvebex.papersplash.data;

import com.zenvebex.papersplash.model.UnsplashCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepoModule_ProvidesCategoryFactory implements Factory<UnsplashCategory> {
  private final RepoModule module;

  public RepoModule_ProvidesCategoryFactory(RepoModule module) {
    this.module = module;
  }

  @Override
  public UnsplashCategory get() {
    // Delegates to the static method so the provider path and the component's direct call share
    // the same null check.
    return providesCategory(module);
  }

  public static RepoModule_ProvidesCategoryFactory create(RepoModule module) {
    return new RepoModule_ProvidesCategoryFactory(module);
  }

  public static UnsplashCategory providesCategory(RepoModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // injected code never receives a null category.
    return Preconditions.checkNotNull(instance.providesCategory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
