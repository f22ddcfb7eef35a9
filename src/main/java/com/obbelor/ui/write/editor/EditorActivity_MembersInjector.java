/*
 * Fills the injectable fields of an EditorActivity from three providers. injectMembers asks each
 * provider for a value on every call. It hands the fragment injector and view-model factory to the
 * shared setters in DaggerActivity_MembersInjector, then sets the preference field itself through
 * its static helper.
 */
package com.obbelor.ui.write.editor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.utils.PreferenceUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditorActivity_MembersInjector implements MembersInjector<EditorActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public EditorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  public static MembersInjector<EditorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new EditorActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, mPreferenceUtilProvider);
  }

  @Override
  public void injectMembers(EditorActivity instance) {
    // Base-class fields are set through the static helpers of DaggerActivity_MembersInjector
    // rather than being written here, so every injector for a subclass sets them the same way.
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The one field declared on EditorActivity is set last, after the inherited ones.
    injectMPreferenceUtil(instance, mPreferenceUtilProvider.get());
  }

  /**
   * Writes the field directly, so mPreferenceUtil has to stay reachable from this package. It can
   * also be called on its own to set only this field, without any provider.
   */
  public static void injectMPreferenceUtil(EditorActivity instance,
      PreferenceUtil mPreferenceUtil) {
    instance.mPreferenceUtil = mPreferenceUtil;
  }
}
