/*
 * Creates QuoteDetailRepository objects from an ApiService. get and provideInstance read the
 * service from the stored provider on each call, while newQuoteDetailRepository takes a service
 * the caller already holds.
 */
package com.obbelor.ui.quote.quotedetail;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteDetailRepository_Factory implements Factory<QuoteDetailRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public QuoteDetailRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuoteDetailRepository get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * No caching happens here, so each call constructs a new repository.
   */
  public static QuoteDetailRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new QuoteDetailRepository(apiServiceProvider.get());
  }

  /**
   * Only stores the provider; no service is fetched until get is called.
   */
  public static QuoteDetailRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new QuoteDetailRepository_Factory(apiServiceProvider);
  }

  public static QuoteDetailRepository newQuoteDetailRepository(ApiService apiService) {
    return new QuoteDetailRepository(apiService);
  }
}
