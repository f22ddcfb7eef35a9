/*
 * Supplies WriteTopicSelectionRepository objects backed by an ApiService. The only stored state is
 * the service provider, which provideInstance reads anew on each get(). Whether the service is
 * shared between repositories therefore depends entirely on which provider is passed in.
 */
package com.obbelor.ui.write.topic_selection;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteTopicSelectionRepository_Factory implements Factory<WriteTopicSelectionRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public WriteTopicSelectionRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WriteTopicSelectionRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static WriteTopicSelectionRepository provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new WriteTopicSelectionRepository(apiServiceProvider.get());
  }

  public static WriteTopicSelectionRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new WriteTopicSelectionRepository_Factory(apiServiceProvider);
  }

  /**
   * Direct path for code that already has the service. It calls the same constructor without any
   * provider lookup.
   */
  public static WriteTopicSelectionRepository newWriteTopicSelectionRepository(
      ApiService apiService) {
    return new WriteTopicSelectionRepository(apiService);
  }
}
