/*
 * Room data access for stored external tickets, covering bulk insert with replace, updates, a
 * partial field update, lookups by tour code or owning order, and deletes. An external ticket is
 * tied to an order only through the chain ticket_external_ticket to ticket to orderId. The order
 * lookup and the order-scoped delete both follow that chain. List columns are bound through the
 * Gson converters in Converters.
 */
package com.sytebex.topview.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update
import com.sytebex.topview.model.brcp.ExternalTicket

@Dao
@RewriteQueriesToDropUnusedColumns
interface ExternalTicketDao {

    /**
     * Inserts the external tickets, replacing any with the same primary key.
     */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllExternalTickets(tickets: List<ExternalTicket>)

    /**
     * Rows are matched by primary key. Entities with no stored row are skipped, not inserted, and
     * the returned Int is the number of rows changed.
     */
    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(externalTickets: List<ExternalTicket>): Int

    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(externalTicket: ExternalTicket): Int

    /**
     * @return the external tickets with the given tour code
     */
    @Query("Select * from external_ticket WHERE tourCode = :tourCode")
    suspend fun getByTourCode(tourCode: String): List<ExternalTicket>

    /**
     * The select uses * across joined tables, so RewriteQueriesToDropUnusedColumns lets Room keep
     * only the columns that ExternalTicket maps. The where clause on the order's orderId drops
     * external tickets with no linked ticket and order, so these left joins act like inner joins.
     */
    @Query(
        "Select * from external_ticket " +
                "Left JOIN ticket_external_ticket ON ticket_external_ticket.external_ticket_id = external_ticket.ticketNumber " +
                "Left JOIN ticket ON ticket.ticket_id = ticket_external_ticket.ticket_id \n" +
                "Left JOIN `order` ON `order`.orderId = ticket.orderId \n" +
                "Left JOIN package ON package.id = ticket.packageId\n" +
                "where `order`.orderId = :orderId"
    )

    suspend fun getAllExternalTicketsByOrderId(orderId: String): List<ExternalTicket>

    /**
     * Deletes the external tickets associated with the tickets of the given order.
     */
    @Query("delete from external_ticket " +
            "WHERE ticketNumber IN (Select external_ticket_id from ticket_external_ticket WHERE ticket_id IN " +
            "(Select ticket_id from ticket WHERE orderId = :orderId))")
    /**
     * The subqueries read ticket and ticket_external_ticket, so this must run while the order's
     * tickets and link rows still exist. The statement deletes rows only from external_ticket.
     */
    suspend fun deleteExternalTicketsForAssociatedTicketNumbers(orderId: String)

    @Transaction
    @Query(
        "UPDATE external_ticket SET isAdult=COALESCE(:isAdult, isAdult), " +
                "code=COALESCE(:code, code), " +
                "startDate=COALESCE(:startDate, startDate)," +
                "endDate=COALESCE(:endDate, endDate)," +
                "reservations=COALESCE(:reservations, reservations)," +
                "usage=COALESCE(:usage, usage)," +
                "availableCodeFormats=COALESCE(:availableCodeFormats, availableCodeFormats)," +
                "associatedTourCodes=COALESCE(:associatedTourCodes, associatedTourCodes)" +
                " WHERE  ticketNumber = :ticketNumber"
    )
    /**
     * COALESCE keeps a stored value only when its argument is SQL NULL, and only isAdult can be
     * null here. For example, isAdult = null keeps the stored flag while every other listed column
     * is overwritten. The lists are bound as Gson JSON text, so listOf("A", "B") becomes
     * ["A","B"].
     */
    suspend fun updatePartial(
        ticketNumber: String,
        code: String,
        isAdult: Boolean?,
        startDate: String,
        endDate: String,
        availableCodeFormats: List<String>,
        associatedTourCodes: List<String>,
        reservations: String,
        usage: String,
    )

    /**
     * Empties the whole external_ticket table. This statement leaves the link rows in
     * ticket_external_ticket untouched.
     */
    @Query("DELETE FROM external_ticket")
    suspend fun deleteAll()
}
