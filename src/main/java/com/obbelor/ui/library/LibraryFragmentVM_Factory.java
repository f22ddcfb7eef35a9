/*
 * Constructs LibraryFragmentVM objects from a LibraryFragmentRepository. get() calls
 * provideInstance with the stored provider, which resolves the repository and passes it to the
 * constructor. create and newLibraryFragmentVM are the static routes, the first from a provider
 * and the second from a ready repository.
 */
package com.obbelor.ui.library;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryFragmentVM_Factory implements Factory<LibraryFragmentVM> {
  private final Provider<LibraryFragmentRepository> libraryFragmentRepositoryProvider;

  public LibraryFragmentVM_Factory(
      Provider<LibraryFragmentRepository> libraryFragmentRepositoryProvider) {
    this.libraryFragmentRepositoryProvider = libraryFragmentRepositoryProvider;
  }

  @Override
  public LibraryFragmentVM get() {
    return provideInstance(libraryFragmentRepositoryProvider);
  }

  public static LibraryFragmentVM provideInstance(
      Provider<LibraryFragmentRepository> libraryFragmentRepositoryProvider) {
    // A new view model is created on each call; whether the repository is shared depends on how
    // its provider is bound.
    return new LibraryFragmentVM(libraryFragmentRepositoryProvider.get());
  }

  public static LibraryFragmentVM_Factory create(
      Provider<LibraryFragmentRepository> libraryFragmentRepositoryProvider) {
    return new LibraryFragmentVM_Factory(libraryFragmentRepositoryProvider);
  }

  public static LibraryFragmentVM newLibraryFragmentVM(
      LibraryFragmentRepository libraryFragmentRepository) {
    return new LibraryFragmentVM(libraryFragmentRepository);
  }
}
