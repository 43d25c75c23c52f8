/*
 * Drives the app's screens on the backend stub through AppHost: one test types codes on the
 * download screen, the other opens a download link as the app starts. After each download the
 * saved orders, tickets and external tickets are read through the App's brcp use cases and
 * compared with the orders that the backend data holds. A new AppHost comes with each test
 * instance, and close stops its server and watchdog after each test.
 */
package com.sytebex.topview.jobs

import android.view.View
import android.widget.EditText
import com.sytebex.topview.App
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.host.AppHost
import com.sytebex.topview.host.AppHost.Companion.await
import com.sytebex.topview.host.AppHost.Companion.awaitDestination
import com.sytebex.topview.host.AppHost.Companion.tap
import com.sytebex.topview.host.AppHost.Companion.visibleTexts
import com.sytebex.topview.model.brcp.Server
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Downloading an order's tickets from My Orders with a typed code, and from a link. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DownloadJobTest {
    /**
     * Built with the test instance, so the backend server runs and Remote Config points at it
     * before launch creates the App.
     */
    private val host = AppHost()

    @After
    fun close() = host.close()

    /**
     * host.app is set only by launch, so these helpers work only inside a launched scenario.
     */
    private fun savedOrders() = runBlocking { (host.app as App).brcpUseCases.loadAllOrdersUseCase() }

    private fun savedTickets() = runBlocking { (host.app as App).brcpUseCases.getAllTicketsFromDbBrcpUseCase() }

    /**
     * Sets the text directly and clicks Continue, without key events.
     */
    private fun typeCode(activity: MainActivity, code: String) {
        activity.findViewById<EditText>(R.id.etOrderCode).setText(code)
        activity.findViewById<View>(R.id.btnContinue).performClick()
    }

    @Test
    fun anUnknownCodeShowsTheErrorAndATypedCodeDownloadsItsOrder() {
        host.launch().use { scenario ->
            scenario.onActivity { activity ->
                tap(activity, activity.getString(R.string.download_tickets))
                awaitDestination(activity, R.id.downloadTicketsToAppFragment)
                // A code the backend data has no order for.
                typeCode(activity, "NOSUCHCODE")
                await(what = "the error") { visibleTexts(activity.window.decorView).takeIf { "No order was found for this code." in it } }
                // Nothing is stored for an unknown code.
                assertEquals(emptyList<Any>(), savedOrders())
                // The error ends by itself and uncovers the code entry
                await(what = "the code entry") { activity.findViewById<EditText>(R.id.etOrderCode).takeIf { it.isShown } }

                typeCode(activity, "HARBOR000001")
                awaitDestination(activity, R.id.downloadTicketsToAppDetailsFragment)
                assertTrue(visibleTexts(activity.window.decorView).contains("Harbor Explorer Pass"))
                // Select all is tapped before download so that every ticket of the order is saved.
                tap(activity, activity.getString(R.string.select_all))
                tap(activity, activity.getString(R.string.action_download))
                // Not activated yet: the pass start date comes next
                awaitDestination(activity, R.id.startDateCalendarFragment)
                // The order is stored under its order id with the NYC server, along with its three
                // tickets, two adult and one kid.
                assertEquals(listOf("734029101001" to Server.NYC), savedOrders().map { it.orderId to it.server })
                assertEquals(setOf("734029101001-A1", "734029101001-A2", "734029101001-K1"), savedTickets().map { it.ticketNumber }.toSet())
                // External tickets are stored apart from the order's own tickets and read by order
                // id.
                val externals = runBlocking { (host.app as App).brcpUseCases.loadExternalTicketsUseCase.allForOrderId("734029101001") }
                assertEquals(listOf("OBS-1001-A1"), externals.map { it.code })
            }
        }
    }

    @Test
    fun aDownloadLinkOpensItsOrderAtStart() {
        // The link names the order, and the app opens on its details screen without going through
        // My Orders.
        host.launch("https://example.com/download?order=LDNHARBOR0002").use { scenario ->
            scenario.onActivity { activity ->
                awaitDestination(activity, R.id.downloadTicketsToAppDetailsFragment)
                // The order's only ticket is selected already
                tap(activity, activity.getString(R.string.action_download))
                awaitDestination(activity, R.id.startDateCalendarFragment)
                // This order is stored with the LDN server and its single ticket.
                assertEquals(listOf("518036202002" to Server.LDN), savedOrders().map { it.orderId to it.server })
                assertEquals(listOf("518036202002-A1"), savedTickets().map { it.ticketNumber })
            }
        }
    }
}
