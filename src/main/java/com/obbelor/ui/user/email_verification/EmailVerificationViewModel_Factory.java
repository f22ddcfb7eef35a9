/*
 * Builds EmailVerificationViewModel objects around an EmailVerificationRepository. get() resolves
 * the repository through the stored provider, while newEmailVerificationViewModel takes one
 * already built. When the provider is an EmailVerificationRepository_Factory, each view model gets
 * its own repository and its own ApiService lookup.
 */
package com.obbelor.ui.user.email_verification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationViewModel_Factory implements Factory<EmailVerificationViewModel> {
  private final Provider<EmailVerificationRepository> emailVerificationRepositoryProvider;

  public EmailVerificationViewModel_Factory(
      Provider<EmailVerificationRepository> emailVerificationRepositoryProvider) {
    this.emailVerificationRepositoryProvider = emailVerificationRepositoryProvider;
  }

  @Override
  public EmailVerificationViewModel get() {
    return provideInstance(emailVerificationRepositoryProvider);
  }

  /**
   * Resolves the repository at call time and always calls the constructor, so two get() calls
   * yield two distinct view models.
   */
  public static EmailVerificationViewModel provideInstance(
      Provider<EmailVerificationRepository> emailVerificationRepositoryProvider) {
    return new EmailVerificationViewModel(emailVerificationRepositoryProvider.get());
  }

  public static EmailVerificationViewModel_Factory create(
      Provider<EmailVerificationRepository> emailVerificationRepositoryProvider) {
    return new EmailVerificationViewModel_Factory(emailVerificationRepositoryProvider);
  }

  public static EmailVerificationViewModel newEmailVerificationViewModel(
      EmailVerificationRepository emailVerificationRepository) {
    return new EmailVerificationViewModel(emailVerificationRepository);
  }
}
