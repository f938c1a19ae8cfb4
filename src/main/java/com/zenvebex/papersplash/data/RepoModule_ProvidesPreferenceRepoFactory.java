/*
 * Exposes the preference repo from a RepoModule as a Dagger factory and turns a null result into
 * an error.
 */
package com.zenvebex.papersplash.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepoModule_ProvidesPreferenceRepoFactory implements Factory<PreferenceRepo> {
  private final RepoModule module;

  public RepoModule_ProvidesPreferenceRepoFactory(RepoModule module) {
    this.module = module;
  }

  @Override
  public PreferenceRepo get() {
    // Same check as the static path, so providers and the component behave alike.
    return providesPreferenceRepo(module);
  }

  public static RepoModule_ProvidesPreferenceRepoFactory create(RepoModule module) {
    return new RepoModule_ProvidesPreferenceRepoFactory(module);
  }

  public static PreferenceRepo providesPreferenceRepo(RepoModule instance) {
    // Throws NullPointerException with this message if the module's method returns null, so a
    // presenter never gets a null repo.
    return Preconditions.checkNotNull(instance.providesPreferenceRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
