package com.sytebex.topview.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.model.brcp.requests.ReservationRescheduleFeeRequest
import com.sytebex.topview.util.Resource
import io.paperdb.Paper
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The backend calls of the jobs, through the use cases, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkJobsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private var graph: BackendGraph? = null

    private fun graph(edit: (JsonObject) -> Unit = {}) = BackendGraph(app, edit).also { graph = it }

    @After
    fun tearDown() {
        graph?.close()
    }

    @Test
    fun orderCodeDownloadsOrderTicketsToursAndPackage() = runBlocking {
        val g = graph()
        val unknown = g.brcp.transactionStatusUseCase(g.device, Server.NYC, "NOSUCHCODE").data!!
        assertFalse(unknown.isSuccess)
        assertEquals("No order was found for this code.", unknown.message)

        g.redeem("HARBOR000001")

        val order = g.brcp.loadOrderBrcpUseCase("1001")!!
        assertEquals(501, order.packageId)
        assertEquals(3, g.brcp.getAllTicketsFromDbBrcpUseCase().size)
        assertEquals(listOf("OBS-1001-A1"), g.brcp.loadExternalTicketsUseCase.allForOrderId("1001").map { it.code })
        assertEquals("Harbor Cruise", g.tours.loadTourByTourCodeUseCase("102")!!.name)
        val packageDir = File(app.filesDir, "packages/package501")
        assertTrue(File(packageDir, "102.html").readText().contains("Harbor Cruise"))
        assertTrue(File(packageDir, "102.jpeg").length() > 0)
    }

    @Test
    fun reserveRescheduleAndCancelATimeSlot() = runBlocking {
        val g = graph()
        g.redeem("HARBOR000001")
        val tour = g.tours.loadTourByTourCodeUseCase("102")!!
        val adults = g.brcp.getAllTicketsFromDbBrcpUseCase().filter { it.isAdult }
        val today = LocalDate.now()

        val slots = g.brcp.getAvailabilityForDateRangeUseCase(
            Server.NYC, g.device, today.toString(), today.plusDays(2).toString(), adults, tour, "TimeSlot"
        ).data!!
        assertTrue(slots.isNotEmpty())

        val lock = g.brcp.createReservationUseCase(Server.NYC, g.device, adults, tour, slots[0], "sam@example.com").data!!
        assertEquals(0.0, lock.paymentInfo!!.total!!, 0.0)
        val confirmed = g.brcp.checkoutReservationUseCase(
            server = Server.NYC, device = g.device, transactionId = lock.transactionId, email = "sam@example.com",
            tour = tour, selectedDate = slots[0].startTime, reservationLockIds = lock.reservationIds
        )
        assertTrue(confirmed is Resource.Success)
        g.refreshOrders()
        val reserved = g.brcp.getAllTicketsFromDbBrcpUseCase().filter { it.isAdult }
        assertTrue(reserved.all { t -> t.reservations.any { it.tourId == "102" && it.startDate == slots[0].startTime } })
        assertEquals(2, g.notificationDao.getAllNotifications().first().size)
        assertEquals("sam@example.com", g.brcp.loadOrderBrcpUseCase("1001")!!.email)

        // Moving a reservation costs the tour's fee, and the stand-in billing never pays it.
        val fees = g.brcp.getReservationReschedulingFeesUseCase(
            g.appUtils, listOf(ReservationRescheduleFeeRequest.TicketId(adults[0].ticketNumber)), "102", 0L, "TimeSlot"
        ).data!!
        assertEquals(5.0, fees.single().fee, 0.0)
        val move = g.brcp.createReservationUseCase(Server.NYC, g.device, adults.take(1), tour, slots[1], "sam@example.com").data!!
        assertEquals(5.0, move.paymentInfo!!.total!!, 0.0)
        val unpaid = g.brcp.checkoutReservationUseCase(
            server = Server.NYC, device = g.device, transactionId = move.transactionId, email = "sam@example.com",
            tour = tour, selectedDate = slots[1].startTime, reservationLockIds = move.reservationIds
        )
        assertTrue(unpaid is Resource.Error)

        val cancelled = g.brcp.reservationCancelUseCase(Server.NYC, g.device, adults.map { it.ticketNumber }, tour, "sam@example.com")
        assertTrue(cancelled is Resource.Success)
        g.refreshOrders()
        assertTrue(g.brcp.getAllTicketsFromDbBrcpUseCase().flatMap { it.reservations }.all { it.cancellationDate != null })
    }

    @Test
    fun updateOrderAndActivationReachTheStoredOrder() = runBlocking {
        val g = graph()
        g.redeem("HARBOR000001")
        assertNull(g.brcp.loadOrderBrcpUseCase("1001")!!.activationDate)

        val updated = g.brcp.updateOrderUseCase(g.device, Server.NYC, "1001", "2030-01-02", "sam@example.com", "Sam", "Rivera")
        assertTrue(updated.data!!.updateOrderData!!.isUpdateSuccess)
        val activated = g.brcp.activateOrderUseCase(g.device, Server.NYC, "1001")
        assertTrue(activated.data!!.activateOrderData!!.isSuccess!!)
        g.refreshOrders()

        val order = g.brcp.loadOrderBrcpUseCase("1001")!!
        assertEquals("2030-01-02", order.preferredActivationDate)
        assertEquals("sam@example.com", order.email)
        assertNotNull(order.activationDate)
    }

    @Test
    fun termsSettingsAndQrRatesAndTheirErrors() = runBlocking {
        val g = graph()
        assertTrue(g.brcp.tacUseCase("1001").data!!.contains("Terms and conditions"))
        val unknownOrder = g.brcp.tacUseCase("9999")
        assertTrue(unknownOrder is Resource.Error)
        assertEquals("No order with id 9999", unknownOrder.message)

        g.amazon.appSettingsUseCase.getAndSaveAppSettings()
        assertEquals(6, g.amazon.appSettingsUseCase.loadHideQRCodeDurationHours())
        g.brcp.qrCodeRefreshRatesUseCase.getAndSaveQRRefreshRates(g.device)
        assertEquals("30", g.brcp.qrCodeRefreshRatesUseCase.loadQRRefreshRates())
        assertNotNull(Paper.book().read<Long>("last_qr_refresh_rate"))
    }
}
