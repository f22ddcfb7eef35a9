/*
 * Fills the view-model factory field of a UsersStoriesFragment through
 * BaseFragment_MembersInjector.injectViewModelFactory, using the provider handed to the
 * constructor or to create.
 */
package com.obbelor.ui.user.work.stories;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersStoriesFragment_MembersInjector implements MembersInjector<UsersStoriesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UsersStoriesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UsersStoriesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UsersStoriesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UsersStoriesFragment instance) {
    // get() runs once per injectMembers call, so injecting a recreated fragment pulls a value
    // again; whether that value is new or shared depends on the provider's scope.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
