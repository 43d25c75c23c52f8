/*
 * Loads an order's internal tickets from the DAO and splits them by whether any reservation on
 * them is still active for the given tour code, or returns them unfiltered.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.BrcpTicketDao

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadInternalTicketsForOrderIdUseCase @Inject constructor(
    private val dao: BrcpTicketDao,
) {
     suspend fun withoutReservationForCurrentTour(orderId: String, tourCode: String): List<Ticket> {
        val tickets = this.dao.getAllTicketsForOrderId(orderId)

        return tickets.filter {
            // A reservation is active only when its tourId equals tourCode and its
            // cancellationDate is null or empty, so a cancelled reservation on the same tour
            // leaves the ticket unreserved.
            !it.reservations.any { reservation ->
                reservation.tourId == tourCode && reservation.cancellationDate.isNullOrEmpty()
            }
        }
    }

    suspend fun withReservationForCurrentTour(orderId: String, tourCode: String): List<Ticket> {
        val tickets = this.dao.getAllTicketsForOrderId(orderId)

        return tickets.filter {
            // Same predicate as above without the negation, so for one DAO result the two methods
            // place each ticket in exactly one list.
            it.reservations.any { reservation ->
                reservation.tourId == tourCode && reservation.cancellationDate.isNullOrEmpty()
            }
        }
    }

    suspend fun all(orderId: String): List<Ticket> {
        return this.dao.getAllTicketsForOrderId(orderId)
    }
}
