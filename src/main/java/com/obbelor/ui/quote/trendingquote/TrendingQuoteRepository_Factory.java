/*
 * Dagger Factory producing a TrendingQuoteRepository around an ApiService. get() defers to
 * provideInstance, which resolves the Provider once per call.
 */
package com.obbelor.ui.quote.trendingquote;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingQuoteRepository_Factory implements Factory<TrendingQuoteRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TrendingQuoteRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TrendingQuoteRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static TrendingQuoteRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new TrendingQuoteRepository(apiServiceProvider.get());
  }

  public static TrendingQuoteRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new TrendingQuoteRepository_Factory(apiServiceProvider);
  }

  /**
   * Builds directly from an ApiService already in hand, with no Provider involved, for callers
   * that resolved the dependency themselves.
   */
  public static TrendingQuoteRepository newTrendingQuoteRepository(ApiService apiService) {
    return new TrendingQuoteRepository(apiService);
  }
}
