/*
 * Fills in an existing UsersAudiosFragment's dependencies: injectMembers fetches a
 * ViewModelProvider.Factory from the held provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectViewModelFactory.
 */
package com.obbelor.ui.user.work.audios;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersAudiosFragment_MembersInjector implements MembersInjector<UsersAudiosFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UsersAudiosFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UsersAudiosFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UsersAudiosFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UsersAudiosFragment instance) {
    // The factory is pulled from the provider on each injection, so every fragment instance
    // receives the provider's current value rather than one stored when this injector was created.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
