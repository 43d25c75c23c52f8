/*
 * Lets App.onCreate run its database maintenance on rows the test inserted, then checks what is
 * left. The test waits for the maintenance started with the test's own App to end on an empty
 * database, inserts legacy tickets, brcp tickets and notifications whose end dates lie two months
 * back, a few days back or five days ahead, calls onCreate again and polls until both ticket
 * tables shrink. Rows that ended two months ago are gone together with their notification; rows
 * that ended days ago, and future ones, stay.
 */
package com.sytebex.topview.data

import com.sytebex.topview.App
import com.sytebex.topview.model.LegacyTicket
import com.sytebex.topview.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The database maintenance that App.onCreate starts, run by the app itself. */
@RunWith(RobolectricTestRunner::class)
class StartupMaintenanceTest {
    /**
     * Assigned before each test in setUp and closed after it in tearDown.
     */
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = appDatabase()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun removesTicketsAndNotificationsExpiredOverAMonthAgoAndKeepsTheRest() {
        // One instant for every date inserted, so each row lies clearly on one side of the month
        // limit.
        val now = DateTime.now()
        // Let the maintenance that the app started on its empty database end before rows arrive.
        Thread.sleep(1500)
        runBlocking(Dispatchers.IO) {
            // Two months past the end date is over the month limit; three days past is under it,
            // so only the first ticket should go.
            db.ticketDao().insertAllTickets(
                listOf(
                    LegacyTicket(authCode = "LEGACY000001A", endDate = now.minusMonths(2).toString()),
                    LegacyTicket(authCode = "LEGACY000002A", endDate = now.minusDays(3).toString())
                )
            )
            // Of the three brcp tickets only the first lies more than a month in the past.
            db.brcpTicketDao().insertAllTickets(
                listOf(
                    ticket("NYC000000001001", now.minusMonths(2).toString()),
                    ticket("NYC000000002001", now.minusDays(5).toString()),
                    ticket("NYC000000003001", now.plusDays(5).toString())
                )
            )
            // One notification for each brcp ticket, so the removal of the first ticket should
            // take its notification along.
            db.notificationDao().insertAllNotifications(
                listOf(
                    notification("NYC000000001", "NYC000000001001"),
                    notification("NYC000000002", "NYC000000002001"),
                    notification("NYC000000003", "NYC000000003001")
                )
            )
        }

        // The app starts again on a database that now holds expired rows.
        (RuntimeEnvironment.getApplication() as App).onCreate()

        runBlocking(Dispatchers.IO) {
            // The maintenance runs in the background; wait until both ticket tables have shrunk.
            withTimeout(10_000) {
                // Legacy tickets must drop to one and brcp tickets to two; withTimeout fails the
                // test after ten seconds if they never do.
                while (db.ticketDao().getAllTickets().first().size > 1 || db.brcpTicketDao().getAllTickets().size > 2) {
                    delay(50)
                }
            }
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
}
