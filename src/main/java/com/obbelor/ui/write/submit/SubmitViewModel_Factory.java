/*
 * Builds SubmitViewModel objects, each wrapping a SubmitRepository taken from the provider at the
 * moment of the call. The factory holds only the provider, so get() creates a new view model every
 * time.
 */
package com.obbelor.ui.write.submit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitViewModel_Factory implements Factory<SubmitViewModel> {
  private final Provider<SubmitRepository> repositoryProvider;

  public SubmitViewModel_Factory(Provider<SubmitRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static SubmitViewModel provideInstance(
      Provider<SubmitRepository> repositoryProvider) {
    return new SubmitViewModel(repositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it gives callers a static entry point that returns the
   * same factory type.
   */
  public static SubmitViewModel_Factory create(
      Provider<SubmitRepository> repositoryProvider) {
    return new SubmitViewModel_Factory(repositoryProvider);
  }

  public static SubmitViewModel newSubmitViewModel(SubmitRepository repository) {
    return new SubmitViewModel(repository);
  }
}
