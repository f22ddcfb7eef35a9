/*
 * Fills the injected fields of a BlogActivity from three providers. The fragment injector and
 * view-model factory are written through DaggerActivity_MembersInjector, and the network change
 * receiver through BaseContentActivity_MembersInjector. The providers are stored when the injector
 * is built and are only read inside injectMembers, which runs against an activity that already
 * exists.
 */
package com.obbelor.ui.blog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseContentActivity_MembersInjector;
import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.utils.NetworkChangeReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BlogActivity_MembersInjector implements MembersInjector<BlogActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider;

  public BlogActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNetworkChangeReceiverProvider = mNetworkChangeReceiverProvider;
  }

  public static MembersInjector<BlogActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider) {
    // Does the same as the constructor and checks nothing, so a null provider fails only later,
    // when injectMembers calls get on it.
    return new BlogActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, mNetworkChangeReceiverProvider);
  }

  @Override
  public void injectMembers(BlogActivity instance) {
    // Fields are set in class-hierarchy order: first the two DaggerActivity fields, then the
    // BaseContentActivity receiver. Each provider is asked once per call, so injecting the same
    // activity again overwrites all three fields.
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseContentActivity_MembersInjector.injectMNetworkChangeReceiver(instance, mNetworkChangeReceiverProvider.get());
  }
}
