/*
 * Builds NewStoryRepository instances for Dagger from a Provider of ApiService. get() delegates to
 * provideInstance, which resolves the ApiService on each call, so a new repository is built every
 * time unless a scope around this factory caches it.
 */
package com.obbelor.ui.story.newstory;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewStoryRepository_Factory implements Factory<NewStoryRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public NewStoryRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewStoryRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static NewStoryRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new NewStoryRepository(apiServiceProvider.get());
  }

  public static NewStoryRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new NewStoryRepository_Factory(apiServiceProvider);
  }

  /**
   * Takes an ApiService that is already resolved, for callers that hold one instead of a provider.
   */
  public static NewStoryRepository newNewStoryRepository(ApiService apiService) {
    return new NewStoryRepository(apiService);
  }
}
