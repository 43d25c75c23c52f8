package com.sytebex.topview.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.sytebex.topview.model.Notification
import kotlinx.coroutines.flow.Flow

/**
 * Dao Object Responsible for Holding the Insertion, Retrieval, Update, and Deletion of the Items
 * to and from the Notification Table in the Room Persistent Database
 */
@Dao
interface NotificationDao {

    /**
     * Inserts the notifications, ignoring any with an existing primary key.
     */

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllNotifications(notifications: List<Notification>)


    /**
     * @param ticketNumbers the ticket numbers whose notifications are deleted
     * @return the number of notifications deleted
     */
    @Transaction
    @Query("DELETE from notifications WHERE ticketNumber IN(:ticketNumbers)")
    suspend fun deleteNotificationsForTickets(ticketNumbers: List<String>) : Int

    /**
     * @param orderId the order whose notifications are deleted
     * @return the number of notifications deleted
     */
    @Transaction
    @Query("DELETE from notifications WHERE orderId = :orderId")
    suspend fun deleteNotificationsForOrderId(orderId: String) : Int

    /**
     * @return a list of all Notification Objects from the notifications table
     */
    @Query("Select * from notifications")
    fun getAllNotifications(): Flow<List<Notification>>

    /**
     * @param isRead a Boolean
     * @return a Flow of the number of notifications with the given read state
     */
    @Query("Select count(*) from notifications where isRead = :isRead")
    fun getUnreadNotificationsCount(isRead: Boolean): Flow<Int>

    /**
     * @param isShown a Boolean
     * @return a Flow List of <Notification> Objects with the given shown state
     */
    @Query("Select * from notifications where isShown = :isShown")
    fun getAllNonShownNotifications(isShown: Boolean): Flow<List<Notification>>

    /**
     * @param[id] an Int
     * @param[isRead] a Boolean
     * @return the number of rows updated
     */
    @Query("Update notifications SET isRead = :isRead where id = :id")
    suspend fun setNotificationRead(id: Int, isRead: Boolean): Int

    /**
     * @param[id] an Int
     * @param[isShown] a Boolean
     * @return the number of rows updated
     */
    @Query("Update notifications SET isShown = :isShown where id = :id")
    suspend fun setNotificationShown(id: Int, isShown: Boolean): Int

    /**
     * @param[ids] a List<Int>
     * @param[isRead] a Boolean
     * @return the ids of the notifications that were updated
     */
    suspend fun setNotificationsRead(ids: List<Int>, isRead: Boolean): List<Int> {
        // One UPDATE runs per id, outside a shared transaction, so an earlier id stays updated if
        // a later one fails. Example: ids [1, 2, 5] where 2 is not stored returns [1, 5].
        val updatedIds = mutableListOf<Int>()
        for (id in ids) {
            // SQLite counts matched rows, so an id whose isRead already equals the new value still
            // counts as updated. A repeated id is added once per occurrence.
            if (setNotificationRead(id, isRead) > 0) {
                updatedIds.add(id)
            }
        }
        return updatedIds
    }


    /**
     * @param[ids] a List<Int>
     * @param[isShown] the shown state to set
     * @return the ids of the notifications that were updated
     */
    suspend fun setNotificationsShown(ids: List<Int>, isShown: Boolean): List<Int> {
        // Same per-id loop as setNotificationsRead, and only ids with a stored row are returned.
        val updatedIds = mutableListOf<Int>()
        for (id in ids) {
            if (setNotificationShown(id, isShown) > 0) {
                updatedIds.add(id)
            }
        }
        return updatedIds
    }

    /**
     * @param[id] an Int
     * @return the number of rows deleted from the notifications table
     */
    @Query("Delete from notifications where id = :id")
    suspend fun deleteNotification(id: Int): Int

    /**
     * @param[ids] a List<Int>
     * @return the ids of the notifications that were deleted
     */
    suspend fun deleteNotifications(ids: List<Int>): List<Int> =
        ids.mapNotNull { id -> if ((deleteNotification(id = id)) > 0) id else null }

}
