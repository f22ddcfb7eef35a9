/*
 * Builds CertificateRepository instances by pulling an ApiService from its provider and passing it
 * to the repository constructor. get delegates to the static provideInstance, while
 * newCertificateRepository takes an ApiService the caller already holds.
 */
package com.obbelor.ui.user.work.certificate;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateRepository_Factory implements Factory<CertificateRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public CertificateRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CertificateRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static CertificateRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    // Every call constructs a new repository, so any reuse depends on how this factory is scoped
    // where it is bound.
    return new CertificateRepository(apiServiceProvider.get());
  }

  public static CertificateRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CertificateRepository_Factory(apiServiceProvider);
  }

  public static CertificateRepository newCertificateRepository(ApiService apiService) {
    return new CertificateRepository(apiService);
  }
}
