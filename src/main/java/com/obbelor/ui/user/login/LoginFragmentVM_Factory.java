/*
 * Builds LoginFragmentVM instances on top of a LoginRepository. The get and provideInstance
 * methods fetch the repository from the provider when they are called, while newLoginFragmentVM
 * takes a repository the caller already holds.
 */
package com.obbelor.ui.user.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFragmentVM_Factory implements Factory<LoginFragmentVM> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public LoginFragmentVM_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginFragmentVM get() {
    return provideInstance(loginRepositoryProvider);
  }

  /**
   * Because this method is static, a view model can be built without a factory object; the
   * repository is read from the provider once for each view model created.
   */
  public static LoginFragmentVM provideInstance(Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginFragmentVM(loginRepositoryProvider.get());
  }

  public static LoginFragmentVM_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginFragmentVM_Factory(loginRepositoryProvider);
  }

  public static LoginFragmentVM newLoginFragmentVM(LoginRepository loginRepository) {
    return new LoginFragmentVM(loginRepository);
  }
}
