/*
 * Builds BadgesRepository objects from an ApiService provider. get() forwards to provideInstance,
 * which asks the provider for a service each time and constructs a new repository, so nothing is
 * cached here. newBadgesRepository skips the provider when a service is already at hand.
 */
package com.obbelor.ui.user.badges;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgesRepository_Factory implements Factory<BadgesRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public BadgesRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BadgesRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static BadgesRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new BadgesRepository(apiServiceProvider.get());
  }

  public static BadgesRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BadgesRepository_Factory(apiServiceProvider);
  }

  public static BadgesRepository newBadgesRepository(ApiService apiService) {
    return new BadgesRepository(apiService);
  }
}
