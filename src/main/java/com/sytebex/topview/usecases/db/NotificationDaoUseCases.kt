/*
 * Wraps NotificationDao for the screens and fixes its flag arguments: reads ask for unread and
 * unshown rows, and the batch setters always set the flag to true.
 */
package com.sytebex.topview.usecases.db

import com.sytebex.topview.model.Notification
import com.sytebex.topview.room.NotificationDao
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * The notification table as the screens use it.
 */
@Singleton
class NotificationDaoUseCases @Inject constructor(
    private val dao: NotificationDao
) {
    suspend fun deleteNotificationsForTickets(ticketNumbers: List<String>): Int =
        dao.deleteNotificationsForTickets(ticketNumbers)

    suspend fun deleteNotificationsForOrderId(orderId: String): Int =
        dao.deleteNotificationsForOrderId(orderId)

    fun getAllNotifications(): Flow<List<Notification>> = dao.getAllNotifications()

    /**
     * Passes false, so the Flow counts the notifications not yet read.
     */
    fun getUnreadNotificationsCount(): Flow<Int> = dao.getUnreadNotificationsCount(false)

    fun getAllNonShownNotifications(): Flow<List<Notification>> = dao.getAllNonShownNotifications(false)

    /**
     * Always marks the rows as read; these use cases offer no way to clear the flag.
     */
    suspend fun setNotificationsRead(ids: List<Int>): List<Int> = dao.setNotificationsRead(ids, true)

    suspend fun setNotificationsShown(ids: List<Int>): List<Int> = dao.setNotificationsShown(ids, true)

    suspend fun deleteNotifications(ids: List<Int>): List<Int> = dao.deleteNotifications(ids)
}
