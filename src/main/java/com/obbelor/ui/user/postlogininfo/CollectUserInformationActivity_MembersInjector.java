/*
 * Injects three members into a CollectUserInformationActivity. The Fragment dispatching injector
 * and the view-model factory are set through the shared activity-level injection helper, and a
 * PreferenceUtil is written straight into the activity's field. The three providers are kept from
 * construction and read only when injectMembers runs, always in that fixed order.
 */
package com.obbelor.ui.user.postlogininfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.utils.PreferenceUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CollectUserInformationActivity_MembersInjector implements MembersInjector<CollectUserInformationActivity> {
  /**
   * Supplies the injector for Fragment instances, which is given to the activity before the other
   * two members.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public CollectUserInformationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  public static MembersInjector<CollectUserInformationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new CollectUserInformationActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, mPreferenceUtilProvider);
  }

  @Override
  public void injectMembers(CollectUserInformationActivity instance) {
    // The base-activity members are set first, and the field declared on this activity comes last.
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMPreferenceUtil(instance, mPreferenceUtilProvider.get());
  }

  /**
   * Because this method is static, the field can be set without an injector object; it assigns
   * without any check, so a null PreferenceUtil is stored as is.
   */
  public static void injectMPreferenceUtil(CollectUserInformationActivity instance,
      PreferenceUtil mPreferenceUtil) {
    instance.mPreferenceUtil = mPreferenceUtil;
  }
}
