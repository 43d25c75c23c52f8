package com.sytebex.topview.jobs

import com.google.gson.JsonParser
import com.sytebex.topview.App
import com.sytebex.topview.R
import com.sytebex.topview.host.AppHost
import com.sytebex.topview.host.AppHost.Companion.awaitDestination
import com.sytebex.topview.host.AppHost.Companion.downloadAll
import com.sytebex.topview.host.AppHost.Companion.tap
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
        host.launch("https://example.com/download?order=HARBOR000001").use { scenario ->
            scenario.onActivity { activity ->
                downloadAll(activity)
                awaitDestination(activity, R.id.startDateCalendarFragment)
                tap(activity, LocalDate.now().dayOfMonth.toString())
                tap(activity, activity.getString(R.string.confirm))
                awaitDestination(activity, R.id.toursFragment)
            }
        }
        val picked = "${LocalDate.now()}T00:00:00"
        val status = JsonParser.parseString(host.post("nyc/api/cfa/CheckOrderStatus", """{"OrderIds":["1001"]}""")).asJsonObject
        assertEquals(picked, status["Data"].asJsonObject["Orders"].asJsonArray[0].asJsonObject["PreferredActivationDate"].asString)
        val saved = runBlocking { (host.app as App).brcpUseCases.loadAllOrdersUseCase() }
        assertEquals(listOf(picked), saved.map { it.preferredActivationDate })
    }
}
