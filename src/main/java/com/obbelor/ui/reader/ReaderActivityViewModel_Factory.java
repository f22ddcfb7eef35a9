/*
 * Dagger Factory that constructs a ReaderActivityViewModel from a ReaderRepository and a
 * PreferenceUtil. An instance keeps the two Providers and resolves them on every get(). The static
 * methods offer the same construction from Providers or from objects already resolved.
 */
package com.obbelor.ui.reader;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderActivityViewModel_Factory implements Factory<ReaderActivityViewModel> {
  private final Provider<ReaderRepository> readerRepositoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public ReaderActivityViewModel_Factory(
      Provider<ReaderRepository> readerRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.readerRepositoryProvider = readerRepositoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  @Override
  public ReaderActivityViewModel get() {
    // Nothing is cached here, so every get() call builds a new ReaderActivityViewModel.
    return provideInstance(readerRepositoryProvider, mPreferenceUtilProvider);
  }

  public static ReaderActivityViewModel provideInstance(
      Provider<ReaderRepository> readerRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    // The repository Provider is resolved first, then the PreferenceUtil Provider, matching the
    // constructor's parameter order.
    return new ReaderActivityViewModel(readerRepositoryProvider.get(), mPreferenceUtilProvider.get());
  }

  public static ReaderActivityViewModel_Factory create(
      Provider<ReaderRepository> readerRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new ReaderActivityViewModel_Factory(readerRepositoryProvider, mPreferenceUtilProvider);
  }

  public static ReaderActivityViewModel newReaderActivityViewModel(
      ReaderRepository readerRepository, PreferenceUtil mPreferenceUtil) {
    return new ReaderActivityViewModel(readerRepository, mPreferenceUtil);
  }
}
