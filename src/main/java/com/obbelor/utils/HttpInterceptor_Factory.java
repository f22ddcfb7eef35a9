/*
 * Supplies HttpInterceptor instances built from a Context and a PreferenceUtil. Both providers are
 * read inside provideInstance, so every get() asks them again and constructs a new interceptor.
 * Whether the same context or preference helper is reused across interceptors depends on those
 * providers.
 */
package com.obbelor.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpInterceptor_Factory implements Factory<HttpInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public HttpInterceptor_Factory(Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public HttpInterceptor get() {
    return provideInstance(contextProvider, preferenceUtilProvider);
  }

  /**
   * Arguments reach the constructor in the order context, then preferences, matching its parameter
   * list.
   */
  public static HttpInterceptor provideInstance(Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new HttpInterceptor(contextProvider.get(), preferenceUtilProvider.get());
  }

  public static HttpInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new HttpInterceptor_Factory(contextProvider, preferenceUtilProvider);
  }

  public static HttpInterceptor newHttpInterceptor(Context context,
      PreferenceUtil preferenceUtil) {
    return new HttpInterceptor(context, preferenceUtil);
  }
}
