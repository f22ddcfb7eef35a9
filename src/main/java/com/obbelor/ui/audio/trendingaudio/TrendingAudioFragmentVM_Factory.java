/*
 * Builds TrendingAudioFragmentVM instances for Dagger by resolving a TrendingAudioRepository from
 * the held provider on each get call. The create and newTrendingAudioFragmentVM helpers give other
 * wiring code a factory or a ready view model without calling the constructors itself.
 */
package com.obbelor.ui.audio.trendingaudio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingAudioFragmentVM_Factory implements Factory<TrendingAudioFragmentVM> {
  private final Provider<TrendingAudioRepository> trendingAudioRepositoryProvider;

  public TrendingAudioFragmentVM_Factory(
      Provider<TrendingAudioRepository> trendingAudioRepositoryProvider) {
    this.trendingAudioRepositoryProvider = trendingAudioRepositoryProvider;
  }

  @Override
  public TrendingAudioFragmentVM get() {
    return provideInstance(trendingAudioRepositoryProvider);
  }

  public static TrendingAudioFragmentVM provideInstance(
      Provider<TrendingAudioRepository> trendingAudioRepositoryProvider) {
    // The provider is asked anew here, so repository sharing across view models follows the
    // provider's scope.
    return new TrendingAudioFragmentVM(trendingAudioRepositoryProvider.get());
  }

  public static TrendingAudioFragmentVM_Factory create(
      Provider<TrendingAudioRepository> trendingAudioRepositoryProvider) {
    return new TrendingAudioFragmentVM_Factory(trendingAudioRepositoryProvider);
  }

  public static TrendingAudioFragmentVM newTrendingAudioFragmentVM(
      TrendingAudioRepository trendingAudioRepository) {
    return new TrendingAudioFragmentVM(trendingAudioRepository);
  }
}
