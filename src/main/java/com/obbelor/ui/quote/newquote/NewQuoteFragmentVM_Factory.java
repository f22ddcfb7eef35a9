/*
 * Builds NewQuoteFragmentVM instances from a NewQuoteRepository and a PreferenceUtil. get
 * delegates to provideInstance, which pulls one value from each stored provider and passes them to
 * the constructor in that order. newNewQuoteFragmentVM does the same with values the caller
 * already holds.
 */
package com.obbelor.ui.quote.newquote;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewQuoteFragmentVM_Factory implements Factory<NewQuoteFragmentVM> {
  private final Provider<NewQuoteRepository> newQuoteRepositoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public NewQuoteFragmentVM_Factory(Provider<NewQuoteRepository> newQuoteRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.newQuoteRepositoryProvider = newQuoteRepositoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  /**
   * Each call builds a new view model, because no instance is cached here.
   */
  @Override
  public NewQuoteFragmentVM get() {
    return provideInstance(newQuoteRepositoryProvider, mPreferenceUtilProvider);
  }

  public static NewQuoteFragmentVM provideInstance(
      Provider<NewQuoteRepository> newQuoteRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new NewQuoteFragmentVM(newQuoteRepositoryProvider.get(), mPreferenceUtilProvider.get());
  }

  public static NewQuoteFragmentVM_Factory create(
      Provider<NewQuoteRepository> newQuoteRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new NewQuoteFragmentVM_Factory(newQuoteRepositoryProvider, mPreferenceUtilProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller must already have both dependencies.
   */
  public static NewQuoteFragmentVM newNewQuoteFragmentVM(NewQuoteRepository newQuoteRepository,
      PreferenceUtil mPreferenceUtil) {
    return new NewQuoteFragmentVM(newQuoteRepository, mPreferenceUtil);
  }
}
