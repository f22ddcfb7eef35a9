/*
 * Builds EditorRepository instances, each holding the ApiService taken from the supplied provider.
 * get delegates to provideInstance, which asks the provider anew on every call, so whether
 * services are shared depends on how that provider is scoped.
 */
package com.obbelor.ui.write.editor;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorRepository_Factory implements Factory<EditorRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public EditorRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EditorRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static EditorRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new EditorRepository(apiServiceProvider.get());
  }

  public static EditorRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new EditorRepository_Factory(apiServiceProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold an ApiService.
   */
  public static EditorRepository newEditorRepository(ApiService apiService) {
    return new EditorRepository(apiService);
  }
}
