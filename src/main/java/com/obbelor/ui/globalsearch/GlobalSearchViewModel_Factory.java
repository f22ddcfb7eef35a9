/*
 * Builds GlobalSearchViewModel objects around a GlobalSearchRepository. A factory made by create
 * or by the constructor stores the repository provider. Each get() routes through provideInstance,
 * which resolves that provider and returns a new view model.
 */
package com.obbelor.ui.globalsearch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalSearchViewModel_Factory implements Factory<GlobalSearchViewModel> {
  private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  public GlobalSearchViewModel_Factory(Provider<GlobalSearchRepository> globalSearchRepositoryProvider) {
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
  }

  @Override
  public GlobalSearchViewModel get() {
    return provideInstance(globalSearchRepositoryProvider);
  }

  public static GlobalSearchViewModel provideInstance(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider) {
    // One provider lookup per view model; sharing of the repository depends on the provider's
    // binding.
    return new GlobalSearchViewModel(globalSearchRepositoryProvider.get());
  }

  public static GlobalSearchViewModel_Factory create(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider) {
    return new GlobalSearchViewModel_Factory(globalSearchRepositoryProvider);
  }

  /**
   * Builds the same view model from a repository that is already resolved, bypassing any provider.
   */
  public static GlobalSearchViewModel newGlobalSearchViewModel(
      GlobalSearchRepository globalSearchRepository) {
    return new GlobalSearchViewModel(globalSearchRepository);
  }
}
