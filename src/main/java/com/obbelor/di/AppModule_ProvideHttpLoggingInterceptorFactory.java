/*
 * Wraps one AppModule provider method as a Dagger Factory. create builds it around a module, get
 * routes through provideInstance to the proxy, and the proxy calls the module and rejects a null
 * result.
 */
package com.obbelor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the HttpLoggingInterceptor from AppModule.provideHttpLoggingInterceptor. Each get()
 * calls the module again, so every OkHttp client gets a new interceptor.
 */
public final class AppModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  /**
   * Module whose provider method runs on every request; kept for the factory's whole life.
   */
  private final AppModule module;

  public AppModule_ProvideHttpLoggingInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(AppModule module) {
    return proxyProvideHttpLoggingInterceptor(module);
  }

  /**
   * Static way to build the factory; same as calling the constructor.
   */
  public static AppModule_ProvideHttpLoggingInterceptorFactory create(AppModule module) {
    return new AppModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(AppModule instance) {
    // A null from the module throws NullPointerException with this message instead of being handed
    // to callers.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
