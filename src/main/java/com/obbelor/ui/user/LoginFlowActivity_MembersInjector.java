/*
 * Fills the injectable fields of a LoginFlowActivity from three providers held since construction.
 * injectMembers takes one value from each provider on every call. It hands the first two to
 * DaggerActivity_MembersInjector's static setters, since those fields belong to the shared
 * activity base, and then writes the preference field itself. The static injectMPreferenceUtil
 * lets other code set that one field without building an injector.
 */
package com.obbelor.ui.user;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.utils.PreferenceUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginFlowActivity_MembersInjector implements MembersInjector<LoginFlowActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public LoginFlowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  public static MembersInjector<LoginFlowActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new LoginFlowActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, mPreferenceUtilProvider);
  }

  @Override
  public void injectMembers(LoginFlowActivity instance) {
    // The provider lookups repeat on each injectMembers call, so whether instances are shared
    // depends on the providers passed in.
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMPreferenceUtil(instance, mPreferenceUtilProvider.get());
  }

  public static void injectMPreferenceUtil(LoginFlowActivity instance,
      PreferenceUtil mPreferenceUtil) {
    // The field is written directly, so mPreferenceUtil must be visible from this package, and no
    // null check is made.
    instance.mPreferenceUtil = mPreferenceUtil;
  }
}
