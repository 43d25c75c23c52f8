package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.BrcpTicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveAllTicketsBrcpUseCase @Inject constructor(
    private val dao: BrcpTicketDao
) {
    /**
     * Stores the tickets, replacing stored tickets with the same number.
     */
    suspend operator fun invoke(tickets: List<Ticket>) = dao.insertAllTickets(tickets)
}
