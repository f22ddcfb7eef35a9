/*
 * Supplies PreferenceUtil by handing the Application from its provider to
 * AppModule.providePreferenceUtil$app_release. get(), provideInstance and the proxy form one
 * chain. The provider is read on each request, the module builds the result, and the proxy throws
 * with a fixed message if that result is null.
 */
package com.obbelor.di;

import android.app.Application;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferenceUtil$app_releaseFactory implements Factory<PreferenceUtil> {
  private final AppModule module;

  /**
   * This provider yields the Application itself rather than a general Context, and it is read only
   * when get() runs.
   */
  private final Provider<Application> contextProvider;

  public AppModule_ProvidePreferenceUtil$app_releaseFactory(AppModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceUtil get() {
    return provideInstance(module, contextProvider);
  }

  public static PreferenceUtil provideInstance(AppModule module,
      Provider<Application> contextProvider) {
    return proxyProvidePreferenceUtil$app_release(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferenceUtil$app_releaseFactory create(AppModule module,
      Provider<Application> contextProvider) {
    return new AppModule_ProvidePreferenceUtil$app_releaseFactory(module, contextProvider);
  }

  /**
   * The proxy is static so that a caller already holding an Application can get the module's
   * PreferenceUtil without a factory instance.
   */
  public static PreferenceUtil proxyProvidePreferenceUtil$app_release(AppModule instance,
      Application context) {
    return Preconditions.checkNotNull(instance.providePreferenceUtil$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
