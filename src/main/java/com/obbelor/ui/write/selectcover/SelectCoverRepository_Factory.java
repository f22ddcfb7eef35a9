/*
 * Creates SelectCoverRepository instances from an ApiService and a PreferenceUtil. get goes
 * through provideInstance, which pulls one value from each provider and passes them to a new
 * repository. create only stores the providers, so nothing is resolved until get is called.
 */
package com.obbelor.ui.write.selectcover;

import com.obbelor.api.ApiService;
import com.obbelor.utils.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCoverRepository_Factory implements Factory<SelectCoverRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public SelectCoverRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public SelectCoverRepository get() {
    return provideInstance(apiServiceProvider, preferenceUtilProvider);
  }

  public static SelectCoverRepository provideInstance(Provider<ApiService> apiServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    // Each call asks both providers again: the repository is new every time, while its
    // dependencies are shared only if the providers return the same objects.
    return new SelectCoverRepository(apiServiceProvider.get(), preferenceUtilProvider.get());
  }

  public static SelectCoverRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new SelectCoverRepository_Factory(apiServiceProvider, preferenceUtilProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies, taking apiService first
   * and then preferenceUtil, as the repository's constructor does.
   */
  public static SelectCoverRepository newSelectCoverRepository(ApiService apiService,
      PreferenceUtil preferenceUtil) {
    return new SelectCoverRepository(apiService, preferenceUtil);
  }
}
