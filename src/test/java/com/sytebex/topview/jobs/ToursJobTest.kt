/*
 * Launches with a download link for HARBOR000001, downloads, skips the start date picker and waits
 * until all three tours are listed. It then taps the Cruise category, after which only Harbor
 * Cruise of the three may still show.
 */
package com.sytebex.topview.jobs

import com.sytebex.topview.R
import com.sytebex.topview.host.AppHost
import com.sytebex.topview.host.AppHost.Companion.await
import com.sytebex.topview.host.AppHost.Companion.awaitDestination
import com.sytebex.topview.host.AppHost.Companion.downloadAll
import com.sytebex.topview.host.AppHost.Companion.tap
import com.sytebex.topview.host.AppHost.Companion.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The tours of a downloaded order, and a category filtering them. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ToursJobTest {
    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun theOrdersToursAreListedAndACategoryFiltersThem() {
        host.launch("https://example.com/download?order=HARBOR000001").use { scenario ->
            scenario.onActivity { activity ->
                downloadAll(activity)
                awaitDestination(activity, R.id.startDateCalendarFragment)
                // Skip leaves the start date unpicked and goes straight to the tours, unlike the
                // shared journey, which picks today.
                tap(activity, activity.getString(R.string.skip))
                awaitDestination(activity, R.id.toursFragment)
                val tours = listOf("Downtown Bus Loop", "Harbor Cruise", "Skyline Observatory")
                // The list fills after the screen opens, so the tap waits until every tour name is
                // visible.
                await(what = "the tours") { visibleTexts(activity.window.decorView).takeIf { it.containsAll(tours) } }
                tap(activity, "Cruise")
                // Keeping only the tour names among the visible texts ignores other labels, so the
                // check compares tours alone.
                assertEquals(listOf("Harbor Cruise"), visibleTexts(activity.window.decorView).filter { it in tours })
            }
        }
    }
}
