package com.sytebex.topview.jobs

import com.sytebex.topview.App
import com.sytebex.topview.host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.time.LocalDate

/** The pass start date picked on the calendar after a download. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartDateJobTest {
    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun thePickedStartDateReachesTheServerAndTheDatabase() {
        host.launch().use { scenario ->
            // Today picked on the calendar after the download, then confirmed
            scenario.onActivity { downloadHarborOrderToItsTours(it) }
        }
        val picked = "${LocalDate.now()}T00:00:00"
        assertEquals(picked, host.orderOnServer()["PreferredActivationDate"].asString)
        val saved = runBlocking { (host.app as App).brcpUseCases.loadAllOrdersUseCase() }
        assertEquals(listOf(picked), saved.map { it.preferredActivationDate })
    }
}
