/*
 * Injects a NewAudioFragment with the single field it needs, a ViewModelProvider.Factory. That
 * field is declared on the base fragment, so the write goes through BaseFragment_MembersInjector.
 * No fragment injector or network receiver is supplied, unlike the activity injectors.
 */
package com.obbelor.ui.audio.newaudio;

import androidx.lifecycle.ViewModelProvider;

import com.obbelor.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAudioFragment_MembersInjector implements MembersInjector<NewAudioFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewAudioFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The factory provider is held and resolved only when injectMembers is called.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewAudioFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewAudioFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewAudioFragment instance) {
    // A fresh get per injection; the fragment receives whatever factory the provider returns at
    // that moment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
