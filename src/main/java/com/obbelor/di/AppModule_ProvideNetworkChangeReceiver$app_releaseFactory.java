/*
 * Supplies the NetworkChangeReceiver that AppModule builds; it needs no other dependencies. get()
 * goes straight through provideInstance to the proxy, which calls the module's
 * provideNetworkChangeReceiver$app_release and throws on a null result. Every get() calls the
 * module again, because this class keeps no receiver of its own.
 */
package com.obbelor.di;

import com.obbelor.utils.NetworkChangeReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNetworkChangeReceiver$app_releaseFactory implements Factory<NetworkChangeReceiver> {
  /**
   * The module is the only state, held for the factory's whole lifetime.
   */
  private final AppModule module;

  public AppModule_ProvideNetworkChangeReceiver$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NetworkChangeReceiver get() {
    return provideInstance(module);
  }

  public static NetworkChangeReceiver provideInstance(AppModule module) {
    return proxyProvideNetworkChangeReceiver$app_release(module);
  }

  public static AppModule_ProvideNetworkChangeReceiver$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideNetworkChangeReceiver$app_releaseFactory(module);
  }

  public static NetworkChangeReceiver proxyProvideNetworkChangeReceiver$app_release(
      AppModule instance) {
    return Preconditions.checkNotNull(instance.provideNetworkChangeReceiver$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
