/*
 * Fills in the view model factory of an AudioBaseRecycleViewFragment after construction. The
 * assignment is passed to BaseFragment_MembersInjector so that the base class field is written
 * through one shared setter.
 */
package com.obbelor.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioBaseRecycleViewFragment_MembersInjector implements MembersInjector<AudioBaseRecycleViewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AudioBaseRecycleViewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AudioBaseRecycleViewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AudioBaseRecycleViewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AudioBaseRecycleViewFragment instance) {
    // The provider is consulted once per injection, so every fragment gets the factory the
    // provider returns at that moment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
