/*
 * Sets the ViewModelProvider.Factory on a FollowersFollowingFragment through the shared setter in
 * BaseFragment_MembersInjector, resolving it from the provider stored at construction.
 */
package com.obbelor.ui.user.followersfollowing;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowersFollowingFragment_MembersInjector implements MembersInjector<FollowersFollowingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FollowersFollowingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FollowersFollowingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FollowersFollowingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FollowersFollowingFragment instance) {
    // The factory is fetched only here, so a provider that cannot yet supply one causes no failure
    // until injection.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
