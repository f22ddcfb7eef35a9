/*
 * Supplies RecommendedPoemRepository objects to Dagger, each constructed with an ApiService. get
 * and the static provideInstance follow one path. create only wraps the provider, and
 * newRecommendedPoemRepository takes a service that is already built.
 */
package com.obbelor.ui.poem.recommended;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedPoemRepository_Factory implements Factory<RecommendedPoemRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RecommendedPoemRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RecommendedPoemRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static RecommendedPoemRepository provideInstance(
      Provider<ApiService> apiServiceProvider) {
    // The service is fetched here rather than when the factory was created, so each repository
    // gets whatever the provider returns at call time.
    return new RecommendedPoemRepository(apiServiceProvider.get());
  }

  public static RecommendedPoemRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new RecommendedPoemRepository_Factory(apiServiceProvider);
  }

  public static RecommendedPoemRepository newRecommendedPoemRepository(ApiService apiService) {
    return new RecommendedPoemRepository(apiService);
  }
}
