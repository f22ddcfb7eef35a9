/*
 * Creates SignupRepository instances for Dagger, each wrapping an ApiService pulled from the held
 * provider. get() routes through the static provideInstance, create wraps a provider once, and
 * newSignupRepository builds directly from an already resolved ApiService.
 */
package com.obbelor.ui.user.signup;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupRepository_Factory implements Factory<SignupRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public SignupRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SignupRepository get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * The ApiService is resolved at call time, so every get() asks the provider afresh instead of
   * reusing one instance held by the factory.
   */
  public static SignupRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new SignupRepository(apiServiceProvider.get());
  }

  public static SignupRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SignupRepository_Factory(apiServiceProvider);
  }

  public static SignupRepository newSignupRepository(ApiService apiService) {
    return new SignupRepository(apiService);
  }
}
