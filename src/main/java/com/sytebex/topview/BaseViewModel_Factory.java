/*
 * Builds a BaseViewModel from a BrcpUseCases and an AppUtils. get pulls a value from each provider
 * on every call and passes them to newInstance, so each get constructs a new view model.
 * newInstance can also be called directly with ready values.
 */
package com.sytebex.topview;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.util.AppUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private BaseViewModel_Factory(Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public BaseViewModel get() {
    return newInstance(brcpUseCasesProvider.get(), appUtilsProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static BaseViewModel_Factory create(Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new BaseViewModel_Factory(brcpUseCasesProvider, appUtilsProvider);
  }

  public static BaseViewModel newInstance(BrcpUseCases brcpUseCases, AppUtils appUtils) {
    return new BaseViewModel(brcpUseCases, appUtils);
  }
}
