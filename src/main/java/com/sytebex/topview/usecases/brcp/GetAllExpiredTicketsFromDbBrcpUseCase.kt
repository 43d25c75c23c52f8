package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.BrcpTicketDao
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use case для получения всех просроченных билетов из БД
 */
@Singleton
class GetAllExpiredTicketsFromDbBrcpUseCase @Inject constructor(
    private val dao: BrcpTicketDao
) {
    /**
     * No cutoff is passed here; expiry is judged entirely by the DAO query.
     */
    suspend operator fun invoke(): List<Ticket> =
        dao.getAllExpiredTickets()
}
