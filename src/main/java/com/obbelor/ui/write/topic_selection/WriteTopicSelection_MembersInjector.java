/*
 * Injects a view model factory into a WriteTopicSelection fragment. This injector sets only the
 * field inherited from the base fragment, through that base's static injector. It uses a value
 * read from the provider on each injectMembers call.
 */
package com.obbelor.ui.write.topic_selection;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteTopicSelection_MembersInjector implements MembersInjector<WriteTopicSelection> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WriteTopicSelection_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WriteTopicSelection> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WriteTopicSelection_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WriteTopicSelection instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
