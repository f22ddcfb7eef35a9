/*
 * Sets the ViewModelProvider.Factory on a NewStoryFragment through Dagger's MembersInjector
 * contract, resolving the stored provider only when injectMembers runs. The field lives in the
 * base type, so the work is handed to BaseFragment_MembersInjector.
 */
package com.obbelor.ui.story.newstory;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoryFragment_MembersInjector implements MembersInjector<NewStoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewStoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewStoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewStoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewStoryFragment instance) {
    // A fresh get() on every injection means each injected fragment receives whatever the
    // binding's scope supplies at that time.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
