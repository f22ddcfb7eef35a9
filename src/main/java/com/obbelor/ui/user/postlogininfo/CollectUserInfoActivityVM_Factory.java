/*
 * Produces CollectUserInfoActivityVM view models backed by a CollectUserInfoActivityRepository.
 * The get method hands off to provideInstance, which fetches the repository and calls the
 * constructor. Callers that already hold a repository can use newCollectUserInfoActivityVM and
 * skip the provider.
 */
package com.obbelor.ui.user.postlogininfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectUserInfoActivityVM_Factory implements Factory<CollectUserInfoActivityVM> {
  private final Provider<CollectUserInfoActivityRepository> mRepositoryProvider;

  public CollectUserInfoActivityVM_Factory(
      Provider<CollectUserInfoActivityRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public CollectUserInfoActivityVM get() {
    // Nothing is cached here, so every get call builds a fresh view model and asks the repository
    // provider again.
    return provideInstance(mRepositoryProvider);
  }

  public static CollectUserInfoActivityVM provideInstance(
      Provider<CollectUserInfoActivityRepository> mRepositoryProvider) {
    return new CollectUserInfoActivityVM(mRepositoryProvider.get());
  }

  public static CollectUserInfoActivityVM_Factory create(
      Provider<CollectUserInfoActivityRepository> mRepositoryProvider) {
    return new CollectUserInfoActivityVM_Factory(mRepositoryProvider);
  }

  public static CollectUserInfoActivityVM newCollectUserInfoActivityVM(
      CollectUserInfoActivityRepository mRepository) {
    return new CollectUserInfoActivityVM(mRepository);
  }
}
