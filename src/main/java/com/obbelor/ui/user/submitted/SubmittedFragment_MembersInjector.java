/*
 * Fills in an existing SubmittedFragment's dependencies: injectMembers fetches a
 * ViewModelProvider.Factory from the held provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectViewModelFactory.
 */
package com.obbelor.ui.user.submitted;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmittedFragment_MembersInjector implements MembersInjector<SubmittedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SubmittedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubmittedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SubmittedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubmittedFragment instance) {
    // The factory is pulled from the provider on each injection, so every fragment instance
    // receives the provider's current value rather than one stored when this injector was built.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
