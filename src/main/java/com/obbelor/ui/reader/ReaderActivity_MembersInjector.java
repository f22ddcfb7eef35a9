/*
 * Dagger MembersInjector that fills an existing ReaderActivity with three dependencies. The
 * fragment DispatchingAndroidInjector and the ViewModelProvider.Factory are written through
 * DaggerActivity_MembersInjector, and this class writes the PreferenceUtil itself. Each Provider
 * is resolved once per injectMembers call, in a fixed order.
 */
package com.obbelor.ui.reader;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.utils.PreferenceUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReaderActivity_MembersInjector implements MembersInjector<ReaderActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public ReaderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<ReaderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new ReaderActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, preferenceUtilProvider);
  }

  @Override
  public void injectMembers(ReaderActivity instance) {
    // The two base-class fields are written before the activity's own preferenceUtil field, and
    // all three are set before injectMembers returns.
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so ReaderActivity.preferenceUtil must
   * stay non-private and visible from this package. Making it private would break compilation
   * here.
   */
  public static void injectPreferenceUtil(ReaderActivity instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
