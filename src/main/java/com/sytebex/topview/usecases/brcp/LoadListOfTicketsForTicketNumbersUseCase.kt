package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.BrcpTicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadListOfTicketsForTicketNumbersUseCase @Inject constructor(
    private val dao: BrcpTicketDao
) {
    /**
     * The stored tickets with these numbers; unknown numbers are left out.
     */
    suspend operator fun invoke(ticketNumbers: List<String>): List<Ticket> =
        dao.getAllTicketsForTicketNumbers(ticketNumbers)
}
