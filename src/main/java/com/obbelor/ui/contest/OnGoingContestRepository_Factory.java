/*
 * Makes OnGoingContestRepository objects backed by an ApiService. get defers to provideInstance,
 * which reads the ApiService provider and constructs a new repository on each call. The provider
 * is stored when the factory is built and is not read before get.
 */
package com.obbelor.ui.contest;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnGoingContestRepository_Factory implements Factory<OnGoingContestRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public OnGoingContestRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OnGoingContestRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static OnGoingContestRepository provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new OnGoingContestRepository(apiServiceProvider.get());
  }

  public static OnGoingContestRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new OnGoingContestRepository_Factory(apiServiceProvider);
  }

  /**
   * Constructs the repository from an ApiService the caller passes in, so no provider is needed.
   */
  public static OnGoingContestRepository newOnGoingContestRepository(ApiService apiService) {
    return new OnGoingContestRepository(apiService);
  }
}
