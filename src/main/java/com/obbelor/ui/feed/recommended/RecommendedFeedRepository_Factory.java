/*
 * Builds RecommendedFeedRepository objects for Dagger, giving each one an ApiService taken from a
 * Provider.
 */
package com.obbelor.ui.feed.recommended;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedFeedRepository_Factory implements Factory<RecommendedFeedRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RecommendedFeedRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RecommendedFeedRepository get() {
    // Each call goes through provideInstance and so yields a fresh repository with whatever
    // ApiService the provider returns at that moment.
    return provideInstance(apiServiceProvider);
  }

  public static RecommendedFeedRepository provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new RecommendedFeedRepository(apiServiceProvider.get());
  }

  public static RecommendedFeedRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new RecommendedFeedRepository_Factory(apiServiceProvider);
  }

  /**
   * Constructs directly from an ApiService the caller already holds.
   */
  public static RecommendedFeedRepository newRecommendedFeedRepository(ApiService apiService) {
    return new RecommendedFeedRepository(apiService);
  }
}
