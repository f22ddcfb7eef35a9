/*
 * Produces ContestActivityRepository objects that wrap an ApiService. get calls provideInstance,
 * which reads the ApiService provider on every call and builds a new repository around the result.
 * The provider is only stored at construction and is not touched until get runs.
 */
package com.obbelor.ui.contest;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContestActivityRepository_Factory implements Factory<ContestActivityRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ContestActivityRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ContestActivityRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static ContestActivityRepository provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new ContestActivityRepository(apiServiceProvider.get());
  }

  public static ContestActivityRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ContestActivityRepository_Factory(apiServiceProvider);
  }

  /**
   * Builds the repository from an ApiService passed in directly, so no provider is consulted.
   */
  public static ContestActivityRepository newContestActivityRepository(ApiService apiService) {
    return new ContestActivityRepository(apiService);
  }
}
