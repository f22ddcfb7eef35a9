/*
 * Creates RecommendedQuoteRepository objects whose constructor takes a single ApiService. get and
 * provideInstance read that service from the stored provider on each call, while
 * newRecommendedQuoteRepository takes one the caller already has.
 */
package com.obbelor.ui.quote.recommendedquote;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedQuoteRepository_Factory implements Factory<RecommendedQuoteRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RecommendedQuoteRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RecommendedQuoteRepository get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * Builds a new repository every time; no instance is cached.
   */
  public static RecommendedQuoteRepository provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new RecommendedQuoteRepository(apiServiceProvider.get());
  }

  /**
   * Stores the provider only; the service is fetched later, in get.
   */
  public static RecommendedQuoteRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new RecommendedQuoteRepository_Factory(apiServiceProvider);
  }

  public static RecommendedQuoteRepository newRecommendedQuoteRepository(ApiService apiService) {
    return new RecommendedQuoteRepository(apiService);
  }
}
