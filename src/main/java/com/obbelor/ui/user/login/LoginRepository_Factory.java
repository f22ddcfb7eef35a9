/*
 * This Dagger factory builds LoginRepository instances. get() and the static provideInstance both
 * ask the provider for an ApiService. create wraps a provider into a factory, and
 * newLoginRepository skips the provider and takes a ready ApiService.
 */
package com.obbelor.ui.user.login;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new LoginRepository built on whatever ApiService the provider gives.
 */
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public LoginRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static LoginRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    // The provider is asked on every call, so whether repositories share one ApiService depends on
    // how that provider is scoped.
    return new LoginRepository(apiServiceProvider.get());
  }

  public static LoginRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LoginRepository_Factory(apiServiceProvider);
  }

  public static LoginRepository newLoginRepository(ApiService apiService) {
    return new LoginRepository(apiService);
  }
}
