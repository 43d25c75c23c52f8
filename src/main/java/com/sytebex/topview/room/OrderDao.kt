/*
 * Room data access for orders, covering bulk insert with replace, lookup by id, a partial field
 * update, and listings split by activation date. The active and past listings compare the stored
 * activationDate text with SQLite's date('now'), which is today's UTC date in YYYY-MM-DD form. The
 * comparison is textual, so the results depend on activationDate being stored in that sortable
 * form. An order whose activationDate equals that string exactly is neither greater nor smaller,
 * so it appears in neither listing. The Flow variants emit again when the order table changes,
 * while the suspend variants read once.
 */
package com.sytebex.topview.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Server
import kotlinx.coroutines.flow.Flow

/**
 * This annotation lets Room drop any selected column that Order does not map instead of reading
 * it.
 */
@Dao
@RewriteQueriesToDropUnusedColumns
interface OrderDao {

    /**
     * Inserts the orders, replacing any order with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllOrders(orders: List<Order>)

    /**
     * @return the order with the given id
     */
    @Transaction
    @Query("Select * from `order` where id = :orderId")
    suspend fun getOrderById(orderId: String): Order?

    @Transaction
    @Query(
        "UPDATE `order` SET server=COALESCE(:server, server), " +
                "adult=COALESCE(:adults, adult), " +
                "kids=COALESCE(:kids, kids)," +
                "packageId=COALESCE(:packageId, packageId)," +
                "packageName=COALESCE(:packageName, packageName)," +
                "packageCategory=COALESCE(:packageCategory, packageCategory)," +
                "packageValidity=COALESCE(:packageValidity, packageValidity)," +
                "activationDate=COALESCE(:activationDate, activationDate)," +
                "expirationDate=COALESCE(:expirationDate, expirationDate)," +
                "preferredActivationDate=COALESCE(:preferredActivationDate, preferredActivationDate)," +
                "totalPrice=COALESCE(:totalPrice, totalPrice)," +
                "adultPrice=COALESCE(:adultPrice, adultPrice)," +
                "cfaDisplayPrice=COALESCE(:cfaDisplayPrice, cfaDisplayPrice)," +
                "kidPrice=COALESCE(:kidPrice, kidPrice)," +
                "firstName=COALESCE(:firstName, firstName)," +
                "lastName=COALESCE(:lastName, lastName)," +
                "email=COALESCE(:email, email)," +
                "timeZone=COALESCE(:timeZone, timeZone)" +
                " WHERE  id = :orderId"
    )
    /**
     * Each COALESCE keeps the stored column when its argument is SQL NULL, so callers pass null
     * for the fields they leave unchanged. For example, adults = 3 with kids = null sets adult to
     * 3 and keeps the stored kids. server is non-null, so it is always written. The adults
     * parameter binds to column adult, and orderId is matched against column id.
     */
    suspend fun updatePartial(
        orderId: String,
        server: Server,
        adults: Int?,
        kids: Int?,
        packageId: Int?,
        packageName: String?,
        firstName: String?,
        lastName: String?,
        email: String?,
        packageCategory: String?,
        packageValidity: String?,
        activationDate: String?,
        expirationDate: String?,
        preferredActivationDate: String?,
        cfaDisplayPrice: Boolean?,
        totalPrice: Double?,
        adultPrice: Double?,
        kidPrice: Double?,
        timeZone: String?,
    )

    /**
     * @return a list of all the orders
     */
    @Transaction
    @Query("Select * from `order` order by activationDate desc")
    suspend fun getAllOrders(): List<Order>

    /**
     * @return a list of the active orders
     */
    @Transaction
    @Query("Select * from `order` where activationDate > date('now') order by activationDate asc")
    suspend fun getAllActiveOrders(): List<Order>

    /**
     * @return a flow of the orders activated after today
     */
    @Transaction
    @Query("Select * from `order` where activationDate > date('now') order by activationDate asc")
    fun getAllActiveOrdersFlow(): Flow<List<Order>>

    /**
     * @return a list of the orders activated before today
     */
    @Transaction
    @Query("Select * from `order` where activationDate < date('now') order by activationDate desc")
    suspend fun getAllPastOrders(): List<Order>

    /**
     * @return a flow of the orders activated before today
     */
    @Transaction
    @Query("Select * from `order` where activationDate < date('now') order by activationDate desc")
    fun getAllPastOrdersFlow(): Flow<List<Order>>

}
