/*
 * Builds ContestDetailRepository objects for Dagger, giving each one the ApiService taken from a
 * Provider.
 */
package com.obbelor.ui.contest.contestdetail;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContestDetailRepository_Factory implements Factory<ContestDetailRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ContestDetailRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ContestDetailRepository get() {
    // Delegates to provideInstance, so each call asks the provider for an ApiService and returns a
    // new repository; no instance is cached here.
    return provideInstance(apiServiceProvider);
  }

  public static ContestDetailRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new ContestDetailRepository(apiServiceProvider.get());
  }

  public static ContestDetailRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ContestDetailRepository_Factory(apiServiceProvider);
  }

  /**
   * Takes a ready ApiService instead of a Provider, for callers that already hold one.
   */
  public static ContestDetailRepository newContestDetailRepository(ApiService apiService) {
    return new ContestDetailRepository(apiService);
  }
}
