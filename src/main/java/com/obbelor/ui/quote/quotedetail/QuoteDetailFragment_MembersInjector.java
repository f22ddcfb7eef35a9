/*
 * Sets the view model factory on a QuoteDetailFragment through BaseFragment's setter, because the
 * field is declared on that base class and not on the fragment itself.
 */
package com.obbelor.ui.quote.quotedetail;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuoteDetailFragment_MembersInjector implements MembersInjector<QuoteDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QuoteDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuoteDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QuoteDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Pulls a value from the provider on every call, so whether the factory is shared depends on the
   * provider.
   */
  @Override
  public void injectMembers(QuoteDetailFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
