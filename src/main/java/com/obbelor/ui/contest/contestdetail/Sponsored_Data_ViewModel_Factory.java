/*
 * Builds Sponsored_Data_ViewModel objects for Dagger from a Provider of Sponsored_Data_Repository;
 * get calls provideInstance, which asks that provider for a repository each time and passes it to
 * a new view model.
 */
package com.obbelor.ui.contest.contestdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Sponsored_Data_ViewModel_Factory implements Factory<Sponsored_Data_ViewModel> {
  /**
   * Held for the factory's life and queried only when get or provideInstance runs, not at
   * construction.
   */
  private final Provider<Sponsored_Data_Repository> sponsoredDataRepositoryProvider;

  public Sponsored_Data_ViewModel_Factory(
      Provider<Sponsored_Data_Repository> sponsoredDataRepositoryProvider) {
    this.sponsoredDataRepositoryProvider = sponsoredDataRepositoryProvider;
  }

  @Override
  public Sponsored_Data_ViewModel get() {
    return provideInstance(sponsoredDataRepositoryProvider);
  }

  public static Sponsored_Data_ViewModel provideInstance(
      Provider<Sponsored_Data_Repository> sponsoredDataRepositoryProvider) {
    return new Sponsored_Data_ViewModel(sponsoredDataRepositoryProvider.get());
  }

  public static Sponsored_Data_ViewModel_Factory create(
      Provider<Sponsored_Data_Repository> sponsoredDataRepositoryProvider) {
    return new Sponsored_Data_ViewModel_Factory(sponsoredDataRepositoryProvider);
  }

  /**
   * Bypasses the provider and uses the repository passed in.
   */
  public static Sponsored_Data_ViewModel newSponsored_Data_ViewModel(
      Sponsored_Data_Repository sponsored_Data_Repository) {
    return new Sponsored_Data_ViewModel(sponsored_Data_Repository);
  }
}
