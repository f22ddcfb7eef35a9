/*
 * Builds ViewAllRepository objects for Dagger, giving each one an ApiService taken from a
 * Provider.
 */
package com.obbelor.ui.feed.viewall;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewAllRepository_Factory implements Factory<ViewAllRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ViewAllRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ViewAllRepository get() {
    // Routes through provideInstance, so every call constructs a new repository rather than
    // returning a stored one.
    return provideInstance(apiServiceProvider);
  }

  public static ViewAllRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new ViewAllRepository(apiServiceProvider.get());
  }

  public static ViewAllRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ViewAllRepository_Factory(apiServiceProvider);
  }

  /**
   * Constructs from an ApiService the caller already holds, skipping the provider.
   */
  public static ViewAllRepository newViewAllRepository(ApiService apiService) {
    return new ViewAllRepository(apiService);
  }
}
