/*
 * Builds RecommendedStoryRepository instances for Dagger from a Provider of ApiService. get() goes
 * through provideInstance, which calls the provider on every use, so each call yields a new
 * repository unless a scope above this factory caches the result.
 */
package com.obbelor.ui.story.recommendedstroy;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedStoryRepository_Factory implements Factory<RecommendedStoryRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RecommendedStoryRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RecommendedStoryRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static RecommendedStoryRepository provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new RecommendedStoryRepository(apiServiceProvider.get());
  }

  public static RecommendedStoryRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new RecommendedStoryRepository_Factory(apiServiceProvider);
  }

  /**
   * Skips the provider and takes an ApiService directly, for code that already has one in hand.
   */
  public static RecommendedStoryRepository newRecommendedStoryRepository(
      ApiService apiService) {
    return new RecommendedStoryRepository(apiService);
  }
}
