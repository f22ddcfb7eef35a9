/*
 * Sets a NewPoem's view-model factory after the object exists. injectMembers reads the held
 * provider on every call and passes the value to the shared base-fragment injector. NewPoem
 * therefore gets its factory field the same way as NotificationFragment, RecommendedPoem and
 * TrendingPoem.
 */
package com.obbelor.ui.poem.latest;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPoem_MembersInjector implements MembersInjector<NewPoem> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewPoem_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewPoem> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewPoem_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewPoem instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
