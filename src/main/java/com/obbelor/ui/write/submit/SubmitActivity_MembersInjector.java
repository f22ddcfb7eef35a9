/*
 * Fills the injectable fields of a SubmitActivity from three providers. injectMembers reads a
 * value from each provider on every call. It hands the first two values to the base activity's
 * static injectors, then sets the activity's own preference field. Because no instance is stored,
 * one injector can serve many activities.
 */
package com.obbelor.ui.write.submit;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.utils.PreferenceUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubmitActivity_MembersInjector implements MembersInjector<SubmitActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public SubmitActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  public static MembersInjector<SubmitActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new SubmitActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, viewModelFactoryProvider, mPreferenceUtilProvider);
  }

  /**
   * Inherited fields are set before SubmitActivity's own field. Values are passed through exactly
   * as the providers return them, without checks.
   */
  @Override
  public void injectMembers(SubmitActivity instance) {
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    injectMPreferenceUtil(instance, mPreferenceUtilProvider.get());
  }

  /**
   * This is static so code holding a PreferenceUtil can set the field without a provider. It
   * writes the field directly, which the language permits because the field is visible within this
   * package.
   */
  public static void injectMPreferenceUtil(SubmitActivity instance,
      PreferenceUtil mPreferenceUtil) {
    instance.mPreferenceUtil = mPreferenceUtil;
  }
}
