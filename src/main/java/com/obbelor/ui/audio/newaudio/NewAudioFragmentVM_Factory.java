/*
 * Creates NewAudioFragmentVM objects for Dagger, passing each one the NewAudioRepository taken
 * from a Provider. Construction runs through one static method, provideInstance, which get also
 * uses. The static create builds a factory around a provider, and newNewAudioFragmentVM accepts a
 * ready repository instead.
 */
package com.obbelor.ui.audio.newaudio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAudioFragmentVM_Factory implements Factory<NewAudioFragmentVM> {
  /**
   * Resolved lazily, so building this factory never triggers creation of a repository or its
   * ApiService.
   */
  private final Provider<NewAudioRepository> newAudioRepositoryProvider;

  public NewAudioFragmentVM_Factory(
      Provider<NewAudioRepository> newAudioRepositoryProvider) {
    this.newAudioRepositoryProvider = newAudioRepositoryProvider;
  }

  @Override
  public NewAudioFragmentVM get() {
    // Shares the static path, so the two ways of obtaining a view model cannot drift apart.
    return provideInstance(newAudioRepositoryProvider);
  }

  public static NewAudioFragmentVM provideInstance(
      Provider<NewAudioRepository> newAudioRepositoryProvider) {
    // One provider lookup per view model; sharing a repository across view models depends only on
    // how that binding is scoped.
    return new NewAudioFragmentVM(newAudioRepositoryProvider.get());
  }

  public static NewAudioFragmentVM_Factory create(
      Provider<NewAudioRepository> newAudioRepositoryProvider) {
    return new NewAudioFragmentVM_Factory(newAudioRepositoryProvider);
  }

  public static NewAudioFragmentVM newNewAudioFragmentVM(
      NewAudioRepository newAudioRepository) {
    return new NewAudioFragmentVM(newAudioRepository);
  }
}
