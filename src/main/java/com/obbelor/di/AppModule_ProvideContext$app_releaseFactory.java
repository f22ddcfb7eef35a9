/*
 * Turns the Application from its provider into the Context that AppModule hands out, through the
 * module's provideContext$app_release method. get() reads the Application on each call and passes
 * it through the static proxy. The proxy throws a NullPointerException with a fixed message when
 * the module returns null instead of a Context.
 */
package com.obbelor.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContext$app_releaseFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideContext$app_releaseFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, appProvider);
  }

  public static Context provideInstance(AppModule module, Provider<Application> appProvider) {
    return proxyProvideContext$app_release(module, appProvider.get());
  }

  public static AppModule_ProvideContext$app_releaseFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideContext$app_releaseFactory(module, appProvider);
  }

  /**
   * The proxy is static so that code already holding an Application can call the module method
   * directly, with the same null check.
   */
  public static Context proxyProvideContext$app_release(AppModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideContext$app_release(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
