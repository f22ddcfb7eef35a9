/*
 * Builds ProfileActivityViewModel objects over a ProfileRepository. The repository comes from a
 * stored provider when get or provideInstance is called, or is taken as an argument in
 * newProfileActivityViewModel.
 */
package com.obbelor.ui.user.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileActivityViewModel_Factory implements Factory<ProfileActivityViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileActivityViewModel_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileActivityViewModel get() {
    return provideInstance(profileRepositoryProvider);
  }

  /**
   * There is one provider lookup per call, so two calls give two view models, each built around
   * whatever repository the provider returned that time.
   */
  public static ProfileActivityViewModel provideInstance(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileActivityViewModel(profileRepositoryProvider.get());
  }

  public static ProfileActivityViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileActivityViewModel_Factory(profileRepositoryProvider);
  }

  public static ProfileActivityViewModel newProfileActivityViewModel(
      ProfileRepository profileRepository) {
    return new ProfileActivityViewModel(profileRepository);
  }
}
