/*
 * Builds EmailVerificationRepository objects from an ApiService in one of two ways. Through get(),
 * the service is resolved on demand from the stored provider. Through
 * newEmailVerificationRepository, the caller passes a service it already holds.
 */
package com.obbelor.ui.user.email_verification;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationRepository_Factory implements Factory<EmailVerificationRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public EmailVerificationRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EmailVerificationRepository get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * Each call resolves the ApiService again and constructs a fresh repository, so get() never
   * hands back a cached instance.
   */
  public static EmailVerificationRepository provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new EmailVerificationRepository(apiServiceProvider.get());
  }

  public static EmailVerificationRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new EmailVerificationRepository_Factory(apiServiceProvider);
  }

  public static EmailVerificationRepository newEmailVerificationRepository(
      ApiService apiService) {
    return new EmailVerificationRepository(apiService);
  }
}
