/*
 * Builds DraftsRepository objects around an ApiService; get() and provideInstance resolve the
 * ApiService and create a new repository on every call.
 */
package com.obbelor.ui.write.drafts;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftsRepository_Factory implements Factory<DraftsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public DraftsRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DraftsRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static DraftsRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new DraftsRepository(apiServiceProvider.get());
  }

  /**
   * Wraps the provider in a factory without resolving it.
   */
  public static DraftsRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new DraftsRepository_Factory(apiServiceProvider);
  }

  /**
   * Takes a resolved ApiService directly, skipping the provider.
   */
  public static DraftsRepository newDraftsRepository(ApiService apiService) {
    return new DraftsRepository(apiService);
  }
}
