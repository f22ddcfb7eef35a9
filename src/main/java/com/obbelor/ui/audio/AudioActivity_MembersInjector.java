/*
 * Fills the fields of an AudioActivity after construction from three providers. Every field it
 * sets belongs to a base activity class, so this class has no static inject methods of its own and
 * delegates each write. The two DaggerActivity fields are set first, then the network receiver
 * through BaseContentActivity_MembersInjector, which suggests AudioActivity inherits from that
 * content base class.
 */
package com.obbelor.ui.audio;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseContentActivity_MembersInjector;
import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.utils.NetworkChangeReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AudioActivity_MembersInjector implements MembersInjector<AudioActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stored on the content base activity rather than on AudioActivity.
   */
  private final Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider;

  public AudioActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNetworkChangeReceiverProvider = mNetworkChangeReceiverProvider;
  }

  public static MembersInjector<AudioActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider) {
    // Wraps the providers without resolving them; nothing is fetched until injectMembers runs.
    return new AudioActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, mNetworkChangeReceiverProvider);
  }

  @Override
  public void injectMembers(AudioActivity instance) {
    // The DaggerActivity fields go first, then the content-activity field, so the writes follow
    // the order of the class hierarchy.
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Uses the same helper that any other BaseContentActivity subclass would use, so changing that
    // field's name or type means updating that helper, not this class.
    BaseContentActivity_MembersInjector.injectMNetworkChangeReceiver(instance, mNetworkChangeReceiverProvider.get());
  }
}
