/*
 * Supplies ContestActivityViewModel objects, each built on a ContestActivityRepository. get passes
 * its stored provider to provideInstance. A repository is therefore pulled and a new view model
 * created on every request, with no caching in this class.
 */
package com.obbelor.ui.contest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContestActivityViewModel_Factory implements Factory<ContestActivityViewModel> {
  private final Provider<ContestActivityRepository> contestActivityRepositoryProvider;

  public ContestActivityViewModel_Factory(
      Provider<ContestActivityRepository> contestActivityRepositoryProvider) {
    this.contestActivityRepositoryProvider = contestActivityRepositoryProvider;
  }

  @Override
  public ContestActivityViewModel get() {
    return provideInstance(contestActivityRepositoryProvider);
  }

  /**
   * Reads the repository provider exactly once and hands the value to the view model constructor.
   * If the provider returns null, that null is passed on unchanged.
   */
  public static ContestActivityViewModel provideInstance(
      Provider<ContestActivityRepository> contestActivityRepositoryProvider) {
    return new ContestActivityViewModel(contestActivityRepositoryProvider.get());
  }

  public static ContestActivityViewModel_Factory create(
      Provider<ContestActivityRepository> contestActivityRepositoryProvider) {
    return new ContestActivityViewModel_Factory(contestActivityRepositoryProvider);
  }

  /**
   * Same construction as provideInstance, but with a repository the caller already holds.
   */
  public static ContestActivityViewModel newContestActivityViewModel(
      ContestActivityRepository contestActivityRepository) {
    return new ContestActivityViewModel(contestActivityRepository);
  }
}
