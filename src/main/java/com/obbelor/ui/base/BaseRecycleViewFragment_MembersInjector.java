/*
 * Fills in the view model factory of a BaseRecycleViewFragment after construction. The write is
 * routed through BaseFragment_MembersInjector, so that one setter handles the base class field.
 */
package com.obbelor.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRecycleViewFragment_MembersInjector implements MembersInjector<BaseRecycleViewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseRecycleViewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseRecycleViewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseRecycleViewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseRecycleViewFragment instance) {
    // The provider is asked once per injection, so each fragment receives the factory the provider
    // currently yields.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
