/*
 * Passes external tickets straight to the DAO's insert, adding no logic of its own.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.room.ExternalTicketDao
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance whose only state is the DAO.
 */
@Singleton
class SaveAllExternalTicketsBrcpUseCase @Inject constructor(
    private val dao: ExternalTicketDao
) {
    /**
     * Stores the external tickets as the DAO's insert does.
     */
    suspend operator fun invoke(externalTickets: List<ExternalTicket>) =
        dao.insertAllExternalTickets(externalTickets)
}
