/*
 * Builds ForgotPasswordVM objects around a ForgotPasswordRepository. get() resolves the repository
 * from its provider, while newForgotPasswordVM accepts an existing one. Chained with
 * ForgotPasswordRepository_Factory, each get() here leads to one new repository and one ApiService
 * lookup.
 */
package com.obbelor.ui.user.forgotpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordVM_Factory implements Factory<ForgotPasswordVM> {
  private final Provider<ForgotPasswordRepository> forgotpasswordRepositoryProvider;

  public ForgotPasswordVM_Factory(
      Provider<ForgotPasswordRepository> forgotpasswordRepositoryProvider) {
    this.forgotpasswordRepositoryProvider = forgotpasswordRepositoryProvider;
  }

  @Override
  public ForgotPasswordVM get() {
    return provideInstance(forgotpasswordRepositoryProvider);
  }

  /**
   * The repository is fetched and a new ForgotPasswordVM is constructed on each call, so no
   * instance is shared between calls.
   */
  public static ForgotPasswordVM provideInstance(
      Provider<ForgotPasswordRepository> forgotpasswordRepositoryProvider) {
    return new ForgotPasswordVM(forgotpasswordRepositoryProvider.get());
  }

  public static ForgotPasswordVM_Factory create(
      Provider<ForgotPasswordRepository> forgotpasswordRepositoryProvider) {
    return new ForgotPasswordVM_Factory(forgotpasswordRepositoryProvider);
  }

  public static ForgotPasswordVM newForgotPasswordVM(
      ForgotPasswordRepository forgotpasswordRepository) {
    return new ForgotPasswordVM(forgotpasswordRepository);
  }
}
