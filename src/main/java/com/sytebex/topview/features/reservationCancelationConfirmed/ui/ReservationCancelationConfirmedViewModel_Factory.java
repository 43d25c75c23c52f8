/*
 * Builds ReservationCancelationConfirmedViewModel instances for Dagger from a single BrcpUseCases
 * provider. create() wraps that provider in a factory, and each get() call reads it and passes the
 * value to newInstance, which calls the constructor, so every call builds a new view model.
 */
package com.sytebex.topview.features.reservationCancelationConfirmed.ui;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReservationCancelationConfirmedViewModel_Factory implements Factory<ReservationCancelationConfirmedViewModel> {
  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private ReservationCancelationConfirmedViewModel_Factory(
      Provider<BrcpUseCases> brcpUseCasesProvider) {
    this.brcpUseCasesProvider = brcpUseCasesProvider;
  }

  @Override
  public ReservationCancelationConfirmedViewModel get() {
    // The provider is read on each call rather than once in create(), so each view model receives
    // whatever BrcpUseCases the provider returns at that moment.
    return newInstance(brcpUseCasesProvider.get());
  }

  public static ReservationCancelationConfirmedViewModel_Factory create(
      Provider<BrcpUseCases> brcpUseCasesProvider) {
    return new ReservationCancelationConfirmedViewModel_Factory(brcpUseCasesProvider);
  }

  public static ReservationCancelationConfirmedViewModel newInstance(BrcpUseCases brcpUseCases) {
    return new ReservationCancelationConfirmedViewModel(brcpUseCases);
  }
}
