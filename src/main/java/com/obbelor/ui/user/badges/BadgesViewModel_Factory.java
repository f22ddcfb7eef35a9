/*
 * Creates BadgesViewModel instances from a repository provider and a preference provider. get()
 * delegates to provideInstance, which fetches one value from each provider and calls the
 * constructor with the repository first, so every get() yields a new view model. create wraps the
 * providers for reuse, while newBadgesViewModel takes ready objects.
 */
package com.obbelor.ui.user.badges;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgesViewModel_Factory implements Factory<BadgesViewModel> {
  private final Provider<BadgesRepository> repositoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public BadgesViewModel_Factory(Provider<BadgesRepository> repositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  @Override
  public BadgesViewModel get() {
    return provideInstance(repositoryProvider, mPreferenceUtilProvider);
  }

  public static BadgesViewModel provideInstance(Provider<BadgesRepository> repositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    // Arguments are evaluated left to right, so the repository, with whatever its provider pulls
    // in, is resolved before the preference object.
    return new BadgesViewModel(repositoryProvider.get(), mPreferenceUtilProvider.get());
  }

  public static BadgesViewModel_Factory create(Provider<BadgesRepository> repositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new BadgesViewModel_Factory(repositoryProvider, mPreferenceUtilProvider);
  }

  public static BadgesViewModel newBadgesViewModel(BadgesRepository repository,
      PreferenceUtil mPreferenceUtil) {
    return new BadgesViewModel(repository, mPreferenceUtil);
  }
}
