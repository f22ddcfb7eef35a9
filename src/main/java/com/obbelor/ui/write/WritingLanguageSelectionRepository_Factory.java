/*
 * Builds WritingLanguageSelectionRepository objects around an ApiService. get() and
 * provideInstance resolve the ApiService from the provider and construct a new repository on every
 * call, with no caching in this class.
 */
package com.obbelor.ui.write;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WritingLanguageSelectionRepository_Factory implements Factory<WritingLanguageSelectionRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public WritingLanguageSelectionRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WritingLanguageSelectionRepository get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * Static so callers holding only a provider can build an instance without creating a factory
   * object.
   */
  public static WritingLanguageSelectionRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new WritingLanguageSelectionRepository(apiServiceProvider.get());
  }

  public static WritingLanguageSelectionRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new WritingLanguageSelectionRepository_Factory(apiServiceProvider);
  }

  /**
   * Takes an already resolved ApiService, skipping the provider lookup that provideInstance does.
   */
  public static WritingLanguageSelectionRepository newWritingLanguageSelectionRepository(
      ApiService apiService) {
    return new WritingLanguageSelectionRepository(apiService);
  }
}
