/*
 * Injects the ViewModelProvider.Factory into a GenresAndTagsFragment, the only member this
 * injector sets. It keeps a single Provider, and each injectMembers call forwards that provider's
 * current value, together with the fragment, to BaseFragment_MembersInjector.
 */
package com.obbelor.ui.genres_and_tags;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenresAndTagsFragment_MembersInjector
    implements MembersInjector<GenresAndTagsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GenresAndTagsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GenresAndTagsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GenresAndTagsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GenresAndTagsFragment instance) {
    // The provider is queried once per injection, and its result is not cached here.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
