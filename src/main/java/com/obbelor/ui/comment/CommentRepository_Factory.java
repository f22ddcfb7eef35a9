/*
 * Creates CommentRepository objects around an ApiService. get goes through provideInstance, which
 * asks the ApiService provider for a value on each call and wraps that value in a new repository.
 */
package com.obbelor.ui.comment;

import com.obbelor.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentRepository_Factory implements Factory<CommentRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public CommentRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommentRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static CommentRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new CommentRepository(apiServiceProvider.get());
  }

  public static CommentRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CommentRepository_Factory(apiServiceProvider);
  }

  /**
   * Builds the repository directly from an ApiService the caller already has, with no provider
   * involved.
   */
  public static CommentRepository newCommentRepository(ApiService apiService) {
    return new CommentRepository(apiService);
  }
}
