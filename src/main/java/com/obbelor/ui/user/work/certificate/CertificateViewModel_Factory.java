/*
 * Supplies CertificateViewModel instances by resolving a CertificateRepository and a
 * PreferenceUtil from their providers and passing both to the view model constructor, repository
 * first. get routes through provideInstance, create wires the factory from two providers, and
 * newCertificateViewModel accepts dependencies that are already resolved.
 */
package com.obbelor.ui.user.work.certificate;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateViewModel_Factory implements Factory<CertificateViewModel> {
  private final Provider<CertificateRepository> repositoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public CertificateViewModel_Factory(Provider<CertificateRepository> repositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  @Override
  public CertificateViewModel get() {
    return provideInstance(repositoryProvider, mPreferenceUtilProvider);
  }

  public static CertificateViewModel provideInstance(
      Provider<CertificateRepository> repositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    // Both providers are queried on every call, repository before preferences, and a new view
    // model is built each time from whatever instances they return.
    return new CertificateViewModel(repositoryProvider.get(), mPreferenceUtilProvider.get());
  }

  public static CertificateViewModel_Factory create(
      Provider<CertificateRepository> repositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new CertificateViewModel_Factory(repositoryProvider, mPreferenceUtilProvider);
  }

  /**
   * Argument order must match the constructor's parameter order: repository, then preferences.
   */
  public static CertificateViewModel newCertificateViewModel(CertificateRepository repository,
      PreferenceUtil mPreferenceUtil) {
    return new CertificateViewModel(repository, mPreferenceUtil);
  }
}
