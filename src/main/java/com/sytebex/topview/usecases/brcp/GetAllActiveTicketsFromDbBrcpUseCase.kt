package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.BrcpTicketDao
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use case для получения всех активных билетов из БД
 */
@Singleton
class GetAllActiveTicketsFromDbBrcpUseCase @Inject constructor(
    private val dao: BrcpTicketDao
) {
    /**
     * Reads only the local table; which tickets count as active is decided by the DAO query.
     */
    suspend operator fun invoke(): List<Ticket> =
        dao.getAllActiveTickets()
}
