/*
 * Dagger MembersInjector that fills an existing TrendingQuoteFragment with a
 * ViewModelProvider.Factory, handing the field write to BaseFragment_MembersInjector.
 */
package com.obbelor.ui.quote.trendingquote;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendingQuoteFragment_MembersInjector implements MembersInjector<TrendingQuoteFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TrendingQuoteFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrendingQuoteFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TrendingQuoteFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrendingQuoteFragment instance) {
    // The Provider is resolved on every injection, so injecting the same fragment twice asks the
    // Provider again and passes on whatever it returns that time.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
