/*
 * Dagger Factory that builds a TrendingQuoteFragmentVM from a TrendingQuoteRepository and a
 * PreferenceUtil. An instance holds both Providers and resolves them on each get(). The static
 * helpers build the same object either from Providers or from objects already in hand.
 */
package com.obbelor.ui.quote.trendingquote;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingQuoteFragmentVM_Factory implements Factory<TrendingQuoteFragmentVM> {
  private final Provider<TrendingQuoteRepository> trendingQuoteRepositoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public TrendingQuoteFragmentVM_Factory(
      Provider<TrendingQuoteRepository> trendingQuoteRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.trendingQuoteRepositoryProvider = trendingQuoteRepositoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  @Override
  public TrendingQuoteFragmentVM get() {
    // Each call resolves both providers afresh. Whether that yields shared or new dependencies
    // depends on how those Providers are scoped.
    return provideInstance(trendingQuoteRepositoryProvider, mPreferenceUtilProvider);
  }

  public static TrendingQuoteFragmentVM provideInstance(
      Provider<TrendingQuoteRepository> trendingQuoteRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    // Java evaluates arguments left to right, so the repository is resolved before the
    // PreferenceUtil.
    return new TrendingQuoteFragmentVM(trendingQuoteRepositoryProvider.get(), mPreferenceUtilProvider.get());
  }

  public static TrendingQuoteFragmentVM_Factory create(
      Provider<TrendingQuoteRepository> trendingQuoteRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new TrendingQuoteFragmentVM_Factory(trendingQuoteRepositoryProvider, mPreferenceUtilProvider);
  }

  public static TrendingQuoteFragmentVM newTrendingQuoteFragmentVM(
      TrendingQuoteRepository trendingQuoteRepository, PreferenceUtil mPreferenceUtil) {
    return new TrendingQuoteFragmentVM(trendingQuoteRepository, mPreferenceUtil);
  }
}
