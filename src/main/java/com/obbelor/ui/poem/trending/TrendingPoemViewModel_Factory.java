/*
 * Builds TrendingPoemViewModel objects from a TrendingPoemRepository provider and a PreferenceUtil
 * provider. get delegates to the static provideInstance, which resolves both providers and passes
 * the results to the constructor. create holds the providers for Dagger, while
 * newTrendingPoemViewModel takes objects that are already built.
 */
package com.obbelor.ui.poem.trending;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingPoemViewModel_Factory implements Factory<TrendingPoemViewModel> {
  private final Provider<TrendingPoemRepository> repoProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public TrendingPoemViewModel_Factory(Provider<TrendingPoemRepository> repoProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.repoProvider = repoProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  @Override
  public TrendingPoemViewModel get() {
    return provideInstance(repoProvider, mPreferenceUtilProvider);
  }

  public static TrendingPoemViewModel provideInstance(
      Provider<TrendingPoemRepository> repoProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    // The repository is resolved before the preferences, so if the repository provider throws, the
    // preference provider is never called.
    return new TrendingPoemViewModel(repoProvider.get(), mPreferenceUtilProvider.get());
  }

  public static TrendingPoemViewModel_Factory create(
      Provider<TrendingPoemRepository> repoProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new TrendingPoemViewModel_Factory(repoProvider, mPreferenceUtilProvider);
  }

  /**
   * Bypasses the providers entirely and passes both arguments to the constructor unchanged.
   */
  public static TrendingPoemViewModel newTrendingPoemViewModel(TrendingPoemRepository repo,
      PreferenceUtil mPreferenceUtil) {
    return new TrendingPoemViewModel(repo, mPreferenceUtil);
  }
}
