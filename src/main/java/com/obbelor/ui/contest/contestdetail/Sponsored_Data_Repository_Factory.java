/*
 * Builds Sponsored_Data_Repository objects for Dagger, giving each one the ApiService taken from a
 * Provider.
 */
package com.obbelor.ui.contest.contestdetail;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Sponsored_Data_Repository_Factory implements Factory<Sponsored_Data_Repository> {
  private final Provider<ApiService> apiServiceProvider;

  public Sponsored_Data_Repository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Sponsored_Data_Repository get() {
    // Goes through provideInstance, which fetches an ApiService from the provider and constructs a
    // new repository on every call.
    return provideInstance(apiServiceProvider);
  }

  public static Sponsored_Data_Repository provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new Sponsored_Data_Repository(apiServiceProvider.get());
  }

  public static Sponsored_Data_Repository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new Sponsored_Data_Repository_Factory(apiServiceProvider);
  }

  /**
   * Direct construction from an ApiService already in hand, with no provider lookup.
   */
  public static Sponsored_Data_Repository newSponsored_Data_Repository(
      ApiService apiService) {
    return new Sponsored_Data_Repository(apiService);
  }
}
