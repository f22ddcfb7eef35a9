/*
 * Supplies PdfReaderViewModel instances by resolving a PdfReaderRepository from its provider and
 * passing it to the view model constructor. get forwards to provideInstance, and
 * newPdfReaderViewModel constructs one from a repository the caller passes in.
 */
package com.obbelor.ui.user.work.purchased.pdfreader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfReaderViewModel_Factory implements Factory<PdfReaderViewModel> {
  private final Provider<PdfReaderRepository> repositoryProvider;

  public PdfReaderViewModel_Factory(Provider<PdfReaderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PdfReaderViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static PdfReaderViewModel provideInstance(
      Provider<PdfReaderRepository> repositoryProvider) {
    // The repository is resolved on every call, and a new view model is built around whatever
    // instance the provider returns.
    return new PdfReaderViewModel(repositoryProvider.get());
  }

  public static PdfReaderViewModel_Factory create(
      Provider<PdfReaderRepository> repositoryProvider) {
    return new PdfReaderViewModel_Factory(repositoryProvider);
  }

  public static PdfReaderViewModel newPdfReaderViewModel(PdfReaderRepository repository) {
    return new PdfReaderViewModel(repository);
  }
}
