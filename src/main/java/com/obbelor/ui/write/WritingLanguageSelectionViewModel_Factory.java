/*
 * Builds WritingLanguageSelectionViewModel objects from a WritingLanguageSelectionRepository. Each
 * get() goes through provideInstance, which calls the repository provider and constructs a new
 * view model, so two get() calls give two view models; whether they share one repository depends
 * on that provider.
 */
package com.obbelor.ui.write;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WritingLanguageSelectionViewModel_Factory implements Factory<WritingLanguageSelectionViewModel> {
  private final Provider<WritingLanguageSelectionRepository> writingLanguagesSelectionRepositoryProvider;

  public WritingLanguageSelectionViewModel_Factory(
      Provider<WritingLanguageSelectionRepository> writingLanguagesSelectionRepositoryProvider) {
    this.writingLanguagesSelectionRepositoryProvider = writingLanguagesSelectionRepositoryProvider;
  }

  @Override
  public WritingLanguageSelectionViewModel get() {
    return provideInstance(writingLanguagesSelectionRepositoryProvider);
  }

  /**
   * Resolves the repository at call time; if that provider is a
   * WritingLanguageSelectionRepository_Factory, every call here also builds a new repository.
   */
  public static WritingLanguageSelectionViewModel provideInstance(
      Provider<WritingLanguageSelectionRepository> writingLanguagesSelectionRepositoryProvider) {
    return new WritingLanguageSelectionViewModel(writingLanguagesSelectionRepositoryProvider.get());
  }

  public static WritingLanguageSelectionViewModel_Factory create(
      Provider<WritingLanguageSelectionRepository> writingLanguagesSelectionRepositoryProvider) {
    return new WritingLanguageSelectionViewModel_Factory(writingLanguagesSelectionRepositoryProvider);
  }

  /**
   * Wraps a repository the caller already holds, with no provider involved.
   */
  public static WritingLanguageSelectionViewModel newWritingLanguageSelectionViewModel(
      WritingLanguageSelectionRepository writingLanguagesSelectionRepository) {
    return new WritingLanguageSelectionViewModel(writingLanguagesSelectionRepository);
  }
}
