/*
 * Supplies NewPoemRepository objects to Dagger, each built around an ApiService. The instance get
 * method and the static provideInstance share one path and pull the service from the provider at
 * call time. newNewPoemRepository takes a ready service, and create only wraps the provider.
 */
package com.obbelor.ui.poem.latest;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPoemRepository_Factory implements Factory<NewPoemRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public NewPoemRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewPoemRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static NewPoemRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new NewPoemRepository(apiServiceProvider.get());
  }

  public static NewPoemRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new NewPoemRepository_Factory(apiServiceProvider);
  }

  public static NewPoemRepository newNewPoemRepository(ApiService apiService) {
    return new NewPoemRepository(apiService);
  }
}
