/*
 * Fills the injected fields of a CommentFragment. The view-model factory goes through
 * BaseFragment_MembersInjector, and the fragment's own mPreferenceUtil field is set directly. Both
 * providers are stored at construction and read inside injectMembers, with the base-class field
 * set first.
 */
package com.obbelor.ui.comment;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;
import com.obbelor.utils.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public CommentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new CommentFragment_MembersInjector(viewModelFactoryProvider, mPreferenceUtilProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMPreferenceUtil(instance, mPreferenceUtilProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It writes the field directly,
   * which requires mPreferenceUtil to be accessible from this package, and it stores a null
   * argument as given.
   */
  public static void injectMPreferenceUtil(CommentFragment instance, PreferenceUtil mPreferenceUtil) {
    instance.mPreferenceUtil = mPreferenceUtil;
  }
}
