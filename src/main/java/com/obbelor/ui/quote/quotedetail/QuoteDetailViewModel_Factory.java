/*
 * Builds QuoteDetailViewModel instances from a QuoteDetailRepository and a PreferenceUtil. get
 * delegates to provideInstance, which pulls one value from each provider and passes them to the
 * constructor in that order. newQuoteDetailViewModel does the same with ready-made values.
 */
package com.obbelor.ui.quote.quotedetail;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteDetailViewModel_Factory implements Factory<QuoteDetailViewModel> {
  /**
   * Supplies the QuoteDetailRepository that is passed as the constructor's first argument.
   */
  private final Provider<QuoteDetailRepository> readerRepositoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public QuoteDetailViewModel_Factory(Provider<QuoteDetailRepository> readerRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.readerRepositoryProvider = readerRepositoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  @Override
  public QuoteDetailViewModel get() {
    return provideInstance(readerRepositoryProvider, mPreferenceUtilProvider);
  }

  /**
   * Each call constructs a new view model; no instance is kept.
   */
  public static QuoteDetailViewModel provideInstance(
      Provider<QuoteDetailRepository> readerRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new QuoteDetailViewModel(readerRepositoryProvider.get(), mPreferenceUtilProvider.get());
  }

  /**
   * Stores the providers only; no dependency is fetched until get runs.
   */
  public static QuoteDetailViewModel_Factory create(
      Provider<QuoteDetailRepository> readerRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new QuoteDetailViewModel_Factory(readerRepositoryProvider, mPreferenceUtilProvider);
  }

  public static QuoteDetailViewModel newQuoteDetailViewModel(
      QuoteDetailRepository readerRepository, PreferenceUtil mPreferenceUtil) {
    return new QuoteDetailViewModel(readerRepository, mPreferenceUtil);
  }
}
