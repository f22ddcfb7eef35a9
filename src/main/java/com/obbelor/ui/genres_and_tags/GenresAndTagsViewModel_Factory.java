/*
 * Supplies GenresAndTagsViewModel objects built from a GenresAndTagsRepository and a
 * PreferenceUtil. The factory stores both Providers, and get() hands them to provideInstance,
 * which reads each provider once and passes the results to the constructor in that order. create
 * and newGenresAndTagsViewModel reach the same constructor, the first from providers and the
 * second from ready objects.
 */
package com.obbelor.ui.genres_and_tags;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenresAndTagsViewModel_Factory implements Factory<GenresAndTagsViewModel> {
  private final Provider<GenresAndTagsRepository> repositoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public GenresAndTagsViewModel_Factory(Provider<GenresAndTagsRepository> repositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  @Override
  public GenresAndTagsViewModel get() {
    return provideInstance(repositoryProvider, mPreferenceUtilProvider);
  }

  public static GenresAndTagsViewModel provideInstance(
      Provider<GenresAndTagsRepository> repositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    // Each call yields a new view model; the repository and PreferenceUtil may or may not be
    // shared between view models, depending on how their providers are bound.
    return new GenresAndTagsViewModel(repositoryProvider.get(), mPreferenceUtilProvider.get());
  }

  public static GenresAndTagsViewModel_Factory create(
      Provider<GenresAndTagsRepository> repositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new GenresAndTagsViewModel_Factory(repositoryProvider, mPreferenceUtilProvider);
  }

  public static GenresAndTagsViewModel newGenresAndTagsViewModel(GenresAndTagsRepository repository,
      PreferenceUtil mPreferenceUtil) {
    return new GenresAndTagsViewModel(repository, mPreferenceUtil);
  }
}
