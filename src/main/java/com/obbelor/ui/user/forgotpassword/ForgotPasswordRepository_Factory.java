/*
 * Produces ForgotPasswordRepository objects backed by an ApiService. get() resolves the service
 * through the held provider, while newForgotPasswordRepository takes it directly.
 */
package com.obbelor.ui.user.forgotpassword;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordRepository_Factory implements Factory<ForgotPasswordRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ForgotPasswordRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ForgotPasswordRepository get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * Every call queries the provider and constructs a new repository; nothing is cached between
   * calls.
   */
  public static ForgotPasswordRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new ForgotPasswordRepository(apiServiceProvider.get());
  }

  /**
   * Only wraps the provider; the ApiService is not resolved until get() is called.
   */
  public static ForgotPasswordRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ForgotPasswordRepository_Factory(apiServiceProvider);
  }

  public static ForgotPasswordRepository newForgotPasswordRepository(ApiService apiService) {
    return new ForgotPasswordRepository(apiService);
  }
}
