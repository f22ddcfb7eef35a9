/*
 * Constructs FollowersFollowingViewModel objects from a FollowersFollowingRepository and a
 * PreferenceUtil. get() resolves both through their stored providers, while
 * newFollowersFollowingViewModel accepts both ready-made. The providers stay untouched until get()
 * runs, so building this factory neither creates the repository nor obtains the PreferenceUtil.
 */
package com.obbelor.ui.user.followersfollowing;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowersFollowingViewModel_Factory implements Factory<FollowersFollowingViewModel> {
  private final Provider<FollowersFollowingRepository> repositoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public FollowersFollowingViewModel_Factory(
      Provider<FollowersFollowingRepository> repositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  @Override
  public FollowersFollowingViewModel get() {
    return provideInstance(repositoryProvider, mPreferenceUtilProvider);
  }

  public static FollowersFollowingViewModel provideInstance(
      Provider<FollowersFollowingRepository> repositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    // Java evaluates the arguments left to right, so the repository is resolved before the
    // PreferenceUtil. A new view model results on every call, even if both providers return the
    // same objects.
    return new FollowersFollowingViewModel(repositoryProvider.get(), mPreferenceUtilProvider.get());
  }

  public static FollowersFollowingViewModel_Factory create(
      Provider<FollowersFollowingRepository> repositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new FollowersFollowingViewModel_Factory(repositoryProvider, mPreferenceUtilProvider);
  }

  public static FollowersFollowingViewModel newFollowersFollowingViewModel(
      FollowersFollowingRepository repository, PreferenceUtil mPreferenceUtil) {
    return new FollowersFollowingViewModel(repository, mPreferenceUtil);
  }
}
