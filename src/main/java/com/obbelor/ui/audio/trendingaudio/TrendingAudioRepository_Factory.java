/*
 * Produces TrendingAudioRepository objects for Dagger from an ApiService provider. get resolves
 * the service lazily, and newTrendingAudioRepository builds a repository straight from a service
 * the caller already has.
 */
package com.obbelor.ui.audio.trendingaudio;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingAudioRepository_Factory implements Factory<TrendingAudioRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TrendingAudioRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TrendingAudioRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static TrendingAudioRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    // Fetching the service here instead of in the constructor means creating this factory never
    // triggers ApiService creation.
    return new TrendingAudioRepository(apiServiceProvider.get());
  }

  public static TrendingAudioRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TrendingAudioRepository_Factory(apiServiceProvider);
  }

  public static TrendingAudioRepository newTrendingAudioRepository(ApiService apiService) {
    return new TrendingAudioRepository(apiService);
  }
}
