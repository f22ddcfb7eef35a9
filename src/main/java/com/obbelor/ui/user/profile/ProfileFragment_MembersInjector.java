/*
 * Gives a ProfileFragment its view-model factory through the base-fragment injection helper, then
 * its PreferenceUtil through this class's own setter. The providers are kept from construction and
 * queried on each injectMembers call, with the base member set first.
 */
package com.obbelor.ui.user.profile;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;
import com.obbelor.utils.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public ProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new ProfileFragment_MembersInjector(viewModelFactoryProvider, mPreferenceUtilProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the base-class step and assigns the preference helper directly to the fragment's
    // field.
    injectMPreferenceUtil(instance, mPreferenceUtilProvider.get());
  }

  /**
   * Because this method is static, the field can be filled without building an injector; no check
   * is made, so a null PreferenceUtil is stored as is.
   */
  public static void injectMPreferenceUtil(ProfileFragment instance,
      PreferenceUtil mPreferenceUtil) {
    instance.mPreferenceUtil = mPreferenceUtil;
  }
}
