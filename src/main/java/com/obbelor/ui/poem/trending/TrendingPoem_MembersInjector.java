/*
 * Sets the view-model factory field on a TrendingPoem after it is created. injectMembers reads the
 * held provider each time it runs and hands the value to the base-fragment injector, which writes
 * the field. create and the constructor only store the provider.
 */
package com.obbelor.ui.poem.trending;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendingPoem_MembersInjector implements MembersInjector<TrendingPoem> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TrendingPoem_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrendingPoem> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TrendingPoem_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrendingPoem instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
