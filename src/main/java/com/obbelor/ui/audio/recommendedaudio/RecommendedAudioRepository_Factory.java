/*
 * Produces RecommendedAudioRepository objects for Dagger from an ApiService provider. get resolves
 * the service only when a repository is requested, and newRecommendedAudioRepository skips
 * providers for callers that already hold a service.
 */
package com.obbelor.ui.audio.recommendedaudio;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedAudioRepository_Factory implements Factory<RecommendedAudioRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RecommendedAudioRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RecommendedAudioRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static RecommendedAudioRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    // The service is fetched here and not in the constructor, so building the factory never forces
    // an ApiService to be created.
    return new RecommendedAudioRepository(apiServiceProvider.get());
  }

  public static RecommendedAudioRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RecommendedAudioRepository_Factory(apiServiceProvider);
  }

  public static RecommendedAudioRepository newRecommendedAudioRepository(ApiService apiService) {
    return new RecommendedAudioRepository(apiService);
  }
}
