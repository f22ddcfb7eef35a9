/*
 * Gives a PurchasedFragment its view model factory by delegating to the base-fragment injector
 * helper, resolving the factory from its provider only at injection time.
 */
package com.obbelor.ui.user.work.purchased;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasedFragment_MembersInjector implements MembersInjector<PurchasedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PurchasedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurchasedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PurchasedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchasedFragment instance) {
    // The factory is fetched from the provider on this call, not when this injector is created.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
