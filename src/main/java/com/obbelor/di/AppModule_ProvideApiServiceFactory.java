/*
 * Supplies the ApiService to Dagger by asking AppModule to build it from an OkHttpClient. get()
 * delegates to the static provideInstance, which takes the client from its provider at call time
 * and hands it to proxyProvideApiService. No instance is kept here, so each get() calls the module
 * again.
 */
package com.obbelor.di;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideApiServiceFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static ApiService provideInstance(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideApiService(module, okHttpClientProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideApiServiceFactory(module, okHttpClientProvider);
  }

  public static ApiService proxyProvideApiService(AppModule instance, OkHttpClient okHttpClient) {
    // A null from the module throws a NullPointerException with this fixed message, so callers
    // never receive a null ApiService.
    return Preconditions.checkNotNull(instance.provideApiService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
