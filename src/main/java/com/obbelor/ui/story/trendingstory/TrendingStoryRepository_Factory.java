/*
 * Builds TrendingStoryRepository instances for Dagger from a Provider of ApiService. get()
 * delegates to provideInstance, which resolves the ApiService on each call, so every get() builds
 * a new repository unless a scope around this factory caches it.
 */
package com.obbelor.ui.story.trendingstory;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingStoryRepository_Factory implements Factory<TrendingStoryRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TrendingStoryRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TrendingStoryRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static TrendingStoryRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new TrendingStoryRepository(apiServiceProvider.get());
  }

  public static TrendingStoryRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TrendingStoryRepository_Factory(apiServiceProvider);
  }

  /**
   * Takes an already resolved ApiService, so it needs no provider and does no lookup of its own.
   */
  public static TrendingStoryRepository newTrendingStoryRepository(ApiService apiService) {
    return new TrendingStoryRepository(apiService);
  }
}
