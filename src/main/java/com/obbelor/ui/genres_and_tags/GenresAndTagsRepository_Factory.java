/*
 * Builds GenresAndTagsRepository instances for Dagger from an ApiService Provider. get() goes
 * through the static provideInstance, which reads the provider once and calls the constructor.
 * create wraps a provider in a new factory, and newGenresAndTagsRepository skips providers
 * entirely when an ApiService is already at hand.
 */
package com.obbelor.ui.genres_and_tags;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenresAndTagsRepository_Factory implements Factory<GenresAndTagsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public GenresAndTagsRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GenresAndTagsRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static GenresAndTagsRepository provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new GenresAndTagsRepository(apiServiceProvider.get());
  }

  public static GenresAndTagsRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GenresAndTagsRepository_Factory(apiServiceProvider);
  }

  public static GenresAndTagsRepository newGenresAndTagsRepository(ApiService apiService) {
    return new GenresAndTagsRepository(apiService);
  }
}
