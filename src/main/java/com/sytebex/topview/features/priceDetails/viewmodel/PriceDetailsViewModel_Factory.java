/*
 * Builds PriceDetailsViewModel instances from nine providers. They cover checkout, loading and
 * checking orders, loading tickets, looking up tours, saving orders and an AppUtils helper. create
 * only stores the providers. get asks each provider for a value and passes the nine results to the
 * static newInstance, which calls the view model constructor. Each get call makes a new view
 * model, and the factory holds no state beyond its provider references.
 */
package com.sytebex.topview.features.priceDetails.viewmodel;

import com.sytebex.topview.usecases.brcp.CheckOrderStatusBrcpUseCase;
import com.sytebex.topview.usecases.brcp.CheckoutReservationUseCase;
import com.sytebex.topview.usecases.brcp.LoadAllActiveOrdersUseCase;
import com.sytebex.topview.usecases.brcp.LoadExternalTicketsUseCase;
import com.sytebex.topview.usecases.brcp.LoadListOfTicketsForTicketNumbersUseCase;
import com.sytebex.topview.usecases.brcp.LoadOrderBrcpUseCase;
import com.sytebex.topview.usecases.brcp.SaveAllOrdersBrcpUseCase;
import com.sytebex.topview.usecases.tours.LoadTourByTourCodeUseCase;
import com.sytebex.topview.util.AppUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PriceDetailsViewModel_Factory implements Factory<PriceDetailsViewModel> {
  /**
   * The factory keeps providers rather than values, so dependencies are resolved on each get call
   * and not when the factory is created.
   */
  private final Provider<CheckoutReservationUseCase> checkoutReservationUseCaseProvider;

  private final Provider<LoadAllActiveOrdersUseCase> loadAllActiveOrdersUseCaseProvider;

  private final Provider<CheckOrderStatusBrcpUseCase> checkOrderStatusBrcpUseCaseProvider;

  private final Provider<LoadListOfTicketsForTicketNumbersUseCase> loadListOfTicketsForTicketNumbersUseCaseProvider;

  private final Provider<LoadExternalTicketsUseCase> loadExternalTicketsUseCaseProvider;

  private final Provider<LoadTourByTourCodeUseCase> loadTourByTourCodeUseCaseProvider;

  private final Provider<SaveAllOrdersBrcpUseCase> saveAllOrdersBrcpUseCaseProvider;

  private final Provider<LoadOrderBrcpUseCase> loadOrderBrcpUseCaseProvider;

  /**
   * AppUtils is requested last, which matches its last position in the constructor.
   */
  private final Provider<AppUtils> appUtilsProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory from outside. It
   * does nothing beyond storing the nine references.
   */
  private PriceDetailsViewModel_Factory(
      Provider<CheckoutReservationUseCase> checkoutReservationUseCaseProvider,
      Provider<LoadAllActiveOrdersUseCase> loadAllActiveOrdersUseCaseProvider,
      Provider<CheckOrderStatusBrcpUseCase> checkOrderStatusBrcpUseCaseProvider,
      Provider<LoadListOfTicketsForTicketNumbersUseCase> loadListOfTicketsForTicketNumbersUseCaseProvider,
      Provider<LoadExternalTicketsUseCase> loadExternalTicketsUseCaseProvider,
      Provider<LoadTourByTourCodeUseCase> loadTourByTourCodeUseCaseProvider,
      Provider<SaveAllOrdersBrcpUseCase> saveAllOrdersBrcpUseCaseProvider,
      Provider<LoadOrderBrcpUseCase> loadOrderBrcpUseCaseProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.checkoutReservationUseCaseProvider = checkoutReservationUseCaseProvider;
    this.loadAllActiveOrdersUseCaseProvider = loadAllActiveOrdersUseCaseProvider;
    this.checkOrderStatusBrcpUseCaseProvider = checkOrderStatusBrcpUseCaseProvider;
    this.loadListOfTicketsForTicketNumbersUseCaseProvider = loadListOfTicketsForTicketNumbersUseCaseProvider;
    this.loadExternalTicketsUseCaseProvider = loadExternalTicketsUseCaseProvider;
    this.loadTourByTourCodeUseCaseProvider = loadTourByTourCodeUseCaseProvider;
    this.saveAllOrdersBrcpUseCaseProvider = saveAllOrdersBrcpUseCaseProvider;
    this.loadOrderBrcpUseCaseProvider = loadOrderBrcpUseCaseProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are called in parameter order. If one
   * of them throws, the later providers are never called and no view model is built.
   */
  @Override
  public PriceDetailsViewModel get() {
    return newInstance(checkoutReservationUseCaseProvider.get(), loadAllActiveOrdersUseCaseProvider.get(), checkOrderStatusBrcpUseCaseProvider.get(), loadListOfTicketsForTicketNumbersUseCaseProvider.get(), loadExternalTicketsUseCaseProvider.get(), loadTourByTourCodeUseCaseProvider.get(), saveAllOrdersBrcpUseCaseProvider.get(), loadOrderBrcpUseCaseProvider.get(), appUtilsProvider.get());
  }

  /**
   * Each provider has a distinct type, so passing them in the wrong order fails to compile instead
   * of wiring the wrong dependency.
   */
  public static PriceDetailsViewModel_Factory create(
      Provider<CheckoutReservationUseCase> checkoutReservationUseCaseProvider,
      Provider<LoadAllActiveOrdersUseCase> loadAllActiveOrdersUseCaseProvider,
      Provider<CheckOrderStatusBrcpUseCase> checkOrderStatusBrcpUseCaseProvider,
      Provider<LoadListOfTicketsForTicketNumbersUseCase> loadListOfTicketsForTicketNumbersUseCaseProvider,
      Provider<LoadExternalTicketsUseCase> loadExternalTicketsUseCaseProvider,
      Provider<LoadTourByTourCodeUseCase> loadTourByTourCodeUseCaseProvider,
      Provider<SaveAllOrdersBrcpUseCase> saveAllOrdersBrcpUseCaseProvider,
      Provider<LoadOrderBrcpUseCase> loadOrderBrcpUseCaseProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new PriceDetailsViewModel_Factory(checkoutReservationUseCaseProvider, loadAllActiveOrdersUseCaseProvider, checkOrderStatusBrcpUseCaseProvider, loadListOfTicketsForTicketNumbersUseCaseProvider, loadExternalTicketsUseCaseProvider, loadTourByTourCodeUseCaseProvider, saveAllOrdersBrcpUseCaseProvider, loadOrderBrcpUseCaseProvider, appUtilsProvider);
  }

  /**
   * Because this method is static, callers that already hold all nine dependencies can build the
   * view model without wrapping them in providers.
   */
  public static PriceDetailsViewModel newInstance(
      CheckoutReservationUseCase checkoutReservationUseCase,
      LoadAllActiveOrdersUseCase loadAllActiveOrdersUseCase,
      CheckOrderStatusBrcpUseCase checkOrderStatusBrcpUseCase,
      LoadListOfTicketsForTicketNumbersUseCase loadListOfTicketsForTicketNumbersUseCase,
      LoadExternalTicketsUseCase loadExternalTicketsUseCase,
      LoadTourByTourCodeUseCase loadTourByTourCodeUseCase,
      SaveAllOrdersBrcpUseCase saveAllOrdersBrcpUseCase,
      LoadOrderBrcpUseCase loadOrderBrcpUseCase, AppUtils appUtils) {
    // The argument list mirrors the PriceDetailsViewModel constructor. Adding a dependency there
    // means adding a field, a constructor parameter, a create parameter, a get call and an
    // argument here.
    return new PriceDetailsViewModel(checkoutReservationUseCase, loadAllActiveOrdersUseCase, checkOrderStatusBrcpUseCase, loadListOfTicketsForTicketNumbersUseCase, loadExternalTicketsUseCase, loadTourByTourCodeUseCase, saveAllOrdersBrcpUseCase, loadOrderBrcpUseCase, appUtils);
  }
}
