/*
 * Builds SignupFragmentVM objects for Dagger, resolving a SignupRepository from the held provider
 * each time get() is called. get() delegates to the static provideInstance, create wraps a
 * provider once, and newSignupFragmentVM skips providers and constructs straight from a repository
 * the caller already has.
 */
package com.obbelor.ui.user.signup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupFragmentVM_Factory implements Factory<SignupFragmentVM> {
  private final Provider<SignupRepository> signupRepositoryProvider;

  public SignupFragmentVM_Factory(Provider<SignupRepository> signupRepositoryProvider) {
    this.signupRepositoryProvider = signupRepositoryProvider;
  }

  @Override
  public SignupFragmentVM get() {
    return provideInstance(signupRepositoryProvider);
  }

  /**
   * The repository is fetched here, on every call and not when the factory is built, so each view
   * model receives whatever the provider returns at that moment.
   */
  public static SignupFragmentVM provideInstance(Provider<SignupRepository> signupRepositoryProvider) {
    return new SignupFragmentVM(signupRepositoryProvider.get());
  }

  public static SignupFragmentVM_Factory create(
      Provider<SignupRepository> signupRepositoryProvider) {
    return new SignupFragmentVM_Factory(signupRepositoryProvider);
  }

  public static SignupFragmentVM newSignupFragmentVM(SignupRepository signupRepository) {
    return new SignupFragmentVM(signupRepository);
  }
}
