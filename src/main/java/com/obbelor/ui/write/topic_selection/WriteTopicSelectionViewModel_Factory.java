/*
 * Creates WriteTopicSelectionViewModel objects from a repository provider, in the same pattern as
 * the repository factory for this screen. get() forwards to provideInstance, which reads the
 * provider once per call. It passes the result to the view model's constructor.
 */
package com.obbelor.ui.write.topic_selection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteTopicSelectionViewModel_Factory implements Factory<WriteTopicSelectionViewModel> {
  private final Provider<WriteTopicSelectionRepository> repositoryProvider;

  public WriteTopicSelectionViewModel_Factory(
      Provider<WriteTopicSelectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WriteTopicSelectionViewModel get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Static, so it works with any provider without building a factory first. Each call yields a
   * separate view model, even if the provider returns the same repository.
   */
  public static WriteTopicSelectionViewModel provideInstance(
      Provider<WriteTopicSelectionRepository> repositoryProvider) {
    return new WriteTopicSelectionViewModel(repositoryProvider.get());
  }

  public static WriteTopicSelectionViewModel_Factory create(
      Provider<WriteTopicSelectionRepository> repositoryProvider) {
    return new WriteTopicSelectionViewModel_Factory(repositoryProvider);
  }

  public static WriteTopicSelectionViewModel newWriteTopicSelectionViewModel(
      WriteTopicSelectionRepository repository) {
    return new WriteTopicSelectionViewModel(repository);
  }
}
