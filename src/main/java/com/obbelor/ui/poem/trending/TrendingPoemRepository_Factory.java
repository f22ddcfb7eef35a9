/*
 * Supplies TrendingPoemRepository objects to Dagger, each built around an ApiService. get forwards
 * to the static provideInstance, which fetches the service and calls the constructor. create wraps
 * a provider, and newTrendingPoemRepository builds from a ready service.
 */
package com.obbelor.ui.poem.trending;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingPoemRepository_Factory implements Factory<TrendingPoemRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TrendingPoemRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TrendingPoemRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static TrendingPoemRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    // Each call creates a new repository, and an exception thrown by the provider reaches the
    // caller of get unchanged.
    return new TrendingPoemRepository(apiServiceProvider.get());
  }

  public static TrendingPoemRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TrendingPoemRepository_Factory(apiServiceProvider);
  }

  public static TrendingPoemRepository newTrendingPoemRepository(ApiService apiService) {
    return new TrendingPoemRepository(apiService);
  }
}
