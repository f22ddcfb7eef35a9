/*
 * Creates ProfileRepository objects from an ApiService, which get and provideInstance fetch from
 * the stored provider, or which is passed in directly to newProfileRepository.
 */
package com.obbelor.ui.user.profile;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ProfileRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfileRepository get() {
    // Hands off to the static helper, so both paths build the repository the same way, with one
    // provider lookup per call.
    return provideInstance(apiServiceProvider);
  }

  public static ProfileRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new ProfileRepository(apiServiceProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ProfileRepository_Factory(apiServiceProvider);
  }

  public static ProfileRepository newProfileRepository(ApiService apiService) {
    return new ProfileRepository(apiService);
  }
}
