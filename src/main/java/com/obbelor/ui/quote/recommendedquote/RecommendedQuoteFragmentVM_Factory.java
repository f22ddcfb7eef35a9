/*
 * Builds RecommendedQuoteFragmentVM instances from a RecommendedQuoteRepository and a
 * PreferenceUtil. create stores the two providers, and get delegates to provideInstance.
 * provideInstance fetches one value from each provider and calls the constructor with the
 * repository first. newRecommendedQuoteFragmentVM skips the providers and takes both values
 * directly.
 */
package com.obbelor.ui.quote.recommendedquote;

import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedQuoteFragmentVM_Factory implements Factory<RecommendedQuoteFragmentVM> {
  private final Provider<RecommendedQuoteRepository> recommendedQuoteRepositoryProvider;

  private final Provider<PreferenceUtil> mPreferenceUtilProvider;

  public RecommendedQuoteFragmentVM_Factory(
      Provider<RecommendedQuoteRepository> recommendedQuoteRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    this.recommendedQuoteRepositoryProvider = recommendedQuoteRepositoryProvider;
    this.mPreferenceUtilProvider = mPreferenceUtilProvider;
  }

  /**
   * Returns a new view model on every call, since nothing here is cached.
   */
  @Override
  public RecommendedQuoteFragmentVM get() {
    return provideInstance(recommendedQuoteRepositoryProvider, mPreferenceUtilProvider);
  }

  public static RecommendedQuoteFragmentVM provideInstance(
      Provider<RecommendedQuoteRepository> recommendedQuoteRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new RecommendedQuoteFragmentVM(recommendedQuoteRepositoryProvider.get(), mPreferenceUtilProvider.get());
  }

  /**
   * Nothing is fetched at this point; the providers are only stored.
   */
  public static RecommendedQuoteFragmentVM_Factory create(
      Provider<RecommendedQuoteRepository> recommendedQuoteRepositoryProvider,
      Provider<PreferenceUtil> mPreferenceUtilProvider) {
    return new RecommendedQuoteFragmentVM_Factory(recommendedQuoteRepositoryProvider, mPreferenceUtilProvider);
  }

  /**
   * For callers that already have both dependencies resolved; the argument order matches the
   * constructor.
   */
  public static RecommendedQuoteFragmentVM newRecommendedQuoteFragmentVM(
      RecommendedQuoteRepository recommendedQuoteRepository, PreferenceUtil mPreferenceUtil) {
    return new RecommendedQuoteFragmentVM(recommendedQuoteRepository, mPreferenceUtil);
  }
}
