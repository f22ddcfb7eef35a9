/*
 * Builds TrendingStoryViewModel instances for Dagger from providers of TrendingStoryRepository and
 * PreferenceUtil. get() delegates to provideInstance, which resolves both providers on each call
 * and passes them in constructor order, repository first. create wraps the two providers, and
 * newTrendingStoryViewModel builds the view model from values the caller already holds.
 */
package com.obbelor.ui.story.trendingstory;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingStoryViewModel_Factory implements Factory<TrendingStoryViewModel> {
  private final Provider<TrendingStoryRepository> repoProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public TrendingStoryViewModel_Factory(Provider<TrendingStoryRepository> repoProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.repoProvider = repoProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  @Override
  public TrendingStoryViewModel get() {
    return provideInstance(repoProvider, mPreferenceUtilProvider);
  }

  public static TrendingStoryViewModel provideInstance(
      Provider<TrendingStoryRepository> repoProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    // Resolving the repository can in turn ask TrendingStoryRepository_Factory for an ApiService,
    // and that lookup happens before PreferenceUtil is fetched.
    return new TrendingStoryViewModel(repoProvider.get(), mPreferenceUtilProvider.get());
  }

  public static TrendingStoryViewModel_Factory create(
      Provider<TrendingStoryRepository> repoProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new TrendingStoryViewModel_Factory(repoProvider, mPreferenceUtilProvider);
  }

  public static TrendingStoryViewModel newTrendingStoryViewModel(
      TrendingStoryRepository repo, PreferenceUtil mPreferenceUtil) {
    return new TrendingStoryViewModel(repo, mPreferenceUtil);
  }
}
