/*
 * Sets the three injected fields of a BaseContentActivity. Two of them, the fragment dispatching
 * injector and the view model factory, belong to the DaggerActivity base and are written through
 * that class's static setters. The third, the network change receiver, is this class's own.
 * injectMembers takes one value from each provider and assigns them in a fixed order, base fields
 * first, then the receiver.
 */
package com.obbelor.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.utils.NetworkChangeReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseContentActivity_MembersInjector implements MembersInjector<BaseContentActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider;

  public BaseContentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNetworkChangeReceiverProvider = mNetworkChangeReceiverProvider;
  }

  public static MembersInjector<BaseContentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider) {
    return new BaseContentActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, mNetworkChangeReceiverProvider);
  }

  @Override
  public void injectMembers(BaseContentActivity instance) {
    // The two base class fields go through DaggerActivity_MembersInjector, so the assignment logic
    // for them stays in one place and is shared with that class's own injector.
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Like the other two, the receiver is resolved on each injection, so whether activities share
    // one receiver depends on the provider's scope.
    injectMNetworkChangeReceiver(instance, mNetworkChangeReceiverProvider.get());
  }

  /**
   * Exposed as a static method so any caller in this package can set the receiver without a
   * provider. Each call overwrites whatever value the field held before.
   */
  public static void injectMNetworkChangeReceiver(BaseContentActivity instance,
      NetworkChangeReceiver mNetworkChangeReceiver) {
    // The field is assigned directly from another class, so it must not be private for this
    // package to reach it.
    instance.mNetworkChangeReceiver = mNetworkChangeReceiver;
  }
}
