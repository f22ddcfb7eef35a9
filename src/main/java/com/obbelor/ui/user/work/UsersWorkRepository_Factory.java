/*
 * Creates UsersWorkRepository instances for Dagger, each wrapping an ApiService pulled from the
 * held provider. get() routes through the static provideInstance, create wraps a provider once,
 * and newUsersWorkRepository builds directly from an ApiService the caller already holds.
 */
package com.obbelor.ui.user.work;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersWorkRepository_Factory implements Factory<UsersWorkRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public UsersWorkRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UsersWorkRepository get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * The ApiService is resolved at call time, so each get() asks the provider afresh instead of
   * reusing one instance captured by the factory.
   */
  public static UsersWorkRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new UsersWorkRepository(apiServiceProvider.get());
  }

  public static UsersWorkRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new UsersWorkRepository_Factory(apiServiceProvider);
  }

  public static UsersWorkRepository newUsersWorkRepository(ApiService apiService) {
    return new UsersWorkRepository(apiService);
  }
}
