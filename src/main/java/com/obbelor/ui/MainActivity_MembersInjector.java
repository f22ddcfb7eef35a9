/*
 * Fills the injected fields of a MainActivity once the activity already exists, because its fields
 * are set after construction rather than through its constructor. injectMembers resolves five
 * providers in a fixed order. The two fields declared for DaggerActivity go first, through that
 * class's injector helpers, and MainActivity's own preference, network-receiver and view-model
 * fields follow through the static inject methods here. Each of those static methods writes one
 * field directly, so these fields must stay visible within the com.obbelor.ui package.
 */
package com.obbelor.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.utils.NetworkChangeReceiver;
import com.obbelor.utils.PreferenceUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the fragment injector that DaggerActivity_MembersInjector stores on the base class,
   * so fragments hosted by this activity can be injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  private final Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider;

  /**
   * The view model is injected directly as well as the general ViewModelProvider.Factory, so the
   * activity receives both.
   */
  private final Provider<MainActivityViewModel> mainActivityViewModelProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider,
      Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider,
      Provider<MainActivityViewModel> mainActivityViewModelProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
    this.mNetworkChangeReceiverProvider = mNetworkChangeReceiverProvider;
    this.mainActivityViewModelProvider = mainActivityViewModelProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this concrete
   * class.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider,
      Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider,
      Provider<MainActivityViewModel> mainActivityViewModelProvider) {
    return new MainActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, mPreferenceUtilProvider, mNetworkChangeReceiverProvider, mainActivityViewModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set before MainActivity's own, so by the time the subclass fields are
    // assigned the inherited ones are already present.
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each provider's get is called exactly once per injectMembers call, so injecting the same
    // activity twice may hand it new objects unless the bindings are scoped.
    injectMPreferenceUtil(instance, mPreferenceUtilProvider.get());
    injectMNetworkChangeReceiver(instance, mNetworkChangeReceiverProvider.get());
    injectMainActivityViewModel(instance, mainActivityViewModelProvider.get());
  }

  /**
   * Static so other injectors, or tests, can set this single field without building the whole
   * injector.
   */
  public static void injectMPreferenceUtil(MainActivity instance, PreferenceUtil mPreferenceUtil) {
    instance.mPreferenceUtil = mPreferenceUtil;
  }

  public static void injectMNetworkChangeReceiver(MainActivity instance,
      NetworkChangeReceiver mNetworkChangeReceiver) {
    instance.mNetworkChangeReceiver = mNetworkChangeReceiver;
  }

  public static void injectMainActivityViewModel(MainActivity instance,
      MainActivityViewModel mainActivityViewModel) {
    instance.mainActivityViewModel = mainActivityViewModel;
  }
}
