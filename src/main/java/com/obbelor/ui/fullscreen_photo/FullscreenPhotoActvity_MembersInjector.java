/*
 * Fills in the injectable members of a FullscreenPhotoActvity after the activity has been created.
 * It keeps two Providers. Each injectMembers call takes one value from each provider and passes
 * it, with the activity, to the static helpers on DaggerActivity_MembersInjector, so the injection
 * path is the one shared through that base helper.
 */
package com.obbelor.ui.fullscreen_photo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FullscreenPhotoActvity_MembersInjector
    implements MembersInjector<FullscreenPhotoActvity> {
  /**
   * Supplies the fragment-dispatching AndroidInjector; it is only read inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FullscreenPhotoActvity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FullscreenPhotoActvity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FullscreenPhotoActvity_MembersInjector(
        dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FullscreenPhotoActvity instance) {
    // get() runs again on every injection, so whether two activities share one injector or factory
    // is decided by each provider's binding, not by this class.
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
  }
}
