/*
 * Fills in the view model factory of a RecommendedAudioFragment after the fragment has been
 * constructed. The actual field write is delegated to BaseFragment_MembersInjector, so the base
 * class setter is reused instead of being repeated here.
 */
package com.obbelor.ui.audio.recommendedaudio;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedAudioFragment_MembersInjector implements MembersInjector<RecommendedAudioFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RecommendedAudioFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecommendedAudioFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RecommendedAudioFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecommendedAudioFragment instance) {
    // The provider is queried on every injection, so each fragment instance gets whatever factory
    // the provider yields at that moment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
