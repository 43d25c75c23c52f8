/*
 * Finds the tickets of one order that hold an uncancelled reservation for a given tour. It scans
 * all active tickets, keeps those with a matching reservation whose cancellation date is null or
 * empty, then narrows the result to the order id.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.BrcpTicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadAllActiveTicketsWithTourIdInReservationUseCase @Inject constructor(
    private val dao: BrcpTicketDao
) {

    suspend operator fun invoke(tourCode: String, orderId: String): List<Ticket> {
        val ticketsWithActiveReservation = mutableListOf<Ticket>()
        // A ticket is added once per active reservation for the tour
        dao.getAllActiveTickets().forEach { ticket ->
            ticket.reservations?.forEach { reservation ->
                if (reservation.tourId == tourCode && reservation.cancellationDate.isNullOrEmpty()) {
                    ticketsWithActiveReservation.add(ticket)
                }
            }
        }
        // The order filter runs after the scan, so repeats survive; for example, one ticket with
        // two active reservations for the tour appears twice.
        return ticketsWithActiveReservation
            .filter {
                it.orderId == orderId
            }
    }

}
