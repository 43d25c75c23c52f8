/*
 * Thin wrappers over the ticket DAO for bulk insertion, for querying tickets expired at a
 * timestamp, and for deleting those tickets.
 */
package com.sytebex.topview.usecases.db

import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.BrcpTicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TicketDaoUseCases @Inject constructor(
    private val dao: BrcpTicketDao
) {

    /**
     * Deletes row by row after one query, so each returned ticket costs a separate delete call.
     */
    suspend fun deleteAllExpiredTicketsOlderThan(timestamp: Long) {
        dao.getTicketsExpiredAt(timestamp).forEach{
            dao.deleteTicket(it)
        }
    }

    suspend fun insertAllTickets(tickets:List<Ticket>){
        dao.insertAllTickets(tickets)
    }

    suspend fun getAllTicketsExpiredAt(date:Long):List<Ticket>{
        return dao.getTicketsExpiredAt(date)
    }

}
