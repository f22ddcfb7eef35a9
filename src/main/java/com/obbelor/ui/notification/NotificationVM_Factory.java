/*
 * Builds NotificationVM objects for Dagger from a NotificationRepository provider. get delegates
 * to the static provideInstance, which pulls one repository and passes it to the constructor.
 * create wraps a provider, and newNotificationVM skips providers when a repository is already at
 * hand.
 */
package com.obbelor.ui.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationVM_Factory implements Factory<NotificationVM> {
  private final Provider<NotificationRepository> repositoryProvider;

  public NotificationVM_Factory(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationVM get() {
    return provideInstance(repositoryProvider);
  }

  public static NotificationVM provideInstance(
      Provider<NotificationRepository> repositoryProvider) {
    // Each call builds a new view model, but the repository instance depends on the provider's
    // scope.
    return new NotificationVM(repositoryProvider.get());
  }

  public static NotificationVM_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new NotificationVM_Factory(repositoryProvider);
  }

  public static NotificationVM newNotificationVM(NotificationRepository repository) {
    return new NotificationVM(repository);
  }
}
