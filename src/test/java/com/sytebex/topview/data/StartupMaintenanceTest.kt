package com.sytebex.topview.data

import android.app.Application
import com.sytebex.topview.model.LegacyTicket
import com.sytebex.topview.room.AppDatabase
import com.sytebex.topview.usecases.db.CleanUpLastMonthDatabaseUseCase
import com.sytebex.topview.usecases.db.NotificationDaoUseCases
import com.sytebex.topview.usecases.db.TicketDaoUseCases
import com.sytebex.topview.util.CFADateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The database maintenance App.onCreate starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupMaintenanceTest {
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = appDatabase()
    }

    @After
    fun tearDown() = db.close()

    /** The steps of App.performDbMaintenance, in its order. */
    private suspend fun performDbMaintenance() {
        val tickets = TicketDaoUseCases(db.brcpTicketDao())
        val notifications = NotificationDaoUseCases(db.notificationDao())
        CleanUpLastMonthDatabaseUseCase(db.ticketDao())()
        val expiredTickets = tickets.getAllTicketsExpiredAt(CFADateUtils.getCurrentDateTime().minusMonths(1).millis)
        notifications.deleteNotificationsForTickets(expiredTickets.map { it.ticketNumber })
        tickets.deleteAllExpiredTicketsOlderThan(CFADateUtils.getCurrentDateTime().minusMonths(1).millis)
    }

    @Test
    fun removesTicketsAndNotificationsExpiredOverAMonthAgoAndKeepsTheRest() = runBlocking(Dispatchers.IO) {
        val now = DateTime.now()
        db.ticketDao().insertAllTickets(
            listOf(
                LegacyTicket(authCode = "LEGACY000001A", endDate = now.minusMonths(2).toString()),
                LegacyTicket(authCode = "LEGACY000002A", endDate = now.minusDays(3).toString())
            )
        )
        db.brcpTicketDao().insertAllTickets(
            listOf(
                ticket("NYC000000001001", now.minusMonths(2).toString()),
                ticket("NYC000000002001", now.minusDays(5).toString()),
                ticket("NYC000000003001", now.plusDays(5).toString())
            )
        )
        db.notificationDao().insertAllNotifications(
            listOf(
                notification("NYC000000001", "NYC000000001001"),
                notification("NYC000000002", "NYC000000002001"),
                notification("NYC000000003", "NYC000000003001")
            )
        )

        performDbMaintenance()

        val legacy = db.ticketDao().getAllTickets().first()
        assertEquals(listOf("LEGACY000002A"), legacy.map { it.authCode })
        assertEquals(
            listOf("NYC000000002001", "NYC000000003001"),
            db.brcpTicketDao().getAllTickets().map { it.ticketNumber }.sorted()
        )
        assertEquals(
            listOf("NYC000000002001", "NYC000000003001"),
            db.notificationDao().getAllNotifications().first().map { it.ticketNumber }.sorted()
        )
    }
}
