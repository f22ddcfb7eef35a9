/*
 * Builds MainActivityRepository instances for Dagger from a Provider of ApiService. The instance
 * method get and the static provideInstance both go through the same construction path, while
 * newMainActivityRepository serves callers that already hold an ApiService.
 */
package com.obbelor.ui;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityRepository_Factory implements Factory<MainActivityRepository> {
  /**
   * Held rather than resolved up front, so the ApiService is looked up only when a repository is
   * actually requested.
   */
  private final Provider<ApiService> apiServiceProvider;

  public MainActivityRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainActivityRepository get() {
    // Delegates to the static path so that instance and static callers build the repository the
    // same way.
    return provideInstance(apiServiceProvider);
  }

  public static MainActivityRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    // Calls the provider once per repository built, so any scoping of ApiService is decided by
    // that provider and not here.
    return new MainActivityRepository(apiServiceProvider.get());
  }

  public static MainActivityRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new MainActivityRepository_Factory(apiServiceProvider);
  }

  public static MainActivityRepository newMainActivityRepository(ApiService apiService) {
    return new MainActivityRepository(apiService);
  }
}
