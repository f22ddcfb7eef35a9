/*
 * Builds PdfReaderRepository instances by obtaining an ApiService from its provider and passing it
 * to the repository constructor. get delegates to provideInstance, and newPdfReaderRepository
 * bypasses the provider for callers that hold an ApiService.
 */
package com.obbelor.ui.user.work.purchased.pdfreader;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfReaderRepository_Factory implements Factory<PdfReaderRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public PdfReaderRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PdfReaderRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static PdfReaderRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    // Each call creates a new repository; sharing, if any, comes from the scope applied where this
    // factory is bound.
    return new PdfReaderRepository(apiServiceProvider.get());
  }

  public static PdfReaderRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PdfReaderRepository_Factory(apiServiceProvider);
  }

  public static PdfReaderRepository newPdfReaderRepository(ApiService apiService) {
    return new PdfReaderRepository(apiService);
  }
}
