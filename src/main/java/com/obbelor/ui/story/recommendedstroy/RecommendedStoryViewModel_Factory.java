/*
 * Builds RecommendedStoryViewModel instances for Dagger from providers of
 * RecommendedStoryRepository and PreferenceUtil. get() delegates to provideInstance, which
 * resolves both on each call and passes them to the constructor, repository first. create wraps
 * the providers, and newRecommendedStoryViewModel builds the view model straight from resolved
 * values.
 */
package com.obbelor.ui.story.recommendedstroy;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedStoryViewModel_Factory implements Factory<RecommendedStoryViewModel> {
  private final Provider<RecommendedStoryRepository> repoProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public RecommendedStoryViewModel_Factory(Provider<RecommendedStoryRepository> repoProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.repoProvider = repoProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  @Override
  public RecommendedStoryViewModel get() {
    return provideInstance(repoProvider, mPreferenceUtilProvider);
  }

  public static RecommendedStoryViewModel provideInstance(
      Provider<RecommendedStoryRepository> repoProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    // The repository is resolved before PreferenceUtil, so a failure while building the repository
    // means the preference provider is never queried.
    return new RecommendedStoryViewModel(repoProvider.get(), mPreferenceUtilProvider.get());
  }

  public static RecommendedStoryViewModel_Factory create(
      Provider<RecommendedStoryRepository> repoProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new RecommendedStoryViewModel_Factory(repoProvider, mPreferenceUtilProvider);
  }

  public static RecommendedStoryViewModel newRecommendedStoryViewModel(
      RecommendedStoryRepository repo, PreferenceUtil mPreferenceUtil) {
    // No provider is involved here, so the caller controls whether the repository and preferences
    // are shared.
    return new RecommendedStoryViewModel(repo, mPreferenceUtil);
  }
}
