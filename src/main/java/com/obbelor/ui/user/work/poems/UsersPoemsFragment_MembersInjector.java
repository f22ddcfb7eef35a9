/*
 * Injects the view model factory into a UsersPoemsFragment through the base-fragment helper, so
 * the field is assigned by the same routine other fragments use.
 */
package com.obbelor.ui.user.work.poems;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersPoemsFragment_MembersInjector implements MembersInjector<UsersPoemsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UsersPoemsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UsersPoemsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UsersPoemsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UsersPoemsFragment instance) {
    // The factory is obtained from the provider when injection happens, not when this injector is
    // built.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
