/*
 * Builds MyOrdersViewModel instances from four stored providers: ToursUseCases, BrcpUseCases,
 * NotificationDaoUseCases and Application. get() resolves them in that fixed order and passes them
 * to newInstance, which calls the constructor directly; create() is the only public way to obtain
 * the factory.
 */
package com.sytebex.topview.features.myOrders.viewModel;

import android.app.Application;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.db.NotificationDaoUseCases;
import com.sytebex.topview.usecases.tours.ToursUseCases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyOrdersViewModel_Factory implements Factory<MyOrdersViewModel> {
  private final Provider<ToursUseCases> toursUseCasesProvider;

  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<NotificationDaoUseCases> notificationDaoUseCasesProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers as given; nothing is resolved until get() runs, so building the factory
   * triggers no dependency construction.
   */
  private MyOrdersViewModel_Factory(Provider<ToursUseCases> toursUseCasesProvider,
      Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<NotificationDaoUseCases> notificationDaoUseCasesProvider,
      Provider<Application> applicationProvider) {
    this.toursUseCasesProvider = toursUseCasesProvider;
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.notificationDaoUseCasesProvider = notificationDaoUseCasesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyOrdersViewModel get() {
    // Every call resolves all four providers anew and builds a fresh view model. The argument
    // order must match the constructor's parameter order, and because each parameter has a
    // distinct type, a swap would fail to compile rather than pass wrong objects.
    return newInstance(toursUseCasesProvider.get(), brcpUseCasesProvider.get(), notificationDaoUseCasesProvider.get(), applicationProvider.get());
  }

  public static MyOrdersViewModel_Factory create(
      Provider<ToursUseCases> toursUseCasesProvider,
      Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<NotificationDaoUseCases> notificationDaoUseCasesProvider,
      Provider<Application> applicationProvider) {
    return new MyOrdersViewModel_Factory(toursUseCasesProvider, brcpUseCasesProvider, notificationDaoUseCasesProvider, applicationProvider);
  }

  public static MyOrdersViewModel newInstance(ToursUseCases toursUseCases,
      BrcpUseCases brcpUseCases, NotificationDaoUseCases notificationDaoUseCases,
      Application application) {
    return new MyOrdersViewModel(toursUseCases, brcpUseCases, notificationDaoUseCases, application);
  }
}
