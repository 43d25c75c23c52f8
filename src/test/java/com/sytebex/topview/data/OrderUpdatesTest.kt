/*
 * Runs the brcp save and load use cases against the app's real database, opened in setUp and
 * closed in tearDown. Orders and tickets are first stored as a download would store them, then an
 * order update carrying tours and per-ticket reservations is saved through the same
 * SaveAllOrdersBrcpUseCase, and the results are read back through the load and reservation-status
 * use cases. The tests check which orders count as active or past, each tour's reservation status
 * string, the time slots and leftover counts, and the notifications written when a reservation is
 * created, rescheduled or cancelled.
 */
package com.sytebex.topview.data

import android.app.Application
import com.sytebex.topview.model.NotificationType
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ActiveStatus
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.OrderUpdate
import com.sytebex.topview.model.brcp.Reservation
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.model.brcp.TicketUpdate
import com.sytebex.topview.room.AppDatabase
import com.sytebex.topview.usecases.brcp.CheckReservationStatusUseCase
import com.sytebex.topview.usecases.brcp.LoadAllActiveOrdersUseCase
import com.sytebex.topview.usecases.brcp.LoadAllPastOrdersUseCase
import com.sytebex.topview.usecases.brcp.LoadInternalTicketsForOrderIdUseCase
import com.sytebex.topview.usecases.brcp.SaveAllOrdersBrcpUseCase
import com.sytebex.topview.usecases.brcp.SaveAllTicketsBrcpUseCase
import com.sytebex.topview.usecases.tours.LoadTourByTourCodeUseCase
import com.sytebex.topview.usecases.tours.SaveAvailableToursLocallyUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Orders and tickets saved from downloads and order updates, read back as the screens read them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderUpdatesTest {
    /**
     * Assigned before each test in setUp and closed after it in tearDown.
     */
    private lateinit var db: AppDatabase
    /**
     * All dates in these tests are taken relative to this instant, so the active and past split
     * does not depend on the day the tests run.
     */
    private val now = DateTime.now()
    /**
     * Ten days ahead: an order or ticket expiring then is still active.
     */
    private val expiration = now.plusDays(10)

    @Before
    fun setUp() {
        db = appDatabase()
    }

    @After
    fun tearDown() = db.close()

    /**
     * Only the order id and expiration vary between calls; every other field is fixed, so an
     * order's expiration alone decides whether it is active or past.
     */
    private fun order(orderId: String, expiration: DateTime) = Order(
        Server.NYC, orderId, 1, 1, 7, "City pass", null, null, null, null, "72",
        now.minusDays(1).toString(), expiration.toString(), null, null, "2024-01-01", true, 60.0, 40.0, 20.0
    )

    /**
     * Stores order NYC000000001 with its one adult ticket and returns the order update that gives
     * that ticket the reservations it is called with, on [tours].
     */
    private suspend fun oneTicketOrder(tours: List<Tour>): suspend (List<Reservation>) -> Unit {
        // One use case instance stores the order here and applies every later update, which is why
        // the returned lambda captures it.
        val saveOrders = SaveAllOrdersBrcpUseCase(
            db.brcpOrderDao(), db.brcpTicketDao(), db.tourDao(), db.brcpExternalTicketDao(), db.notificationDao()
        )
        saveOrders.invokeWithOrder(listOf(order("NYC000000001", expiration)))
        // The ticket is stored as a separate step after its order and before any update names it,
        // as in a download.
        SaveAllTicketsBrcpUseCase(db.brcpTicketDao())(listOf(ticket("NYC000000001001", expiration.toString())))
        // Each call sends a full update of the same order and its single ticket, so calls differ
        // only in the reservations passed.
        return { reservations ->
            saveOrders.invokeWithOrderUpdate(
                listOf(
                    OrderUpdate(
                        Server.NYC, "NYC000000001", 1, 0, 7, "City pass", packageValidity = "72",
                        expirationDate = expiration.toString(), tours = tours, externalTickets = emptyList(),
                        tickets = listOf(
                            TicketUpdate("NYC000000001001", true, now.toString(), expiration.toString(),
                                ActiveStatus.ACTIVE, reservations)
                        )
                    )
                )
            )
        }
    }

    @Test
    fun orderUpdateStoresReservationsThatTheScreensReadBack() = runBlocking(Dispatchers.IO) {
        val saveOrders = SaveAllOrdersBrcpUseCase(
            db.brcpOrderDao(), db.brcpTicketDao(), db.tourDao(), db.brcpExternalTicketDao(), db.notificationDao()
        )
        // Order 2 expired ten days ago, so it belongs in the past list while order 1 is active.
        saveOrders.invokeWithOrder(listOf(order("NYC000000001", expiration), order("NYC000000002", now.minusDays(10))))
        // Two tickets for order 1, one adult and one kid, and one ticket for order 2 that has
        // already expired.
        SaveAllTicketsBrcpUseCase(db.brcpTicketDao())(
            listOf(
                ticket("NYC000000001001", expiration.toString()),
                ticket("NYC000000001002", expiration.toString(), isAdult = false),
                ticket("NYC000000002001", now.minusDays(10).toString())
            )
        )
        // A tour that requires a reservation on package 7, saved before the update so the update's
        // reservation for T1 has a tour to match.
        val tour = Tour(name = "Harbor cruise", tourCode = "T1", reservationRequired = true, packageId = 7,
            orderExpirationDate = expiration.toString())
        SaveAvailableToursLocallyUseCase(db.tourDao())(listOf(tour))

        // Kept to compare with the time slot that the status use case builds from this
        // reservation.
        val start = now.plusDays(2).toString()
        // Only the adult ticket gets a reservation; the kid ticket has none, which is what leaves
        // one kid without a reservation in the status below.
        saveOrders.invokeWithOrderUpdate(
            listOf(
                OrderUpdate(
                    Server.NYC, "NYC000000001", 1, 1, 7, "City pass", packageValidity = "72", activationDate = now.minusDays(1).toString(),
                    expirationDate = expiration.toString(), tours = listOf(tour.copy(reservationStatus = null)),
                    externalTickets = emptyList(),
                    tickets = listOf(
                        TicketUpdate("NYC000000001001", true, now.minusDays(1).toString(), expiration.toString(),
                            ActiveStatus.ACTIVE, listOf(Reservation("T1", startDate = start, reservationId = "R1"))),
                        TicketUpdate("NYC000000001002", false, now.minusDays(1).toString(), expiration.toString(),
                            ActiveStatus.ACTIVE)
                    )
                )
            )
        )

        assertEquals(listOf("NYC000000001"), LoadAllActiveOrdersUseCase(db.brcpOrderDao())().map { it.orderId })
        assertEquals(listOf("NYC000000002"), LoadAllPastOrdersUseCase(db.brcpOrderDao())().map { it.orderId })
        assertEquals(
            listOf("NYC000000001001", "NYC000000001002"),
            LoadInternalTicketsForOrderIdUseCase(db.brcpTicketDao()).all("NYC000000001").map { it.ticketNumber }.sorted()
        )
        // A live reservation for T1 on one ticket moves the tour's status to "tickets".
        assertEquals("tickets", LoadTourByTourCodeUseCase(db.tourDao())("T1")?.reservationStatus)

        val status = CheckReservationStatusUseCase(db.brcpTicketDao(), db.brcpExternalTicketDao(), db.brcpOrderDao(), db.tourDao())
            .invokeWithInternalTicket("NYC000000001", "T1")
        // One slot at the reserved start holding 1 adult and 0 kids, built from the single
        // reservation on the adult ticket.
        assertEquals(listOf(CheckReservationStatusUseCase.TimeSlot(start, 1, 0)), status.timeSlots)
        assertEquals(0, status.leftOverAdults)
        // The kid ticket has no reservation, so one kid is left over and the order has some, but
        // not all, of its reservations.
        assertEquals(1, status.leftOverKids)
        assertTrue(status.hasReservations)
        assertFalse(status.hasAllReservations)

        val notifications = db.notificationDao().getAllNotifications().first()
        // Only the new reservation leaves a notification; the kid ticket without reservations adds
        // none, and the past order is not updated.
        assertEquals(listOf("NYC000000001001" to NotificationType.RESERVATION_CREATED), notifications.map { it.ticketNumber to it.type })
    }

    /** A tour whose reservation was cancelled is to be reserved again, though the ticket holds another tour's. */
    @Test
    fun aTourWithOnlyACancelledReservationIsToBeReservedAgain() = runBlocking(Dispatchers.IO) {
        // Two tours that both require a reservation on package 7.
        val tours = listOf("T1", "T2").map {
            Tour(tourCode = it, reservationRequired = true, packageId = 7, orderExpirationDate = expiration.toString())
        }
        // The ticket holds a live reservation for T1 and a reservation for T2 that carries a
        // cancellation date.
        oneTicketOrder(tours)(
            listOf(
                Reservation("T1", startDate = now.plusDays(2).toString(), reservationId = "R1"),
                Reservation("T2", startDate = now.plusDays(3).toString(), reservationId = "R2", cancellationDate = now.toString())
            )
        )

        assertEquals("tickets", LoadTourByTourCodeUseCase(db.tourDao())("T1")?.reservationStatus)
        // A cancelled reservation does not count, so T2 stays at "reservation" while T1 with its
        // live one reads "tickets".
        assertEquals("reservation", LoadTourByTourCodeUseCase(db.tourDao())("T2")?.reservationStatus)
    }

    /** Each order update that changes a ticket's reservation for a tour leaves one notification. */
    @Test
    fun reservationChangesBecomeNotifications() = runBlocking(Dispatchers.IO) {
        val tour = Tour(tourCode = "T1", reservationRequired = true, packageId = 7, orderExpirationDate = expiration.toString())
        // The order and its ticket are stored before the tour is saved locally, as the update
        // needs both.
        val update = oneTicketOrder(listOf(tour))
        SaveAvailableToursLocallyUseCase(db.tourDao())(listOf(tour))
        val first = Reservation("T1", startDate = now.plusDays(2).toString(), reservationId = "R1")
        val second = Reservation("T1", startDate = now.plusDays(3).toString(), reservationId = "R2")
        val cancelled = now.toString()

        // The four updates go through each case in turn: a new reservation, the same list again,
        // R1 cancelled with R2 added for the same tour, and R2 cancelled as well.
        update(listOf(first))
        update(listOf(first)) // nothing changed
        // A cancelled reservation and a new one for the same tour in one update count as a single
        // rescheduling.
        update(listOf(first.copy(cancellationDate = cancelled), second))
        update(listOf(first.copy(cancellationDate = cancelled), second.copy(cancellationDate = cancelled)))

        // The flow's list is sorted by id so that the check does not rest on the order the query
        // returns its rows in.
        assertEquals(
            listOf(NotificationType.RESERVATION_CREATED, NotificationType.RESERVATION_RESCHEDULED, NotificationType.RESERVATION_CANCELLED),
            db.notificationDao().getAllNotifications().first().sortedBy { it.id }.map { it.type }
        )
    }
}
