/*
 * Creates GlobalSearchRepository objects that depend on an ApiService. The instance method get()
 * and the static provideInstance share one path: read the provider once, then call the
 * constructor, which gives a new repository each time. newGlobalSearchRepository offers the same
 * construction to callers that already hold an ApiService.
 */
package com.obbelor.ui.globalsearch;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalSearchRepository_Factory implements Factory<GlobalSearchRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public GlobalSearchRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GlobalSearchRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static GlobalSearchRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new GlobalSearchRepository(apiServiceProvider.get());
  }

  public static GlobalSearchRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GlobalSearchRepository_Factory(apiServiceProvider);
  }

  public static GlobalSearchRepository newGlobalSearchRepository(ApiService apiService) {
    return new GlobalSearchRepository(apiService);
  }
}
