/*
 * Builds ViewAllViewModel objects for Dagger from a Provider of ViewAllRepository and a Provider
 * of PreferenceUtil. get passes both providers to provideInstance, which takes one value from each
 * and constructs the view model with them, repository first.
 */
package com.obbelor.ui.feed.viewall;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewAllViewModel_Factory implements Factory<ViewAllViewModel> {
  /**
   * Supplies the ViewAllRepository that becomes the view model's first constructor argument.
   */
  private final Provider<ViewAllRepository> onGoingContestRepositoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public ViewAllViewModel_Factory(Provider<ViewAllRepository> onGoingContestRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.onGoingContestRepositoryProvider = onGoingContestRepositoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  @Override
  public ViewAllViewModel get() {
    return provideInstance(onGoingContestRepositoryProvider, mPreferenceUtilProvider);
  }

  public static ViewAllViewModel provideInstance(
      Provider<ViewAllRepository> onGoingContestRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    // Both providers are queried on every call, so each view model gets whatever instances the
    // providers return at that time.
    return new ViewAllViewModel(onGoingContestRepositoryProvider.get(), mPreferenceUtilProvider.get());
  }

  public static ViewAllViewModel_Factory create(
      Provider<ViewAllRepository> onGoingContestRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new ViewAllViewModel_Factory(onGoingContestRepositoryProvider, mPreferenceUtilProvider);
  }

  public static ViewAllViewModel newViewAllViewModel(
      ViewAllRepository onGoingContestRepository, PreferenceUtil mPreferenceUtil) {
    return new ViewAllViewModel(onGoingContestRepository, mPreferenceUtil);
  }
}
