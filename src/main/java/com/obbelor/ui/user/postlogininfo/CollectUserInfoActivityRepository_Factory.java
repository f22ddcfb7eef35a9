/*
 * Creates CollectUserInfoActivityRepository objects around an ApiService. The ApiService either
 * comes from a stored provider through get and provideInstance, or is passed directly to
 * newCollectUserInfoActivityRepository. The constructor only stores the provider, so no ApiService
 * is requested until someone asks for a repository.
 */
package com.obbelor.ui.user.postlogininfo;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectUserInfoActivityRepository_Factory implements Factory<CollectUserInfoActivityRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public CollectUserInfoActivityRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CollectUserInfoActivityRepository get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * Each call asks the provider for an ApiService and wraps it in a new repository.
   */
  public static CollectUserInfoActivityRepository provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new CollectUserInfoActivityRepository(apiServiceProvider.get());
  }

  public static CollectUserInfoActivityRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CollectUserInfoActivityRepository_Factory(apiServiceProvider);
  }

  public static CollectUserInfoActivityRepository newCollectUserInfoActivityRepository(
      ApiService apiService) {
    return new CollectUserInfoActivityRepository(apiService);
  }
}
