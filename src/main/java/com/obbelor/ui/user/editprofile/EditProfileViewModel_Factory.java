/*
 * Creates EditProfileViewModel instances whose single dependency is an EditProfileRepository.
 * get() delegates to provideInstance, which draws one repository from the stored provider and
 * constructs a new view model per call, so no instance is kept. create builds the factory around a
 * provider, and newEditProfileViewModel accepts a repository directly.
 */
package com.obbelor.ui.user.editprofile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<EditProfileRepository> editProfileRepositoryProvider;

  public EditProfileViewModel_Factory(
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    this.editProfileRepositoryProvider = editProfileRepositoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    return provideInstance(editProfileRepositoryProvider);
  }

  public static EditProfileViewModel provideInstance(
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    // If the repository provider returns a new object per call, each view model gets its own
    // repository.
    return new EditProfileViewModel(editProfileRepositoryProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    return new EditProfileViewModel_Factory(editProfileRepositoryProvider);
  }

  public static EditProfileViewModel newEditProfileViewModel(
      EditProfileRepository editProfileRepository) {
    return new EditProfileViewModel(editProfileRepository);
  }
}
