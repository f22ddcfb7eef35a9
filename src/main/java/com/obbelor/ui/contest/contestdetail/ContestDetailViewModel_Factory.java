/*
 * Builds ContestDetailViewModel objects for Dagger by pulling a ContestDetailRepository from a
 * Provider and passing it to the view model's constructor; get routes through provideInstance, and
 * create wraps a provider into a factory.
 */
package com.obbelor.ui.contest.contestdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContestDetailViewModel_Factory implements Factory<ContestDetailViewModel> {
  private final Provider<ContestDetailRepository> contestDetailRepositoryProvider;

  public ContestDetailViewModel_Factory(
      Provider<ContestDetailRepository> contestDetailRepositoryProvider) {
    this.contestDetailRepositoryProvider = contestDetailRepositoryProvider;
  }

  @Override
  public ContestDetailViewModel get() {
    return provideInstance(contestDetailRepositoryProvider);
  }

  public static ContestDetailViewModel provideInstance(
      Provider<ContestDetailRepository> contestDetailRepositoryProvider) {
    // The repository provider is queried on every call, so whether view models share one
    // repository depends on how that provider is scoped.
    return new ContestDetailViewModel(contestDetailRepositoryProvider.get());
  }

  public static ContestDetailViewModel_Factory create(
      Provider<ContestDetailRepository> contestDetailRepositoryProvider) {
    return new ContestDetailViewModel_Factory(contestDetailRepositoryProvider);
  }

  public static ContestDetailViewModel newContestDetailViewModel(
      ContestDetailRepository contestDetailRepository) {
    return new ContestDetailViewModel(contestDetailRepository);
  }
}
