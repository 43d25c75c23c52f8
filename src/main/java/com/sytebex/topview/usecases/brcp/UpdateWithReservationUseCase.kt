/*
 * Stamps reservation details onto chosen tickets of one order: it reads all of the order's
 * tickets, copies the matched ones with the reservation fields, then saves the full list back.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.room.BrcpTicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateWithReservationUseCase @Inject constructor(
    private val brcpTicketDao: BrcpTicketDao
) {
    suspend operator fun invoke(
        ticketNumbers:List<String>,
        orderId:String,
        startDate:String,
        tourCode:String,
        reservationId:String,
        endDate:String,
        cancellationDate:String
    ){
        val tickets = brcpTicketDao.getAllTicketsForOrderId(orderId)
        val updatedTickets  = tickets.map {
            // Numbers that match no ticket of the order are ignored, and unmatched tickets are
            // written back unchanged.
            if (ticketNumbers.contains(it.ticketNumber))
                it.createCopyWithReservation(startDate, tourCode, reservationId, endDate, cancellationDate)
            else it

        }
        brcpTicketDao.update(updatedTickets)
    }
}
