/*
 * Supplies PastContestViewModel objects built on a PastContestRepository. get routes through
 * provideInstance, which reads the repository provider and constructs a new view model on every
 * call.
 */
package com.obbelor.ui.contest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastContestViewModel_Factory implements Factory<PastContestViewModel> {
  private final Provider<PastContestRepository> pastContestRepositoryProvider;

  public PastContestViewModel_Factory(
      Provider<PastContestRepository> pastContestRepositoryProvider) {
    this.pastContestRepositoryProvider = pastContestRepositoryProvider;
  }

  @Override
  public PastContestViewModel get() {
    return provideInstance(pastContestRepositoryProvider);
  }

  /**
   * Reads the provider once per call. Whether the repository is shared between view models depends
   * on what that provider returns.
   */
  public static PastContestViewModel provideInstance(
      Provider<PastContestRepository> pastContestRepositoryProvider) {
    return new PastContestViewModel(pastContestRepositoryProvider.get());
  }

  public static PastContestViewModel_Factory create(
      Provider<PastContestRepository> pastContestRepositoryProvider) {
    return new PastContestViewModel_Factory(pastContestRepositoryProvider);
  }

  /**
   * Same construction as provideInstance, but from a repository the caller already holds.
   */
  public static PastContestViewModel newPastContestViewModel(
      PastContestRepository pastContestRepository) {
    return new PastContestViewModel(pastContestRepository);
  }
}
