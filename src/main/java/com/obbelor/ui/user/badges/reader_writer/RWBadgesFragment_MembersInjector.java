/*
 * Injects an RWBadgesFragment, whose only injectable dependency here is the ViewModel factory held
 * by its fragment base, by passing a value from the stored provider to
 * BaseFragment_MembersInjector.
 */
package com.obbelor.ui.user.badges.reader_writer;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RWBadgesFragment_MembersInjector implements MembersInjector<RWBadgesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RWBadgesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RWBadgesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RWBadgesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RWBadgesFragment instance) {
    // The provider is read on each call, so a second injection swaps in whatever object the
    // provider returns at that time.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
