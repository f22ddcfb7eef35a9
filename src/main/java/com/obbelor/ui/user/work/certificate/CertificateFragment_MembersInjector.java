/*
 * Sets the view model factory on a CertificateFragment by handing it to the shared base-fragment
 * injection helper, so the field itself is assigned in one place for all fragments that use that
 * helper.
 */
package com.obbelor.ui.user.work.certificate;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificateFragment_MembersInjector implements MembersInjector<CertificateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CertificateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CertificateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CertificateFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CertificateFragment instance) {
    // The factory is read from the provider only when injection runs, so the provider's scope
    // decides whether fragments share one factory.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
