/*
 * Injects a RecommendedFeedFragment's members by taking one ViewModelProvider.Factory from its
 * provider and handing it to the BaseFragment_MembersInjector helper, so the field set is the one
 * declared on the base fragment type.
 */
package com.obbelor.ui.feed.recommended;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedFeedFragment_MembersInjector implements MembersInjector<RecommendedFeedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RecommendedFeedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecommendedFeedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RecommendedFeedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecommendedFeedFragment instance) {
    // Only the view-model factory is injected, and the provider's get is called once per
    // injectMembers call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
