/*
 * Builds HelpCenterViewModel instances from two stored providers, one for NotificationDaoUseCases
 * and one for AppUtils. get() resolves both, in that order, and passes them to newInstance, which
 * calls the constructor directly; create() is the only public way to obtain the factory.
 */
package com.sytebex.topview.features.helpCenter.viewModel;

import com.sytebex.topview.usecases.db.NotificationDaoUseCases;
import com.sytebex.topview.util.AppUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelpCenterViewModel_Factory implements Factory<HelpCenterViewModel> {
  private final Provider<NotificationDaoUseCases> notificationDaoUseCasesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private HelpCenterViewModel_Factory(
      Provider<NotificationDaoUseCases> notificationDaoUseCasesProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.notificationDaoUseCasesProvider = notificationDaoUseCasesProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public HelpCenterViewModel get() {
    // No instance is kept, so each call yields a new view model built from whatever the providers
    // return at that moment.
    return newInstance(notificationDaoUseCasesProvider.get(), appUtilsProvider.get());
  }

  public static HelpCenterViewModel_Factory create(
      Provider<NotificationDaoUseCases> notificationDaoUseCasesProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new HelpCenterViewModel_Factory(notificationDaoUseCasesProvider, appUtilsProvider);
  }

  public static HelpCenterViewModel newInstance(NotificationDaoUseCases notificationDaoUseCases,
      AppUtils appUtils) {
    return new HelpCenterViewModel(notificationDaoUseCases, appUtils);
  }
}
