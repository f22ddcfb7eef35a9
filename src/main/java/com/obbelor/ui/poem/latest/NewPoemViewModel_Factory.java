/*
 * Builds NewPoemViewModel objects from two providers, one for a NewPoemRepository and one for a
 * PreferenceUtil. get hands both providers to the static provideInstance, which reads each once
 * and calls the two-argument constructor. create wraps providers for later use, and
 * newNewPoemViewModel builds directly from ready objects.
 */
package com.obbelor.ui.poem.latest;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPoemViewModel_Factory implements Factory<NewPoemViewModel> {
  private final Provider<NewPoemRepository> repoProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public NewPoemViewModel_Factory(Provider<NewPoemRepository> repoProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.repoProvider = repoProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  @Override
  public NewPoemViewModel get() {
    return provideInstance(repoProvider, mPreferenceUtilProvider);
  }

  public static NewPoemViewModel provideInstance(Provider<NewPoemRepository> repoProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    // Arguments are read left to right, repository first, so a failing repository provider stops
    // the call before the preference provider is touched.
    return new NewPoemViewModel(repoProvider.get(), mPreferenceUtilProvider.get());
  }

  public static NewPoemViewModel_Factory create(Provider<NewPoemRepository> repoProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new NewPoemViewModel_Factory(repoProvider, mPreferenceUtilProvider);
  }

  public static NewPoemViewModel newNewPoemViewModel(NewPoemRepository repo,
      PreferenceUtil mPreferenceUtil) {
    return new NewPoemViewModel(repo, mPreferenceUtil);
  }
}
