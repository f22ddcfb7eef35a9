/*
 * Fills an EditProfileFragment's ViewModel factory and preference fields from two providers kept
 * since construction. injectMembers hands the factory to BaseFragment_MembersInjector because that
 * field sits on the fragment base. It then assigns the preference object through
 * injectMPreferenceUtil, which other code can also call on its own.
 */
package com.obbelor.ui.user.editprofile;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;
import com.obbelor.utils.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public EditProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new EditProfileFragment_MembersInjector(viewModelFactoryProvider, mPreferenceUtilProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // The base field is set first, and each call draws a new value from both providers.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMPreferenceUtil(instance, mPreferenceUtilProvider.get());
  }

  public static void injectMPreferenceUtil(EditProfileFragment instance,
      PreferenceUtil mPreferenceUtil) {
    // This is a direct field write with no null check, so the fragment's field needs at least
    // package access.
    instance.mPreferenceUtil = mPreferenceUtil;
  }
}
