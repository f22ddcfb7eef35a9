/*
 * Builds the OkHttpClient for Dagger from three dependencies: a logging interceptor, an OkHttp
 * Cache and the app's HttpInterceptor. get() calls the static provideInstance, which pulls one
 * value from each provider and passes them through the proxy to AppModule.provideOkHttpClient. The
 * proxy throws if the module returns null. Nothing is cached, so each get() asks every provider
 * again and calls the module again.
 */
package com.obbelor.di;

import com.obbelor.utils.HttpInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpInterceptor> interceptorProvider;

  /**
   * The constructor and create take the providers in the same order that provideInstance resolves
   * them and that provideOkHttpClient expects.
   */
  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider, Provider<HttpInterceptor> interceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, httpLoggingInterceptorProvider, cacheProvider, interceptorProvider);
  }

  public static OkHttpClient provideInstance(AppModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider, Provider<HttpInterceptor> interceptorProvider) {
    // Java evaluates these arguments left to right: logging interceptor, then cache, then
    // interceptor. If a provider throws, the later ones are never asked and no client is built.
    return proxyProvideOkHttpClient(module, httpLoggingInterceptorProvider.get(), cacheProvider.get(), interceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider, Provider<HttpInterceptor> interceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, httpLoggingInterceptorProvider, cacheProvider, interceptorProvider);
  }

  /**
   * The proxy passes the three values through unchanged, so the parameter order here must match
   * provideOkHttpClient exactly.
   */
  public static OkHttpClient proxyProvideOkHttpClient(AppModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, Cache cache, HttpInterceptor interceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(httpLoggingInterceptor, cache, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
