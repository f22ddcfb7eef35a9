/*
 * Builds EditorViewModel objects the same way. get goes through provideInstance, which fetches a
 * repository from repositoryProvider and wraps it in a new view model, so every get returns a
 * separate instance.
 */
package com.obbelor.ui.write.editor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorViewModel_Factory implements Factory<EditorViewModel> {
  private final Provider<EditorRepository> repositoryProvider;

  public EditorViewModel_Factory(Provider<EditorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditorViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static EditorViewModel provideInstance(
      Provider<EditorRepository> repositoryProvider) {
    return new EditorViewModel(repositoryProvider.get());
  }

  public static EditorViewModel_Factory create(Provider<EditorRepository> repositoryProvider) {
    return new EditorViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository, with no provider involved.
   */
  public static EditorViewModel newEditorViewModel(EditorRepository repository) {
    return new EditorViewModel(repository);
  }
}
