/*
 * Fills in the view model factory of a TrendingAudioFragment after construction. The field write
 * is handed to BaseFragment_MembersInjector, so the base class setter is reused instead of being
 * repeated.
 */
package com.obbelor.ui.audio.trendingaudio;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendingAudioFragment_MembersInjector implements MembersInjector<TrendingAudioFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TrendingAudioFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrendingAudioFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TrendingAudioFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrendingAudioFragment instance) {
    // A fresh get on the provider runs for every injected fragment, so each fragment receives the
    // factory current at that moment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
