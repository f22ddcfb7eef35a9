/*
 * Dagger Factory that wraps an ApiService Provider and hands out a new ReaderRepository on each
 * get(), resolving the ApiService each time.
 */
package com.obbelor.ui.reader;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderRepository_Factory implements Factory<ReaderRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ReaderRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReaderRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static ReaderRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new ReaderRepository(apiServiceProvider.get());
  }

  public static ReaderRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ReaderRepository_Factory(apiServiceProvider);
  }

  /**
   * Skips the Provider entirely and wraps the given ApiService, so resolving it is left to the
   * caller.
   */
  public static ReaderRepository newReaderRepository(ApiService apiService) {
    return new ReaderRepository(apiService);
  }
}
