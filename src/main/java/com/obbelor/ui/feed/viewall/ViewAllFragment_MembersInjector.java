/*
 * Injects a ViewAllFragment's members by taking a ViewModelProvider.Factory from its provider and
 * passing it to BaseFragment_MembersInjector, which sets the factory field declared on the base
 * fragment type.
 */
package com.obbelor.ui.feed.viewall;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewAllFragment_MembersInjector implements MembersInjector<ViewAllFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ViewAllFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the provider; nothing is fetched until injectMembers is called.
   */
  public static MembersInjector<ViewAllFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewAllFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewAllFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
