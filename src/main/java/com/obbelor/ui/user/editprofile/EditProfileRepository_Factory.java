/*
 * Produces EditProfileRepository objects. get() calls provideInstance, which asks the stored
 * provider for an ApiService and constructs a new repository every time. create wraps a provider
 * in a reusable factory, and newEditProfileRepository builds a repository straight from a service
 * the caller already holds.
 */
package com.obbelor.ui.user.editprofile;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileRepository_Factory implements Factory<EditProfileRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public EditProfileRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EditProfileRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static EditProfileRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new EditProfileRepository(apiServiceProvider.get());
  }

  public static EditProfileRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new EditProfileRepository_Factory(apiServiceProvider);
  }

  public static EditProfileRepository newEditProfileRepository(ApiService apiService) {
    return new EditProfileRepository(apiService);
  }
}
