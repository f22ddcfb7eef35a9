/*
 * Builds SubmittedViewModel objects for Dagger from two dependencies, a SubmittedRepository and a
 * PreferenceUtil, each fetched from its own provider whenever get() runs. get() delegates to the
 * static provideInstance, create wraps both providers once, and newSubmittedViewModel constructs
 * directly from values the caller has already resolved.
 */
package com.obbelor.ui.user.submitted;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmittedViewModel_Factory implements Factory<SubmittedViewModel> {
  private final Provider<SubmittedRepository> repositoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public SubmittedViewModel_Factory(Provider<SubmittedRepository> repositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  @Override
  public SubmittedViewModel get() {
    return provideInstance(repositoryProvider, mPreferenceUtilProvider);
  }

  /**
   * Both providers are queried on every call, repository first and PreferenceUtil second, and the
   * results go to the SubmittedViewModel constructor in that same order.
   */
  public static SubmittedViewModel provideInstance(
      Provider<SubmittedRepository> repositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new SubmittedViewModel(repositoryProvider.get(), mPreferenceUtilProvider.get());
  }

  public static SubmittedViewModel_Factory create(Provider<SubmittedRepository> repositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new SubmittedViewModel_Factory(repositoryProvider, mPreferenceUtilProvider);
  }

  /**
   * No provider lookup happens here; both arguments are passed unchanged, so the caller decides
   * which repository and preferences the view model uses.
   */
  public static SubmittedViewModel newSubmittedViewModel(SubmittedRepository repository,
      PreferenceUtil mPreferenceUtil) {
    return new SubmittedViewModel(repository, mPreferenceUtil);
  }
}
