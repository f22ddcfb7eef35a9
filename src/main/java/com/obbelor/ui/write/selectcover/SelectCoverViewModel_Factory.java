/*
 * Supplies SelectCoverViewModel objects, each built around a SelectCoverRepository taken from the
 * provider at the moment get runs. A SelectCoverRepository_Factory is itself a Provider of that
 * type, so it can be passed in here, and each view-model request then also builds a new
 * repository.
 */
package com.obbelor.ui.write.selectcover;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCoverViewModel_Factory implements Factory<SelectCoverViewModel> {
  private final Provider<SelectCoverRepository> selectCoverRepoProvider;

  public SelectCoverViewModel_Factory(Provider<SelectCoverRepository> selectCoverRepoProvider) {
    this.selectCoverRepoProvider = selectCoverRepoProvider;
  }

  @Override
  public SelectCoverViewModel get() {
    return provideInstance(selectCoverRepoProvider);
  }

  public static SelectCoverViewModel provideInstance(
      Provider<SelectCoverRepository> selectCoverRepoProvider) {
    return new SelectCoverViewModel(selectCoverRepoProvider.get());
  }

  public static SelectCoverViewModel_Factory create(
      Provider<SelectCoverRepository> selectCoverRepoProvider) {
    return new SelectCoverViewModel_Factory(selectCoverRepoProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static SelectCoverViewModel newSelectCoverViewModel(SelectCoverRepository selectCoverRepo) {
    return new SelectCoverViewModel(selectCoverRepo);
  }
}
