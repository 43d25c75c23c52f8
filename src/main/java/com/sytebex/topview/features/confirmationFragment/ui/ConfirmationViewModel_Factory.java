/*
 * Builds ConfirmationViewModel for Dagger from four dependencies: the brcp use cases, AppUtils,
 * ResourceManager and the tour use cases. create stores one provider for each. Each get call pulls
 * a value from every provider and passes them to newInstance, which calls the constructor.
 * newInstance can also be called directly when the dependencies are already at hand.
 */
package com.sytebex.topview.features.confirmationFragment.ui;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.tours.ToursUseCases;
import com.sytebex.topview.util.AppUtils;
import com.sytebex.topview.util.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmationViewModel_Factory implements Factory<ConfirmationViewModel> {
  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ToursUseCases> toursUseCasesProvider;

  /**
   * Private, so instances are made only by create; the providers are held unresolved until get.
   */
  private ConfirmationViewModel_Factory(Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<AppUtils> appUtilsProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ToursUseCases> toursUseCasesProvider) {
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.toursUseCasesProvider = toursUseCasesProvider;
  }

  @Override
  public ConfirmationViewModel get() {
    // Creates a new view model on every call. The argument order must match the constructor
    // exactly: brcp, AppUtils, ResourceManager, then tours.
    return newInstance(brcpUseCasesProvider.get(), appUtilsProvider.get(), resourceManagerProvider.get(), toursUseCasesProvider.get());
  }

  public static ConfirmationViewModel_Factory create(Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<AppUtils> appUtilsProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ToursUseCases> toursUseCasesProvider) {
    return new ConfirmationViewModel_Factory(brcpUseCasesProvider, appUtilsProvider, resourceManagerProvider, toursUseCasesProvider);
  }

  public static ConfirmationViewModel newInstance(BrcpUseCases brcpUseCases, AppUtils appUtils,
      ResourceManager resourceManager, ToursUseCases toursUseCases) {
    return new ConfirmationViewModel(brcpUseCases, appUtils, resourceManager, toursUseCases);
  }
}
