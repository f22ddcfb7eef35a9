/*
 * Fills the view-model factory field of a DraftsFragment by resolving the held provider and
 * passing the result to BaseFragment_MembersInjector.injectViewModelFactory.
 */
package com.obbelor.ui.write.drafts;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftsFragment_MembersInjector implements MembersInjector<DraftsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DraftsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DraftsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DraftsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DraftsFragment instance) {
    // The provider is called on each injection, so its scope, not this class, decides whether
    // fragments share one factory.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
