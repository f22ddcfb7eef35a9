/*
 * Builds MainActivityViewModel instances for Dagger, feeding each one the MainActivityRepository
 * that its provider returns. get forwards to the static provideInstance, create wraps a provider
 * in a new factory, and newMainActivityViewModel skips the provider when a repository is already
 * at hand.
 */
package com.obbelor.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Kept as a Provider, so the repository chain down to ApiService is only resolved when a view
   * model is requested.
   */
  private final Provider<MainActivityRepository> repositoryProvider;

  public MainActivityViewModel_Factory(Provider<MainActivityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static MainActivityViewModel provideInstance(
      Provider<MainActivityRepository> repositoryProvider) {
    // Each call asks the provider again; whether two view models share one repository depends on
    // how that provider is bound.
    return new MainActivityViewModel(repositoryProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<MainActivityRepository> repositoryProvider) {
    return new MainActivityViewModel_Factory(repositoryProvider);
  }

  public static MainActivityViewModel newMainActivityViewModel(
      MainActivityRepository repository) {
    return new MainActivityViewModel(repository);
  }
}
