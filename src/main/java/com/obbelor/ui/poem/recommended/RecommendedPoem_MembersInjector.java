/*
 * Sets the view-model factory on an existing RecommendedPoem. The held provider is read on every
 * injectMembers call, and the value is passed to the shared base-fragment injector, which writes
 * the field. The injector keeps no state beyond that one provider.
 */
package com.obbelor.ui.poem.recommended;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedPoem_MembersInjector implements MembersInjector<RecommendedPoem> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RecommendedPoem_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecommendedPoem> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RecommendedPoem_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecommendedPoem instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
