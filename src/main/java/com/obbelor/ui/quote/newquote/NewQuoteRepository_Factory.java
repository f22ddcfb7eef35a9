/*
 * Creates NewQuoteRepository objects whose only constructor argument is an ApiService. get and
 * provideInstance take that service from the stored provider on each call, while
 * newNewQuoteRepository accepts an ApiService directly.
 */
package com.obbelor.ui.quote.newquote;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewQuoteRepository_Factory implements Factory<NewQuoteRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public NewQuoteRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewQuoteRepository get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * Builds a fresh repository on every call, with no caching.
   */
  public static NewQuoteRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new NewQuoteRepository(apiServiceProvider.get());
  }

  public static NewQuoteRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new NewQuoteRepository_Factory(apiServiceProvider);
  }

  public static NewQuoteRepository newNewQuoteRepository(ApiService apiService) {
    return new NewQuoteRepository(apiService);
  }
}
