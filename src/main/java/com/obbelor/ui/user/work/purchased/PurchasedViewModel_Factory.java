/*
 * Produces PurchasedViewModel instances by resolving a PurchasedRepository from its provider and
 * passing it to the view model constructor. get forwards to provideInstance, and
 * newPurchasedViewModel builds from a repository the caller already has.
 */
package com.obbelor.ui.user.work.purchased;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasedViewModel_Factory implements Factory<PurchasedViewModel> {
  private final Provider<PurchasedRepository> repositoryProvider;

  public PurchasedViewModel_Factory(Provider<PurchasedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PurchasedViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static PurchasedViewModel provideInstance(
      Provider<PurchasedRepository> repositoryProvider) {
    // The repository provider is queried on every call, so a new view model gets whatever
    // repository instance the provider returns.
    return new PurchasedViewModel(repositoryProvider.get());
  }

  public static PurchasedViewModel_Factory create(
      Provider<PurchasedRepository> repositoryProvider) {
    return new PurchasedViewModel_Factory(repositoryProvider);
  }

  public static PurchasedViewModel newPurchasedViewModel(PurchasedRepository repository) {
    return new PurchasedViewModel(repository);
  }
}
