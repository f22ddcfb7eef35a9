/*
 * Gives a PastContestFragment its view-model factory through BaseFragment_MembersInjector. The
 * factory provider is stored at construction and read each time injectMembers runs.
 */
package com.obbelor.ui.contest;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastContestFragment_MembersInjector implements MembersInjector<PastContestFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PastContestFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PastContestFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PastContestFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PastContestFragment instance) {
    // The factory provider is read anew on each call, so injecting the fragment twice overwrites
    // the first factory.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
