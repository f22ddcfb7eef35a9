/*
 * Provides LibraryFragmentRepository instances whose only dependency is an ApiService. The factory
 * keeps an ApiService Provider, and get() forwards it to provideInstance, which calls get() on it
 * once for each repository it builds. create returns a new factory around a given provider, while
 * newLibraryFragmentRepository constructs a repository directly from an ApiService.
 */
package com.obbelor.ui.library;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryFragmentRepository_Factory implements Factory<LibraryFragmentRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public LibraryFragmentRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LibraryFragmentRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static LibraryFragmentRepository provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new LibraryFragmentRepository(apiServiceProvider.get());
  }

  public static LibraryFragmentRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new LibraryFragmentRepository_Factory(apiServiceProvider);
  }

  public static LibraryFragmentRepository newLibraryFragmentRepository(ApiService apiService) {
    return new LibraryFragmentRepository(apiService);
  }
}
