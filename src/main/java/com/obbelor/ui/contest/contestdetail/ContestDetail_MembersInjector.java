/*
 * Fills the injected fields of a ContestDetail after it is constructed. injectMembers takes one
 * value from each of three providers: the fragment injector and the view-model factory go to
 * DaggerActivity_MembersInjector helpers, and the PreferenceUtil is written straight into the
 * instance's preferenceUtil field.
 */
package com.obbelor.ui.contest.contestdetail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.utils.PreferenceUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContestDetail_MembersInjector implements MembersInjector<ContestDetail> {
  /**
   * The constructor stores all three providers; get is called only inside injectMembers, so
   * creating the injector fetches nothing.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public ContestDetail_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<ContestDetail> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new ContestDetail_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, preferenceUtilProvider);
  }

  @Override
  public void injectMembers(ContestDetail instance) {
    // The two base-type helpers run before the PreferenceUtil assignment, and each provider's get
    // is called once per injectMembers call.
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  /**
   * Writes the field directly, so preferenceUtil must be visible from this package; the value is
   * assigned as given, with no null check.
   */
  public static void injectPreferenceUtil(ContestDetail instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
