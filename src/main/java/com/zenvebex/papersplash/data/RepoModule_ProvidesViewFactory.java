/*
 * Exposes the main view from a RepoModule as a Dagger factory and turns a null result into an
 * error.
 */
package com.zenvebex.papersplash.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepoModule_ProvidesViewFactory implements Factory<MainContract.MainView> {
  private final RepoModule module;

  public RepoModule_ProvidesViewFactory(RepoModule module) {
    this.module = module;
  }

  @Override
  public MainContract.MainView get() {
    // Shares the static method's null check with the component's direct call.
    return providesView(module);
  }

  public static RepoModule_ProvidesViewFactory create(RepoModule module) {
    return new RepoModule_ProvidesViewFactory(module);
  }

  public static MainContract.MainView providesView(RepoModule instance) {
    // A null view from the module raises NullPointerException here rather than surfacing later
    // inside the presenter.
    return Preconditions.checkNotNull(instance.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
