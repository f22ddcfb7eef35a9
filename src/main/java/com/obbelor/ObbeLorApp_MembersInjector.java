/*
 * Puts the activity DispatchingAndroidInjector into ObbeLorApp's dispatchingAndroidInjector field.
 * injectMembers fetches the value from the provider given at construction and passes it to the
 * static setter. A caller that already holds the dispatcher can call that setter on its own.
 */
package com.obbelor;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the activity dispatcher on the application. The component calls the static setter
 * directly from inject(ObbeLorApp).
 */
public final class ObbeLorApp_MembersInjector implements MembersInjector<ObbeLorApp> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  public ObbeLorApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ObbeLorApp> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    return new ObbeLorApp_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ObbeLorApp instance) {
    // The provider is read on every call, not when the injector is built, so the value comes from
    // the binding at injection time.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(ObbeLorApp instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
