/*
 * Relates an order's internal tickets to its external tickets for one tour code, reading from two
 * DAOs. Each method loads the order's external tickets fresh and filters them in memory. The
 * methods differ in whether a reservation is required and in how tour codes are compared.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.room.BrcpTicketDao
import com.sytebex.topview.room.ExternalTicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadExternalTicketUseCase @Inject constructor(
    private val externalTicketDao: ExternalTicketDao,
    private val internalTicketDao: BrcpTicketDao
) {

    // Returns the ticket numbers of the order's tickets that have no external ticket
    // for the current tour code with an active reservation
    suspend fun withoutReservationForCurrentTour(orderId: String, tourCode: String): List<String> {
        val allInternalTickets = internalTicketDao.getAllTicketsForOrderId(orderId)
        // A kept external ticket must list the tour code and have some uncancelled reservation,
        // though that reservation need not be for this tour.
        val allExternalTickets = externalTicketDao.getAllExternalTicketsByOrderId(orderId)
            .filter { externalTicket ->
                externalTicket.associatedTourCodes.contains(tourCode)
            }.filter { externalTicket ->
                externalTicket.reservations?.any { it.cancellationDate.isNullOrEmpty() } == true
            }

        // Set difference by ticket number: internal tickets A, B and C, with external tickets
        // linked to B, give [A, C], and duplicate numbers collapse into one.
        return allInternalTickets.map { it.ticketNumber }.subtract(
            allExternalTickets.map { it.associatedTicketNumber }.toSet()).toList()
    }

    suspend fun withReservationForCurrentTour(orderId: String, tourCode: String): List<ExternalTicket> {
        // Stricter than the method above: the uncancelled reservation must be for this tour, and
        // tour codes are trimmed before matching.
        val allTicketsWithReservationId = externalTicketDao.getAllExternalTicketsByOrderId(orderId).filter { externalTicket ->
            externalTicket.reservations?.any { it.tourId == tourCode && it.cancellationDate.isNullOrEmpty() } == true
                    && externalTicket.associatedTourCodes.map { it.trim() }.contains(tourCode)
        }
        return allTicketsWithReservationId
    }

    suspend fun loadTicketsForCurrentTour(orderId: String, tourCode: String): List<ExternalTicket> {
        // Matches tour codes exactly, without trimming, and ignores reservations.
        return externalTicketDao.getAllExternalTicketsByOrderId(orderId).filter { externalTicket ->
            externalTicket.associatedTourCodes.contains(tourCode)
        }
    }

}
