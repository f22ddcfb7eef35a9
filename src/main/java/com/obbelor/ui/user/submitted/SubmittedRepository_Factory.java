/*
 * Creates SubmittedRepository instances for Dagger, each wrapping an ApiService pulled from the
 * held provider. get() routes through the static provideInstance, create wraps a provider once,
 * and newSubmittedRepository builds directly from an ApiService the caller already holds.
 */
package com.obbelor.ui.user.submitted;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmittedRepository_Factory implements Factory<SubmittedRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public SubmittedRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SubmittedRepository get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * The ApiService is resolved at call time, so each get() asks the provider afresh instead of
   * reusing one instance captured by the factory.
   */
  public static SubmittedRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new SubmittedRepository(apiServiceProvider.get());
  }

  public static SubmittedRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SubmittedRepository_Factory(apiServiceProvider);
  }

  public static SubmittedRepository newSubmittedRepository(ApiService apiService) {
    return new SubmittedRepository(apiService);
  }
}
