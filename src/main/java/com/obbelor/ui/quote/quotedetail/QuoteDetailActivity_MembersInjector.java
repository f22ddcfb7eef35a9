/*
 * Fills the injectable fields of a QuoteDetailActivity from three providers. Each injectMembers
 * call fetches one value from each provider. The fragment injector and view model factory go
 * through DaggerActivity's static setters because those fields sit on that base class. The
 * PreferenceUtil is written straight to this activity's own field by injectPreferenceUtil.
 */
package com.obbelor.ui.quote.quotedetail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.utils.PreferenceUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuoteDetailActivity_MembersInjector implements MembersInjector<QuoteDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public QuoteDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<QuoteDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new QuoteDetailActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, preferenceUtilProvider);
  }

  /**
   * Each provider's get() runs once per call, in the order the fields are listed here.
   */
  @Override
  public void injectMembers(QuoteDetailActivity instance) {
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  /**
   * Writes the field directly, so preferenceUtil must be visible to this package. A null argument
   * is stored as is. Because the method is public and static, it can be called without an injector
   * instance.
   */
  public static void injectPreferenceUtil(QuoteDetailActivity instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
