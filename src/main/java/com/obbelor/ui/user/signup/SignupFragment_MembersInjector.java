/*
 * Fills in an existing SignupFragment's dependencies: injectMembers fetches a
 * ViewModelProvider.Factory from the held provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectViewModelFactory.
 */
package com.obbelor.ui.user.signup;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupFragment_MembersInjector implements MembersInjector<SignupFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SignupFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignupFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SignupFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignupFragment instance) {
    // The factory is requested from the provider on each injection, so every fragment instance
    // gets the provider's current value rather than one captured at construction.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
