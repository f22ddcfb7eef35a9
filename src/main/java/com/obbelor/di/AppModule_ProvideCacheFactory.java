/*
 * Supplies an OkHttp Cache to Dagger by passing a Context to AppModule.provideCache, with the
 * Context taken from its provider on every get(). The static create, provideInstance and proxy
 * methods let callers build the factory or call the module without an instance. The proxy throws
 * with a fixed message if the module returns null.
 */
package com.obbelor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class AppModule_ProvideCacheFactory implements Factory<Cache> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideCacheFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, contextProvider);
  }

  public static Cache provideInstance(AppModule module, Provider<Context> contextProvider) {
    // The Context is looked up only when a Cache is requested, so its provider must be able to
    // supply one by then.
    return proxyProvideCache(module, contextProvider.get());
  }

  public static AppModule_ProvideCacheFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache proxyProvideCache(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
