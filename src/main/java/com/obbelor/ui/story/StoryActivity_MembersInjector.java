/*
 * Fills the injected members of a StoryActivity under Dagger's MembersInjector contract. It holds
 * one Provider for each of three dependencies and, when injectMembers runs, takes a value from
 * each and passes it to static inject helpers in the injector classes of two base types. The
 * static create method builds the injector from those three providers, and nothing is resolved
 * until injectMembers is called.
 */
package com.obbelor.ui.story;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseContentActivity_MembersInjector;
import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.utils.NetworkChangeReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StoryActivity_MembersInjector implements MembersInjector<StoryActivity> {
  /**
   * Each provider is stored unresolved, so creating the injector does not build a dependency;
   * scoping on the binding decides whether later get() calls share an instance.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider;

  public StoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNetworkChangeReceiverProvider = mNetworkChangeReceiverProvider;
  }

  public static MembersInjector<StoryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider) {
    return new StoryActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, mNetworkChangeReceiverProvider);
  }

  /**
   * Values are fetched at the moment of injection, one get() per provider, and an exception from
   * any provider stops the helpers that follow it from running.
   */
  @Override
  public void injectMembers(StoryActivity instance) {
    // The first two members are set through DaggerActivity_MembersInjector and the third through
    // BaseContentActivity_MembersInjector, so a new injected member in either base type needs a
    // matching call here.
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseContentActivity_MembersInjector.injectMNetworkChangeReceiver(instance, mNetworkChangeReceiverProvider.get());
  }
}
