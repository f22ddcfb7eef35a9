/*
 * Sets the view model factory on a RecommendedQuoteFragment by calling BaseFragment's setter,
 * since the field is declared on that base fragment. This injector writes no other fields.
 */
package com.obbelor.ui.quote.recommendedquote;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedQuoteFragment_MembersInjector implements MembersInjector<RecommendedQuoteFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RecommendedQuoteFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecommendedQuoteFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RecommendedQuoteFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider is queried on every call, so whether the factory is shared depends on its
   * binding.
   */
  @Override
  public void injectMembers(RecommendedQuoteFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
