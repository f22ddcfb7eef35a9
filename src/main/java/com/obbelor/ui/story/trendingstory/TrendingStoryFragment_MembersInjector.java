/*
 * Sets the ViewModelProvider.Factory on a TrendingStoryFragment through Dagger's MembersInjector
 * contract. The provider is stored when the injector is created and queried only in injectMembers,
 * which hands the value to BaseFragment_MembersInjector because that is where the field is set.
 */
package com.obbelor.ui.story.trendingstory;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendingStoryFragment_MembersInjector implements MembersInjector<TrendingStoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TrendingStoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrendingStoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TrendingStoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrendingStoryFragment instance) {
    // Each call takes a new value from the provider, so calling injection twice can replace the
    // factory the fragment already holds.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
