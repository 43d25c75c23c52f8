/*
 * Builds the single BrcpUseCases bundle that other code injects, such as BaseViewModel for its QR
 * refresh call. The provider takes two network repositories and six DAOs; the DAOs come from
 * AppModule's providers. It constructs each use case by hand, passing only the dependencies that
 * use case needs. Because the provider is @Singleton, every use case in the bundle is created once
 * and shared across injectors. BrcpUseCases receives its members by position, so the argument
 * order here must match its constructor's parameter order.
 */
package com.sytebex.topview.di

import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.network.topview.TopViewRepository
import com.sytebex.topview.room.BrcpTicketDao
import com.sytebex.topview.room.ExternalTicketDao
import com.sytebex.topview.room.LegacyTicketDao
import com.sytebex.topview.room.NotificationDao
import com.sytebex.topview.room.OrderDao
import com.sytebex.topview.room.TourDao
import com.sytebex.topview.usecases.brcp.ActivateOrderUseCase
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.brcp.CheckIsExternalActivateableTicketUseCase
import com.sytebex.topview.usecases.brcp.CheckIsSingleTourSingleEntryUseCase
import com.sytebex.topview.usecases.brcp.CheckOrderStatusBrcpUseCase
import com.sytebex.topview.usecases.brcp.CheckReservationStatusUseCase
import com.sytebex.topview.usecases.brcp.CheckoutReservationUseCase
import com.sytebex.topview.usecases.brcp.CreateReservationUseCase
import com.sytebex.topview.usecases.brcp.GetAllActiveTicketsFromDbBrcpUseCase
import com.sytebex.topview.usecases.brcp.GetAllExpiredTicketsBeforeDateUseCase
import com.sytebex.topview.usecases.brcp.GetAllExpiredTicketsFromDbBrcpUseCase
import com.sytebex.topview.usecases.brcp.GetAllTicketsFromDbBrcpUseCase
import com.sytebex.topview.usecases.brcp.GetAvailabilityForDateRangeUseCase
import com.sytebex.topview.usecases.brcp.GetReservationReschedulingFeesUseCase
import com.sytebex.topview.usecases.brcp.LoadAllActiveOrdersUseCase
import com.sytebex.topview.usecases.brcp.LoadAllActiveTicketsWithTourIdInReservationUseCase
import com.sytebex.topview.usecases.brcp.LoadAllOrdersUseCase
import com.sytebex.topview.usecases.brcp.LoadAllPastOrdersUseCase
import com.sytebex.topview.usecases.brcp.LoadAllTicketsForPackageIdUseCase
import com.sytebex.topview.usecases.brcp.LoadExternalTicketUseCase
import com.sytebex.topview.usecases.brcp.LoadExternalTicketsUseCase
import com.sytebex.topview.usecases.brcp.LoadInternalTicketsForOrderIdUseCase
import com.sytebex.topview.usecases.brcp.LoadListOfTicketsForTicketNumbersUseCase
import com.sytebex.topview.usecases.brcp.LoadOrderBrcpUseCase
import com.sytebex.topview.usecases.brcp.QrCodeRefreshRatesUseCase
import com.sytebex.topview.usecases.brcp.RedeemTicketsBrcpUseCase
import com.sytebex.topview.usecases.brcp.ReservationCancelUseCase
import com.sytebex.topview.usecases.brcp.SaveAllExternalTicketsBrcpUseCase
import com.sytebex.topview.usecases.brcp.SaveAllOrdersBrcpUseCase
import com.sytebex.topview.usecases.brcp.SaveAllTicketsBrcpUseCase
import com.sytebex.topview.usecases.brcp.TacUseCase
import com.sytebex.topview.usecases.brcp.TransactionStatusUseCase
import com.sytebex.topview.usecases.brcp.UpdateOrderUseCase
import com.sytebex.topview.usecases.brcp.UpdateWithReservationUseCase
import com.sytebex.topview.usecases.brcp.UpdateZipFilesUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Installing in SingletonComponent ties the bundle's lifetime to the application, matching the
 * component that AppModule's DAO providers use.
 */
@Module
@InstallIn (SingletonComponent::class)
object BrcpModule {

    // The return type is inferred from the BrcpUseCases call, and that inferred type is what Hilt
    // binds. The use cases split by source: some take only topViewRepo, some only repo (the
    // BrcpProxyRepository), some take both, and the database-side ones take DAOs.
    // UpdateZipFilesUseCase takes nothing. SaveAllOrdersBrcpUseCase receives five DAOs (order,
    // internal ticket, tour, external ticket and notification), so saving orders can write to all
    // of those stores. A new use case needs both a constructor call here and a matching parameter
    // in BrcpUseCases at the same position.
    @Provides
    @Singleton
    fun provideBrcpUseCases (repo: BrcpProxyRepository, topViewRepo: TopViewRepository, internalTicketDao: BrcpTicketDao, externalTicketDao: ExternalTicketDao, orderDao: OrderDao, legacyTicketDao: LegacyTicketDao, tourDao: TourDao, notificationDao: NotificationDao) =
        BrcpUseCases(
            CheckOrderStatusBrcpUseCase(topViewRepo),
            RedeemTicketsBrcpUseCase(topViewRepo),
            TransactionStatusUseCase(repo, topViewRepo),
            QrCodeRefreshRatesUseCase(topViewRepo),
            TacUseCase(repo),
            ActivateOrderUseCase(topViewRepo),
            UpdateOrderUseCase(topViewRepo),
            ReservationCancelUseCase(repo, topViewRepo),
            SaveAllTicketsBrcpUseCase(internalTicketDao),
            SaveAllExternalTicketsBrcpUseCase(externalTicketDao),
            GetAllActiveTicketsFromDbBrcpUseCase(internalTicketDao),
            GetAllExpiredTicketsFromDbBrcpUseCase(internalTicketDao),
            GetAllTicketsFromDbBrcpUseCase(internalTicketDao),
            SaveAllOrdersBrcpUseCase(orderDao, internalTicketDao, tourDao, externalTicketDao, notificationDao),
            LoadOrderBrcpUseCase(orderDao),
            GetAllExpiredTicketsBeforeDateUseCase(internalTicketDao),
            LoadAllTicketsForPackageIdUseCase(internalTicketDao),
            GetAvailabilityForDateRangeUseCase(repo, topViewRepo),
            LoadInternalTicketsForOrderIdUseCase(internalTicketDao),
            LoadListOfTicketsForTicketNumbersUseCase(internalTicketDao),
            CheckReservationStatusUseCase(internalTicketDao, externalTicketDao, orderDao, tourDao),
            CreateReservationUseCase(repo, topViewRepo),
            CheckoutReservationUseCase(repo, topViewRepo),
            UpdateWithReservationUseCase(internalTicketDao),
            LoadAllActiveOrdersUseCase(orderDao),
            LoadAllActiveTicketsWithTourIdInReservationUseCase(internalTicketDao),
            UpdateZipFilesUseCase(),
            GetReservationReschedulingFeesUseCase(repo),
            CheckIsSingleTourSingleEntryUseCase(orderDao, tourDao),
            CheckIsExternalActivateableTicketUseCase(orderDao, externalTicketDao),
            LoadExternalTicketUseCase(externalTicketDao, internalTicketDao),
            LoadAllPastOrdersUseCase(orderDao),
            LoadExternalTicketsUseCase(externalTicketDao),
            LoadAllOrdersUseCase(orderDao),
        )
}
