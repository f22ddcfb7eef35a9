/*
 * Builds PastContestRepository objects that wrap an ApiService. get calls provideInstance, which
 * fetches an ApiService from the stored provider and creates a new repository each time it is
 * called.
 */
package com.obbelor.ui.contest;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastContestRepository_Factory implements Factory<PastContestRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public PastContestRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PastContestRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static PastContestRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new PastContestRepository(apiServiceProvider.get());
  }

  public static PastContestRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PastContestRepository_Factory(apiServiceProvider);
  }

  /**
   * Creates the repository from an ApiService given directly, skipping the provider.
   */
  public static PastContestRepository newPastContestRepository(ApiService apiService) {
    return new PastContestRepository(apiService);
  }
}
