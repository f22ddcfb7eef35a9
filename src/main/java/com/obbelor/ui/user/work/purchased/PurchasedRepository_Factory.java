/*
 * Creates PurchasedRepository objects from an ApiService obtained through a provider. get forwards
 * to provideInstance, and newPurchasedRepository builds directly from an ApiService that the
 * caller supplies.
 */
package com.obbelor.ui.user.work.purchased;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasedRepository_Factory implements Factory<PurchasedRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public PurchasedRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PurchasedRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static PurchasedRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    // A new repository is constructed on every call; reuse depends on how this factory is scoped
    // where it is bound.
    return new PurchasedRepository(apiServiceProvider.get());
  }

  public static PurchasedRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PurchasedRepository_Factory(apiServiceProvider);
  }

  public static PurchasedRepository newPurchasedRepository(ApiService apiService) {
    return new PurchasedRepository(apiService);
  }
}
