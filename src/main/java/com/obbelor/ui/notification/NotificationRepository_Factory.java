package com.obbelor.ui.notification;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a NotificationRepository around an ApiService. The ApiService is fetched from its
 * provider on each get(), not when the factory is built.
 */
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public NotificationRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static NotificationRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new NotificationRepository(apiServiceProvider.get());
  }

  public static NotificationRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new NotificationRepository_Factory(apiServiceProvider);
  }

  /**
   * Builds straight from a given ApiService, bypassing the provider.
   */
  public static NotificationRepository newNotificationRepository(ApiService apiService) {
    return new NotificationRepository(apiService);
  }
}
