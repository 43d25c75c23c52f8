package com.sytebex.topview.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.sytebex.topview.model.LegacyTicket
import kotlinx.coroutines.flow.Flow

/**
 * Non-Flow methods here are not suspending and block the calling thread. The Flow queries run when
 * collected and re-emit whenever legacy_ticket changes.
 */
@Dao
interface LegacyTicketDao {

    /**
     * Inserts the tickets, replacing any ticket with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllTickets(tickets: List<LegacyTicket>)

    @Delete
    fun deleteTicket(legacyTicket: LegacyTicket)

    /**
     * @return a list of all the tickets
     */
    @Transaction
    @Query("Select * from legacy_ticket")
    fun getAllTickets(): Flow<List<LegacyTicket>>

    /**
     * @return a list of redeemed tickets whose end date is at or after the passed in timestamp
     */
    @Query(
        "Select * from legacy_ticket where status_endDate >= :date " + 
        "and status_activeStatus like \"%REDEEMED%\" order by status_endDate"
    )
    fun getTicketsExpiredAt(date: Long): Flow<List<LegacyTicket>>

    /**
     * @return whether any legacy tickets are stored
     */
    @Query(
        "Select EXISTS(select * from legacy_ticket)"
    )
    /**
     * EXISTS yields 0 or 1, which Room maps to false or true; it stops at the first row.
     */
    fun checkIfTicketsAvailable(): Boolean

    /**
     * @return a list of the legacy tickets whose status is pending
     */
    @Query(
        "Select * from legacy_ticket where status_activeStatus like '%PENDING%'"
    )
    fun getPendingLegacyTickets(): List<LegacyTicket>

}
