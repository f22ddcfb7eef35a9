/*
 * Builds DraftsViewModel objects from a DraftsRepository and a PreferenceUtil. get() forwards both
 * providers to provideInstance, which resolves each once and constructs a new view model per call.
 */
package com.obbelor.ui.write.drafts;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftsViewModel_Factory implements Factory<DraftsViewModel> {
  private final Provider<DraftsRepository> repositoryProvider;

  private final Provider<PreferenceUtil> mPrefProvider;

  public DraftsViewModel_Factory(Provider<DraftsRepository> repositoryProvider,
      Provider<PreferenceUtil> mPrefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mPrefProvider = mPrefProvider;
  }

  @Override
  public DraftsViewModel get() {
    return provideInstance(repositoryProvider, mPrefProvider);
  }

  public static DraftsViewModel provideInstance(Provider<DraftsRepository> repositoryProvider,
      Provider<PreferenceUtil> mPrefProvider) {
    // The repository is resolved before PreferenceUtil, matching the constructor's argument order;
    // if the repository provider is a DraftsRepository_Factory, each view model gets its own
    // repository.
    return new DraftsViewModel(repositoryProvider.get(), mPrefProvider.get());
  }

  public static DraftsViewModel_Factory create(Provider<DraftsRepository> repositoryProvider,
      Provider<PreferenceUtil> mPrefProvider) {
    return new DraftsViewModel_Factory(repositoryProvider, mPrefProvider);
  }

  /**
   * Uses instances the caller already holds, with no provider lookup.
   */
  public static DraftsViewModel newDraftsViewModel(DraftsRepository repository,
      PreferenceUtil mPref) {
    return new DraftsViewModel(repository, mPref);
  }
}
