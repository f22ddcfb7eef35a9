/*
 * Fills in an existing UsersWorkActivity's dependencies from two providers: injectMembers fetches
 * a DispatchingAndroidInjector for fragments and a ViewModelProvider.Factory, and passes each,
 * with the activity, to the matching static method on DaggerActivity_MembersInjector. create and
 * the constructor only store the providers; no value is resolved until injectMembers runs.
 */
package com.obbelor.ui.user.work;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UsersWorkActivity_MembersInjector implements MembersInjector<UsersWorkActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that Dagger's Android support uses to inject fragments
   * hosted by this activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UsersWorkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UsersWorkActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UsersWorkActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UsersWorkActivity instance) {
    // The two injections are separate calls, each pulling a value from its own provider at this
    // moment; both fields are handed over before injectMembers returns.
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
