/*
 * Builds NewAudioRepository instances for Dagger from a Provider of ApiService, using the same
 * construction path for get and for the static provideInstance. create wraps a provider in a
 * factory, while newNewAudioRepository serves callers that already hold an ApiService.
 */
package com.obbelor.ui.audio.newaudio;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAudioRepository_Factory implements Factory<NewAudioRepository> {
  /**
   * Held unresolved until a repository is actually requested.
   */
  private final Provider<ApiService> apiServiceProvider;

  public NewAudioRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewAudioRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static NewAudioRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    // Asks the provider once per repository, so whether repositories share an ApiService is
    // decided by that binding's scope.
    return new NewAudioRepository(apiServiceProvider.get());
  }

  public static NewAudioRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new NewAudioRepository_Factory(apiServiceProvider);
  }

  public static NewAudioRepository newNewAudioRepository(ApiService apiService) {
    // Builds a repository directly from a given ApiService, with no provider involved.
    return new NewAudioRepository(apiService);
  }
}
