/*
 * Builds SubmitRepository objects around an ApiService. get() goes through provideInstance, which
 * asks the provider for a service and constructs a new repository. Each call therefore returns a
 * fresh instance, even when the provider hands back the same service.
 */
package com.obbelor.ui.write.submit;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitRepository_Factory implements Factory<SubmitRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public SubmitRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SubmitRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static SubmitRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new SubmitRepository(apiServiceProvider.get());
  }

  public static SubmitRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SubmitRepository_Factory(apiServiceProvider);
  }

  /**
   * Skips the provider for callers that already hold an ApiService, calling the same constructor
   * directly.
   */
  public static SubmitRepository newSubmitRepository(ApiService apiService) {
    return new SubmitRepository(apiService);
  }
}
