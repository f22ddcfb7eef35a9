/*
 * Sets the three injected members of an existing PoemActivity. The class holds one provider per
 * member, and injectMembers fetches each value and passes it to an injector for that member. The
 * dispatching fragment injector and the view-model factory go through the DaggerActivity injector,
 * and the network-change receiver goes through the BaseContentActivity injector.
 */
package com.obbelor.ui.poem;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseContentActivity_MembersInjector;
import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.utils.NetworkChangeReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PoemActivity_MembersInjector implements MembersInjector<PoemActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider;

  /**
   * The three providers are stored as given and are not read until injectMembers runs, so building
   * this injector does not build any member.
   */
  public PoemActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNetworkChangeReceiverProvider = mNetworkChangeReceiverProvider;
  }

  public static MembersInjector<PoemActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider) {
    return new PoemActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, mNetworkChangeReceiverProvider);
  }

  @Override
  public void injectMembers(PoemActivity instance) {
    // Each provider is read once per call, at injection time and in this order, so a provider that
    // throws leaves the later fields unset.
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseContentActivity_MembersInjector.injectMNetworkChangeReceiver(instance, mNetworkChangeReceiverProvider.get());
  }
}
