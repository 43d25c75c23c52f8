/*
 * Reads an order's external tickets through the injected DAO, either all of them or only those
 * with no active reservation on the given tour code.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.room.ExternalTicketDao

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadExternalTicketsUseCase @Inject constructor(
    private val externalTicketDao: ExternalTicketDao
) {
    suspend fun allForOrderId(orderId: String) = externalTicketDao.getAllExternalTicketsByOrderId(orderId)

    suspend fun withoutReservationForCurrentTour(orderId: String, tourCode: String): List<ExternalTicket> {
        val externalTickets = this.externalTicketDao.getAllExternalTicketsByOrderId(orderId)

        return externalTickets.filter {
            // A ticket whose reservations list is null counts as unreserved, because the elvis
            // default false is negated to true.
            !(it.reservations?.any { reservation ->
                reservation.tourId == tourCode && reservation.cancellationDate.isNullOrEmpty()
            } ?: false)
        }
    }
}
