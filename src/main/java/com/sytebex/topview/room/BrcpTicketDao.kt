package com.sytebex.topview.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update
import com.sytebex.topview.model.brcp.ActiveStatus
import com.sytebex.topview.model.brcp.Ticket
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the ticket table. RewriteQueriesToDropUnusedColumns lets Room trim any selected
 * column that Ticket does not map.
 */
@Dao
@RewriteQueriesToDropUnusedColumns
interface BrcpTicketDao {
    /**
     * Inserts the tickets, replacing any ticket with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllTickets(tickets: List<Ticket>)

    /**
     * Rows are matched by primary key and the changed-row count is returned. A ticket that is not
     * stored yet is skipped, not inserted.
     */
    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(tickets: List<Ticket>): Int

    /**
     * @return a list of all the tickets
     */
    @Transaction
    @Query("Select * from ticket")
    suspend fun getAllTickets(): List<Ticket>

    /**
     * @return a list of the tickets belonging to the given order
     */
    @Query("Select * from ticket where orderId=:orderId")
    suspend fun getAllTicketsForOrderId(orderId: String): List<Ticket>

    /**
     * @return a list of the tickets belonging to the given package
     */
    @Query("Select * from ticket where packageId=:packageId")
    suspend fun getAllTicketsForPackageId(packageId: Int): List<Ticket>

    /**
     * @return a list of redeemed tickets whose end date is at or after the passed in timestamp
     */
    @Query(
        "Select * from ticket where status_endDate >= :date " +
                "and status_activeStatus like \"%REDEEMED%\" order by status_endDate"
    )
    /**
     * status_activeStatus holds the Gson JSON text that Converters writes for ActiveStatus. The
     * status is therefore found with a substring LIKE rather than by equality.
     */
    suspend fun getTicketsExpiredAt(date: Long): List<Ticket>

    /**
     * @return all active tickets
     */
    @Query(
        "Select * from ticket where status_activeStatus like \"%REDEEMED%\""
    )
    /**
     * The same substring match as above, with no date filter and no ordering.
     */
    suspend fun getAllActiveTickets(): List<Ticket>

    /**
     * @return all expired tickets
     */
    @Query(
        "Select * from ticket where status_activeStatus like \"%EXPIRED%\" order by status_endDate"
    )
    suspend fun getAllExpiredTickets(): List<Ticket>

    /**
     * @return a list of the tickets with the given ticket numbers
     */
    @Query(
        "Select * from ticket where ticketNumber in(:ticketNumbers)"
    )
    suspend fun getAllTicketsForTicketNumbers(ticketNumbers: List<String>): List<Ticket>

    /**
     * @return a flow of the tickets with the given ticket numbers
     */
    @Query(
        "Select * from ticket where ticketNumber in(:ticketNumbers)"
    )
    /**
     * Room re-emits this Flow whenever the ticket table changes, even if the matched rows did not.
     */
    fun getAllTicketsForTicketNumbersAsFlow(ticketNumbers: List<String>): Flow<List<Ticket>>

    /**
     * COALESCE keeps the stored value only when an argument is null. Here only isAdult can be
     * null, so every other listed column is always overwritten.
     */
    @Transaction
    @Query(
        "UPDATE ticket SET isAdult=COALESCE(:isAdult, isAdult), " +
                "activationDate=COALESCE(:activationDate, activationDate)," +
                "expirationDate=COALESCE(:expirationDate, expirationDate)," +
                "reservations=COALESCE(:reservations, reservations)," +
                "usage=COALESCE(:usage, usage)," +
                "status_activeStatus=COALESCE(:status, status_activeStatus)" +
                " WHERE  ticketNumber = :ticketNumber"
    )
    suspend fun updatePartial(
        ticketNumber: String,
        isAdult: Boolean?,
        activationDate: String,
        expirationDate: String,
        status: ActiveStatus,
        reservations: String,
        usage: String,
    )

    /**
     * Not suspending, so it blocks the caller; the row is matched by primary key.
     */
    @Delete
    fun deleteTicket(ticket: Ticket)
}
