/*
 * Builds RecommendedFeedFragmentVM objects for Dagger from two providers, one for
 * RecommendedFeedRepository and one for PreferenceUtil. get hands both providers to
 * provideInstance, which takes one value from each and passes them to the view model's constructor
 * in that order; create only wraps the providers into a factory.
 */
package com.obbelor.ui.feed.recommended;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedFeedFragmentVM_Factory implements Factory<RecommendedFeedFragmentVM> {
  private final Provider<RecommendedFeedRepository> recommendedFeedRepositoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public RecommendedFeedFragmentVM_Factory(
      Provider<RecommendedFeedRepository> recommendedFeedRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.recommendedFeedRepositoryProvider = recommendedFeedRepositoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  @Override
  public RecommendedFeedFragmentVM get() {
    return provideInstance(recommendedFeedRepositoryProvider, mPreferenceUtilProvider);
  }

  public static RecommendedFeedFragmentVM provideInstance(
      Provider<RecommendedFeedRepository> recommendedFeedRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    // The repository is fetched before the PreferenceUtil, and both are fetched anew on every
    // call, so sharing between view models depends on each provider's scope.
    return new RecommendedFeedFragmentVM(recommendedFeedRepositoryProvider.get(), mPreferenceUtilProvider.get());
  }

  public static RecommendedFeedFragmentVM_Factory create(
      Provider<RecommendedFeedRepository> recommendedFeedRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new RecommendedFeedFragmentVM_Factory(recommendedFeedRepositoryProvider, mPreferenceUtilProvider);
  }

  /**
   * Takes both dependencies already resolved, in the same order as the constructor.
   */
  public static RecommendedFeedFragmentVM newRecommendedFeedFragmentVM(
      RecommendedFeedRepository recommendedFeedRepository, PreferenceUtil mPreferenceUtil) {
    return new RecommendedFeedFragmentVM(recommendedFeedRepository, mPreferenceUtil);
  }
}
