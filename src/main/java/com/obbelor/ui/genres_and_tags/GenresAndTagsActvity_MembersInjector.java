/*
 * Performs member injection for GenresAndTagsActvity by handing off to the base activity's
 * helpers. Two Providers are stored at construction. injectMembers then draws a
 * fragment-dispatching AndroidInjector and a ViewModelProvider.Factory from them and passes each,
 * along with the activity, to DaggerActivity_MembersInjector.
 */
package com.obbelor.ui.genres_and_tags;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GenresAndTagsActvity_MembersInjector
    implements MembersInjector<GenresAndTagsActvity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GenresAndTagsActvity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that wraps the two providers; nothing is read from them until injectMembers
   * runs.
   */
  public static MembersInjector<GenresAndTagsActvity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GenresAndTagsActvity_MembersInjector(
        dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GenresAndTagsActvity instance) {
    // Values are fetched at injection time, with one get() per provider per call, so scoping is
    // left to the providers.
    DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    DaggerActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
  }
}
