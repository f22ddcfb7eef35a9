/*
 * Fills the injectable fields of an existing QuoteActivity with values from three providers.
 * create or the constructor stores the providers. Each injectMembers call then fetches one value
 * from each and passes it to the static setter of the class that declares the field: the fragment
 * injector and view model factory go through DaggerActivity's setters, and the network receiver
 * through BaseContentActivity's.
 */
package com.obbelor.ui.quote;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseContentActivity_MembersInjector;
import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.utils.NetworkChangeReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuoteActivity_MembersInjector implements MembersInjector<QuoteActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider;

  public QuoteActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNetworkChangeReceiverProvider = mNetworkChangeReceiverProvider;
  }

  public static MembersInjector<QuoteActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider) {
    return new QuoteActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, mNetworkChangeReceiverProvider);
  }

  /**
   * Every call invokes get() on all three providers, so whether the activity shares these objects
   * with others depends on how each provider was bound.
   */
  @Override
  public void injectMembers(QuoteActivity instance) {
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This field belongs to BaseContentActivity, so the setter comes from that class's injector
    // and not from this one.
    BaseContentActivity_MembersInjector.injectMNetworkChangeReceiver(instance, mNetworkChangeReceiverProvider.get());
  }
}
