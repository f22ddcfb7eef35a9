/*
 * Sets the view model factory on a NewQuoteFragment through BaseFragment's setter, because that
 * field is declared on the base fragment.
 */
package com.obbelor.ui.quote.newquote;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewQuoteFragment_MembersInjector implements MembersInjector<NewQuoteFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewQuoteFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewQuoteFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewQuoteFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Calls get() on the provider each time, so whether the factory is new or shared depends on how
   * the provider was bound.
   */
  @Override
  public void injectMembers(NewQuoteFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
