/*
 * Drives the brcp and amazon use cases that a BackendGraph exposes, and checks both what each call
 * returns and what it leaves in storage. Every test builds its graph through graph(), which keeps
 * it in the field so tearDown can close it. The first test redeems a code, then updates, activates
 * and refreshes the order. The second covers terms, an unknown order, app settings and QR refresh
 * rates.
 */
package com.sytebex.topview.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.util.Resource
import io.paperdb.Paper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
    /**
     * Stays null when a test builds no graph, so tearDown then closes nothing; a second graph()
     * call in one test would replace the first.
     */
    private var graph: BackendGraph? = null

    private fun graph(edit: (JsonObject) -> Unit = {}) = BackendGraph(app, edit).also { graph = it }

    @After
    fun tearDown() {
        graph?.close()
    }

    @Test
    fun updateOrderAndActivationReachTheStoredOrder() = runBlocking {
        val backend = graph()
        backend.redeem("HARBOR000001")
        // Before activation the stored order has no activation date, so the assertNotNull at the
        // end shows the change.
        assertNull(backend.brcp.loadOrderBrcpUseCase("734029101001")!!.activationDate)

        val updated = backend.brcp.updateOrderUseCase(backend.device, Server.NYC, "734029101001", "2030-01-02", "sam@example.com", "Sam", "Rivera")
        assertTrue(updated.data!!.updateOrderData!!.isUpdateSuccess)
        val activated = backend.brcp.activateOrderUseCase(backend.device, Server.NYC, "734029101001")
        assertTrue(activated.data!!.activateOrderData!!.isSuccess!!)
        // The checks below read the order back from storage after this refresh, not from the
        // update or activate results.
        backend.refreshOrders()

        val order = backend.brcp.loadOrderBrcpUseCase("734029101001")!!
        assertEquals("2030-01-02", order.preferredActivationDate)
        assertEquals("sam@example.com", order.email)
        assertNotNull(order.activationDate)
    }

    @Test
    fun termsSettingsAndQrRatesAndTheirErrors() = runBlocking {
        val backend = graph()
        assertTrue(backend.brcp.tacUseCase("734029101001").data!!.contains("Terms and conditions"))
        val unknownOrder = backend.brcp.tacUseCase("9999")
        // An unknown id comes back as Resource.Error rather than a throw, and the message names
        // the id.
        assertTrue(unknownOrder is Resource.Error)
        assertEquals("No order with id 9999", unknownOrder.message)

        backend.amazon.appSettingsUseCase.getAndSaveAppSettings()
        assertEquals(6, backend.amazon.appSettingsUseCase.loadHideQRCodeDurationHours())
        backend.brcp.qrCodeRefreshRatesUseCase.getAndSaveQRRefreshRates(backend.device)
        assertEquals("30", backend.brcp.qrCodeRefreshRatesUseCase.loadQRRefreshRates())
        // Fetching the rates also writes a Long under last_qr_refresh_rate in Paper's default
        // book.
        assertNotNull(Paper.book().read<Long>("last_qr_refresh_rate"))
    }
}
