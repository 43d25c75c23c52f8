/*
 * Reads every stored ticket from the local ticket DAO on demand and returns the list unchanged, as
 * one shared injected instance.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.BrcpTicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAllTicketsFromDbBrcpUseCase @Inject constructor(
    private val dao: BrcpTicketDao
) {

    suspend operator fun invoke(): List<Ticket> {
        return dao.getAllTickets()
    }

}
