/*
 * Builds RecommendedPoemViewModel objects from a RecommendedPoemRepository provider and a
 * PreferenceUtil provider. get routes through the static provideInstance, which reads both
 * providers and calls the constructor with the repository and then the preferences. create stores
 * the providers for Dagger, and newRecommendedPoemViewModel accepts ready objects.
 */
package com.obbelor.ui.poem.recommended;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedPoemViewModel_Factory implements Factory<RecommendedPoemViewModel> {
  private final Provider<RecommendedPoemRepository> repoProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public RecommendedPoemViewModel_Factory(Provider<RecommendedPoemRepository> repoProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.repoProvider = repoProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  @Override
  public RecommendedPoemViewModel get() {
    return provideInstance(repoProvider, mPreferenceUtilProvider);
  }

  public static RecommendedPoemViewModel provideInstance(
      Provider<RecommendedPoemRepository> repoProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    // Each call builds a new view model, and the providers' scope decides whether the repository
    // and preference objects are shared across calls.
    return new RecommendedPoemViewModel(repoProvider.get(), mPreferenceUtilProvider.get());
  }

  public static RecommendedPoemViewModel_Factory create(
      Provider<RecommendedPoemRepository> repoProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new RecommendedPoemViewModel_Factory(repoProvider, mPreferenceUtilProvider);
  }

  /**
   * Lets callers outside Dagger build the view model directly; neither argument is checked for
   * null here.
   */
  public static RecommendedPoemViewModel newRecommendedPoemViewModel(RecommendedPoemRepository repo,
      PreferenceUtil mPreferenceUtil) {
    return new RecommendedPoemViewModel(repo, mPreferenceUtil);
  }
}
