/*
 * Drives the app through the shared journey steps to reserve Harbor Cruise, then checks the
 * outcome in three places: the screen, the server's order status through reservationsOnServer, and
 * the app's database through savedReservations. Both checks give a map of ticket number to "tour
 * start" texts with cancelled reservations left out, so one expected map can be compared with
 * each. The second test swaps in a host whose backend data gives tour 102 a capacity of 1 before
 * launching.
 */
package com.sytebex.topview.jobs

import com.sytebex.topview.App
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.host.AppHost
import com.sytebex.topview.host.AppHost.Companion.await
import com.sytebex.topview.host.AppHost.Companion.awaitDestination
import com.sytebex.topview.host.AppHost.Companion.destination
import com.sytebex.topview.host.AppHost.Companion.tap
import com.sytebex.topview.host.AppHost.Companion.visibleTexts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Reserving Harbor Cruise from the order's tours: tickets, tomorrow's 10:00 slot, then the email form or the server's refusal. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReservationJobTest {
    private var host = AppHost()

    @After
    fun close() = host.close()

    /**
     * Tomorrow's ISO date followed by T10:00:00, the start text expected for a reservation made on
     * the "10:00 AM" slot that chooseTicketsAndSlot picks.
     */
    private val slot = "${LocalDate.now().plusDays(1)}T10:00:00"

    private fun chooseTicketsAndSlot(activity: MainActivity, vararg tickets: String) {
        downloadHarborOrderToItsTours(activity)
        reserveFromTheTours(activity, "Harbor Cruise", "10:00 AM", *tickets)
    }

    /**
     * Blocks on the suspend use case to read every stored ticket and shapes the result like
     * reservationsOnServer, so a single expected map fits both.
     */
    private fun savedReservations() = runBlocking { (host.app as App).brcpUseCases.getAllTicketsFromDbBrcpUseCase() }
        .associate { ticket -> ticket.ticketNumber to ticket.reservations.filter { it.cancellationDate == null }.map { "${it.tourId} ${it.startDate}" } }

    @Test
    fun aReservationTakesTheEmailAndIsSavedOnTheServerAndInTheDatabase() {
        host.launch().use { scenario ->
            scenario.onActivity { activity ->
                chooseTicketsAndSlot(activity, activity.getString(R.string.select_all))
                // The order has no email yet: the form asks for it before the reservation is confirmed
                confirmWithEmail(activity)
                assertTrue(visibleTexts(activity.window.decorView).containsAll(listOf("Harbor Cruise", "Order 734029101001")))
                // Select all reserves every ticket of the order, so all three ticket numbers map
                // to the one reservation on tour 102 at the slot.
                val reserved = listOf("734029101001-A1", "734029101001-A2", "734029101001-K1").associateWith { listOf("102 $slot") }
                assertEquals(reserved, host.reservationsOnServer())
                assertEquals(reserved, savedReservations())
                assertEquals("sam@example.com", runBlocking { (host.app as App).brcpUseCases.loadOrderBrcpUseCase("734029101001")?.email })
                // Done returns to the tours list, where the reserved tour now offers its tickets
                tap(activity, activity.getString(R.string.done))
                awaitDestination(activity, R.id.toursFragment)
                tapNear(activity, activity.getString(R.string.tickets), "Harbor Cruise")
                awaitDestination(activity, R.id.ticketsFragment)
            }
        }
    }

    @Test
    fun aSlotWithoutRoomShowsTheErrorAndReservesNothing() {
        // The default host is closed first so only the one built here runs; its edit sets tour
        // 102's capacity to 1, so the two chosen tickets do not fit the 10:00 slot.
        host.close()
        host = AppHost { data ->
            data.getAsJsonArray("packages").flatMap { it.asJsonObject.getAsJsonArray("tours") }
                .first { it.asJsonObject["code"].asString == "102" }.asJsonObject.addProperty("capacity", 1)
        }
        host.launch().use { scenario ->
            scenario.onActivity { activity ->
                chooseTicketsAndSlot(activity, "734029101001-A1", "734029101001-A2")
                // The refusal is found as Robolectric's latest dialog that is still showing; await
                // retries until one appears.
                await(what = "the error") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
                assertEquals(R.id.confirmReservationTimeSlotsFragment, destination(activity))
                // Every ticket, including K1, which was never chosen, must still map to an empty
                // list both on the server and in the database.
                val none = mapOf("734029101001-A1" to emptyList<String>(), "734029101001-A2" to emptyList(), "734029101001-K1" to emptyList())
                assertEquals(none, host.reservationsOnServer())
                assertEquals(none, savedReservations())
            }
        }
    }
}
