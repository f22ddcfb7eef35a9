/*
 * Builds UsersWorkActivityViewModel objects for Dagger from a UsersWorkRepository and a
 * PreferenceUtil, each fetched from its own provider whenever get() runs. get() delegates to the
 * static provideInstance, create wraps both providers once, and newUsersWorkActivityViewModel
 * constructs directly from values already in hand.
 */
package com.obbelor.ui.user.work;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersWorkActivityViewModel_Factory implements Factory<UsersWorkActivityViewModel> {
  private final Provider<UsersWorkRepository> usersWorkRepositoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  /**
   * Only stores the two providers; nothing is resolved until get() is called, so building the
   * factory never triggers construction of a repository or preferences.
   */
  public UsersWorkActivityViewModel_Factory(
      Provider<UsersWorkRepository> usersWorkRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.usersWorkRepositoryProvider = usersWorkRepositoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  @Override
  public UsersWorkActivityViewModel get() {
    return provideInstance(usersWorkRepositoryProvider, mPreferenceUtilProvider);
  }

  /**
   * Each call asks both providers again, repository first then PreferenceUtil, and passes the
   * results to the view model constructor in that order.
   */
  public static UsersWorkActivityViewModel provideInstance(
      Provider<UsersWorkRepository> usersWorkRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new UsersWorkActivityViewModel(usersWorkRepositoryProvider.get(), mPreferenceUtilProvider.get());
  }

  public static UsersWorkActivityViewModel_Factory create(
      Provider<UsersWorkRepository> usersWorkRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new UsersWorkActivityViewModel_Factory(usersWorkRepositoryProvider, mPreferenceUtilProvider);
  }

  /**
   * Bypasses the providers entirely; the given repository and preferences are handed to the
   * constructor as they are.
   */
  public static UsersWorkActivityViewModel newUsersWorkActivityViewModel(
      UsersWorkRepository repository, PreferenceUtil mPreferenceUtil) {
    return new UsersWorkActivityViewModel(repository, mPreferenceUtil);
  }
}
