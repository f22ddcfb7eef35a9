/*
 * Injects a CoverConfirmationPage with the two fields it gets through
 * DaggerActivity_MembersInjector: the fragment injector and the view-model factory. No fields of
 * its own are set here, so injectMembers only fetches one value from each provider and passes it
 * to the base-class setters. Every injection calls get again, so whether these objects are shared
 * depends on the providers' scope.
 */
package com.obbelor.ui.write.selectcover;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CoverConfirmationPage_MembersInjector implements MembersInjector<CoverConfirmationPage> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CoverConfirmationPage_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the providers without calling them, so no dependency is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<CoverConfirmationPage> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Argument order follows the constructor: fragment injector first, then view-model factory.
    return new CoverConfirmationPage_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CoverConfirmationPage instance) {
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
