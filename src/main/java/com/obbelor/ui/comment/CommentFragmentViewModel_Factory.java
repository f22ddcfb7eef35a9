/*
 * Builds CommentFragmentViewModel objects from a CommentRepository provider. get delegates to
 * provideInstance, which pulls a repository and constructs a new view model on every call. Two
 * calls to get therefore return two separate view model objects.
 */
package com.obbelor.ui.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentFragmentViewModel_Factory implements Factory<CommentFragmentViewModel> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public CommentFragmentViewModel_Factory(
      Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public CommentFragmentViewModel get() {
    return provideInstance(commentRepositoryProvider);
  }

  public static CommentFragmentViewModel provideInstance(
      Provider<CommentRepository> commentRepositoryProvider) {
    return new CommentFragmentViewModel(commentRepositoryProvider.get());
  }

  public static CommentFragmentViewModel_Factory create(
      Provider<CommentRepository> commentRepositoryProvider) {
    return new CommentFragmentViewModel_Factory(commentRepositoryProvider);
  }

  /**
   * Takes a repository the caller already holds instead of a provider, so no provider lookup
   * happens. The result is built the same way as in provideInstance.
   */
  public static CommentFragmentViewModel newCommentFragmentViewModel(
      CommentRepository commentRepository) {
    return new CommentFragmentViewModel(commentRepository);
  }
}
