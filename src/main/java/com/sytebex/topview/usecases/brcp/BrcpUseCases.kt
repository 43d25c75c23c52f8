/*
 * Groups the use cases of this package into one immutable holder, so callers can take a single
 * dependency instead of thirty-four separate ones. It holds no logic or state of its own. Each
 * property is a val set once at construction, and callers reach a use case through its property.
 */
package com.sytebex.topview.usecases.brcp

/**
 * As a data class, its equals, hashCode and toString cover all 34 properties, so two holders are
 * equal only when every use case compares equal. copy(...) builds a new holder that swaps the
 * named use cases and keeps the rest. No parameter is nullable or has a default, so every use case
 * must be supplied at construction.
 */
data class BrcpUseCases(
    val checkOrderStatusBrcpUseCase: CheckOrderStatusBrcpUseCase,
    val redeemTicketsBrcpUseCase: RedeemTicketsBrcpUseCase,
    val transactionStatusUseCase: TransactionStatusUseCase,
    val qrCodeRefreshRatesUseCase: QrCodeRefreshRatesUseCase,
    val tacUseCase: TacUseCase,
    val activateOrderUseCase: ActivateOrderUseCase,
    val updateOrderUseCase: UpdateOrderUseCase,
    val reservationCancelUseCase: ReservationCancelUseCase,
    val saveAllTicketsBrcpUseCase: SaveAllTicketsBrcpUseCase,
    val saveAllExternalTicketsBrcpUseCase: SaveAllExternalTicketsBrcpUseCase,
    val getAllActiveTicketsFromDbBrcpUseCase: GetAllActiveTicketsFromDbBrcpUseCase,
    val getAllExpiredTicketsFromDbBrcpUseCase: GetAllExpiredTicketsFromDbBrcpUseCase,
    val getAllTicketsFromDbBrcpUseCase: GetAllTicketsFromDbBrcpUseCase,
    val saveAllOrdersBrcpUseCase: SaveAllOrdersBrcpUseCase,
    val loadOrderBrcpUseCase: LoadOrderBrcpUseCase,
    val getAllExpiredTicketsBeforeDateUseCase: GetAllExpiredTicketsBeforeDateUseCase,
    val loadAllTicketsForPackageIdUseCase: LoadAllTicketsForPackageIdUseCase,
    val getAvailabilityForDateRangeUseCase: GetAvailabilityForDateRangeUseCase,
    val loadInternalTicketsForOrderIdUseCase: LoadInternalTicketsForOrderIdUseCase,
    val loadListOfTicketsForTicketNumbersUseCase: LoadListOfTicketsForTicketNumbersUseCase,
    val checkReservationStatusUseCase: CheckReservationStatusUseCase,
    val createReservationUseCase: CreateReservationUseCase,
    val checkoutReservationUseCase: CheckoutReservationUseCase,
    val updateWithReservationUseCase: UpdateWithReservationUseCase,
    val loadAllActiveOrdersUseCase: LoadAllActiveOrdersUseCase,
    val loadAllActiveTicketsWithTourIdInReservationUseCase: LoadAllActiveTicketsWithTourIdInReservationUseCase,
    val updateZipFilesUseCase: UpdateZipFilesUseCase,
    val getReservationReschedulingFeesUseCase: GetReservationReschedulingFeesUseCase,
    val checkIsSingleTourSingleEntryUseCase: CheckIsSingleTourSingleEntryUseCase,
    val checkIsExternalActivateableTicketUseCase: CheckIsExternalActivateableTicketUseCase,
    val loadExternalTicketUseCase: LoadExternalTicketUseCase,
    val loadAllPastOrdersUseCase: LoadAllPastOrdersUseCase,
    val loadExternalTicketsUseCase: LoadExternalTicketsUseCase,
    val loadAllOrdersUseCase: LoadAllOrdersUseCase
)
