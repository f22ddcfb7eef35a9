/*
 * Injects a BadgesFragment by passing its single dependency, the ViewModel factory, to
 * BaseFragment_MembersInjector, because that field is declared on the shared fragment base. The
 * provider is stored once and read on every injectMembers call.
 */
package com.obbelor.ui.user.badges;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BadgesFragment_MembersInjector implements MembersInjector<BadgesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BadgesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BadgesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BadgesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BadgesFragment instance) {
    // No fragment-specific fields are set after this step.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
