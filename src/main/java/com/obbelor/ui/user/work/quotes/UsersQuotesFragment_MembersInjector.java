/*
 * Fills the view-model factory field of a UsersQuotesFragment by passing a value from the held
 * provider to BaseFragment_MembersInjector.injectViewModelFactory, so this fragment gets the same
 * field setup as other BaseFragment-based screens.
 */
package com.obbelor.ui.user.work.quotes;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersQuotesFragment_MembersInjector implements MembersInjector<UsersQuotesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UsersQuotesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UsersQuotesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UsersQuotesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UsersQuotesFragment instance) {
    // The provider is queried here, on each injectMembers call, rather than in the constructor, so
    // its own scoping decides whether fragments share one factory.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
