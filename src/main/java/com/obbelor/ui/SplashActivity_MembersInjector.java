/*
 * Fills the fields of a SplashActivity after it is created, using three providers. The fragment
 * injector and ViewModelProvider.Factory are stored through DaggerActivity_MembersInjector, since
 * those fields belong to the shared base activity. Only the preference helper is assigned by this
 * class's own static method. No view model or network receiver is injected here, unlike
 * MainActivity.
 */
package com.obbelor.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.utils.PreferenceUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The only provider whose value lands on a field declared for SplashActivity itself.
   */
  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    // The three providers are passed positionally, so their order must match the constructor's
    // parameter list.
    return new SplashActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, mPreferenceUtilProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The inherited fields are filled first, matching the order MainActivity's injector uses.
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Reads the provider once per injection, so each call to injectMembers may supply a different
    // PreferenceUtil unless its binding is scoped.
    injectMPreferenceUtil(instance, mPreferenceUtilProvider.get());
  }

  public static void injectMPreferenceUtil(SplashActivity instance, PreferenceUtil mPreferenceUtil) {
    // Direct field write; the field must not be private for this assignment to compile from this
    // class.
    instance.mPreferenceUtil = mPreferenceUtil;
  }
}
