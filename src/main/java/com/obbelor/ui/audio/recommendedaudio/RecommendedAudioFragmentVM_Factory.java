/*
 * Builds RecommendedAudioFragmentVM instances for Dagger. Each get call pulls a
 * RecommendedAudioRepository from the held provider and passes it to the view model constructor.
 * The static helpers let other wiring code either wrap a provider in a new factory or build the
 * view model directly from a repository it already holds.
 */
package com.obbelor.ui.audio.recommendedaudio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedAudioFragmentVM_Factory implements Factory<RecommendedAudioFragmentVM> {
  private final Provider<RecommendedAudioRepository> recommendedAudioRepositoryProvider;

  public RecommendedAudioFragmentVM_Factory(
      Provider<RecommendedAudioRepository> recommendedAudioRepositoryProvider) {
    this.recommendedAudioRepositoryProvider = recommendedAudioRepositoryProvider;
  }

  @Override
  public RecommendedAudioFragmentVM get() {
    // Each call asks the provider again, so whether view models share one repository depends on
    // that provider's scope, not on this factory.
    return provideInstance(recommendedAudioRepositoryProvider);
  }

  public static RecommendedAudioFragmentVM provideInstance(
      Provider<RecommendedAudioRepository> recommendedAudioRepositoryProvider) {
    return new RecommendedAudioFragmentVM(recommendedAudioRepositoryProvider.get());
  }

  public static RecommendedAudioFragmentVM_Factory create(
      Provider<RecommendedAudioRepository> recommendedAudioRepositoryProvider) {
    return new RecommendedAudioFragmentVM_Factory(recommendedAudioRepositoryProvider);
  }

  public static RecommendedAudioFragmentVM newRecommendedAudioFragmentVM(
      RecommendedAudioRepository recommendedAudioRepository) {
    return new RecommendedAudioFragmentVM(recommendedAudioRepository);
  }
}
