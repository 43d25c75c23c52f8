/*
 * Removes legacy tickets that the DAO reports as expired at a point one month before now, reading
 * a single list from its flow and deleting each ticket one by one.
 */
package com.sytebex.topview.usecases.db

import android.util.Log
import com.sytebex.topview.room.LegacyTicketDao
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime

@Singleton
class CleanUpLastMonthDatabaseUseCase @Inject constructor(
    private val dao: LegacyTicketDao
) {

    suspend operator fun invoke() {
        // Joda's plusMonths clamps the day to the target month's end, so 31 March becomes 28 or 29
        // February.
        val date = DateTime().plusMonths(-1)
        dao.getTicketsExpiredAt(date.millis).first {
            Log.d("CleanUpLastMonthDatabaseUseCase", "Expired tickets: $it")
            it.forEach {ticket ->
                dao.deleteTicket(ticket)
                Log.d("CleanUpLastMonthDatabaseUseCase", "Deleted ticket: $ticket")
            }

            //always return true so the first emitted list is taken
            true
        }
    }
}
