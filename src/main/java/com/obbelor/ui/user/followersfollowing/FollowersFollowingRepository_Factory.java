/*
 * Creates FollowersFollowingRepository objects that wrap an ApiService in one of two ways. get()
 * looks the service up through its provider. newFollowersFollowingRepository uses a service the
 * caller already holds.
 */
package com.obbelor.ui.user.followersfollowing;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowersFollowingRepository_Factory implements Factory<FollowersFollowingRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public FollowersFollowingRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FollowersFollowingRepository get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * A fresh repository is constructed on each call, and the ApiService is requested from the
   * provider anew each time.
   */
  public static FollowersFollowingRepository provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new FollowersFollowingRepository(apiServiceProvider.get());
  }

  public static FollowersFollowingRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new FollowersFollowingRepository_Factory(apiServiceProvider);
  }

  public static FollowersFollowingRepository newFollowersFollowingRepository(ApiService apiService) {
    return new FollowersFollowingRepository(apiService);
  }
}
