/*
 * Sets the one injected field of an OnGoingContestFragment, its view-model factory, through
 * BaseFragment_MembersInjector. The provider is held from construction and read each time
 * injectMembers runs.
 */
package com.obbelor.ui.contest;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnGoingContestFragment_MembersInjector implements MembersInjector<OnGoingContestFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OnGoingContestFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnGoingContestFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OnGoingContestFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnGoingContestFragment instance) {
    // Each call asks the provider again, so a second injection replaces the factory set before.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
