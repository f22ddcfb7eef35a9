/*
 * Builds NewStoryViewModel instances for Dagger from providers of NewStoryRepository and
 * PreferenceUtil. get() delegates to provideInstance, which resolves both providers and passes
 * them in constructor order, repository first. create wraps the two providers in a factory, and
 * newNewStoryViewModel builds the view model directly from values already in hand.
 */
package com.obbelor.ui.story.newstory;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewStoryViewModel_Factory implements Factory<NewStoryViewModel> {
  private final Provider<NewStoryRepository> repoProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public NewStoryViewModel_Factory(Provider<NewStoryRepository> repoProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.repoProvider = repoProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  @Override
  public NewStoryViewModel get() {
    return provideInstance(repoProvider, mPreferenceUtilProvider);
  }

  public static NewStoryViewModel provideInstance(Provider<NewStoryRepository> repoProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    // The repository provider is asked first, so building it can trigger the ApiService lookup in
    // NewStoryRepository_Factory before PreferenceUtil is resolved.
    return new NewStoryViewModel(repoProvider.get(), mPreferenceUtilProvider.get());
  }

  public static NewStoryViewModel_Factory create(Provider<NewStoryRepository> repoProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new NewStoryViewModel_Factory(repoProvider, mPreferenceUtilProvider);
  }

  public static NewStoryViewModel newNewStoryViewModel(NewStoryRepository repo,
      PreferenceUtil mPreferenceUtil) {
    return new NewStoryViewModel(repo, mPreferenceUtil);
  }
}
