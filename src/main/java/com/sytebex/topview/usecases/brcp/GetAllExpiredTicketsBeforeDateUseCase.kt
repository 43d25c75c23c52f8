package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.BrcpTicketDao
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use case для получения билетов, просроченных на указанную дату
 */
@Singleton
class GetAllExpiredTicketsBeforeDateUseCase @Inject constructor(
    private val dao: BrcpTicketDao
) {
    /**
     * The cutoff is a millisecond timestamp and goes to the DAO unchanged.
     */
    suspend operator fun invoke(dateInMillis: Long): List<Ticket> =
        dao.getTicketsExpiredAt(dateInMillis)
}
