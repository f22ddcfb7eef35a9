/*
 * Sets the ViewModelProvider.Factory on a RecommendedStoryFragment through Dagger's
 * MembersInjector contract. The provider is kept unresolved from construction and queried once per
 * injectMembers call, and the assignment is handed to BaseFragment_MembersInjector, which owns the
 * field.
 */
package com.obbelor.ui.story.recommendedstroy;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedStoryFragment_MembersInjector implements MembersInjector<RecommendedStoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RecommendedStoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecommendedStoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RecommendedStoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecommendedStoryFragment instance) {
    // An exception from the provider here leaves the fragment without its view model factory.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
