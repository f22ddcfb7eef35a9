/*
 * Creates OnGoingContestViewModel objects that depend on an OnGoingContestRepository. get forwards
 * the stored provider to provideInstance. That method pulls a repository and constructs a view
 * model on every call, so results are never reused across calls.
 */
package com.obbelor.ui.contest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnGoingContestViewModel_Factory implements Factory<OnGoingContestViewModel> {
  private final Provider<OnGoingContestRepository> onGoingContestRepositoryProvider;

  public OnGoingContestViewModel_Factory(
      Provider<OnGoingContestRepository> onGoingContestRepositoryProvider) {
    this.onGoingContestRepositoryProvider = onGoingContestRepositoryProvider;
  }

  @Override
  public OnGoingContestViewModel get() {
    return provideInstance(onGoingContestRepositoryProvider);
  }

  /**
   * Calls get on the repository provider once per view model and passes the result straight to the
   * constructor.
   */
  public static OnGoingContestViewModel provideInstance(
      Provider<OnGoingContestRepository> onGoingContestRepositoryProvider) {
    return new OnGoingContestViewModel(onGoingContestRepositoryProvider.get());
  }

  public static OnGoingContestViewModel_Factory create(
      Provider<OnGoingContestRepository> onGoingContestRepositoryProvider) {
    return new OnGoingContestViewModel_Factory(onGoingContestRepositoryProvider);
  }

  /**
   * Takes a repository the caller already holds and builds the view model the same way
   * provideInstance does.
   */
  public static OnGoingContestViewModel newOnGoingContestViewModel(
      OnGoingContestRepository onGoingContestRepository) {
    return new OnGoingContestViewModel(onGoingContestRepository);
  }
}
