/*
 * Checks the pass start date in two ways. End to end, it downloads an order, picks today and reads
 * PreferredActivationDate back from the server and the database. Directly, it binds days to a
 * DayBinder and reads which drawable resource each day's background was created from.
 */
package com.sytebex.topview.jobs

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.sytebex.topview.App
import com.sytebex.topview.R
import com.sytebex.topview.features.startDateCalendar.adapters.DayBinder
import com.sytebex.topview.features.startDateCalendar.adapters.DayViewListener
import com.sytebex.topview.host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        // Picking a day is sent and stored as midnight of that date in ISO text, so one expected
        // string fits both the server and the database.
        val picked = "${LocalDate.now()}T00:00:00"
        assertEquals(picked, host.orderOnServer()["PreferredActivationDate"].asString)
        // The list must hold exactly one order with the picked date, so a second stored order
        // would fail the check.
        val saved = runBlocking { (host.app as App).brcpUseCases.loadAllOrdersUseCase() }
        assertEquals(listOf(picked), saved.map { it.preferredActivationDate })
    }

    /** A three-day range picked from December 30 goes on into January, up to its end day. */
    @Test
    fun aRangeFromLateDecemberIsDrawnIntoJanuary() {
        host.launch().use { scenario ->
            scenario.onActivity { activity ->
                val start = LocalDate.of(LocalDate.now().year + 1, 12, 30)
                val binder = DayBinder(activity, 3, start.plusYears(1), object : DayViewListener {
                    override fun onDayViewSelected(day: CalendarDay) {}
                })
                // Marks December 30 as the picked start, so bind styles each following day
                // relative to it.
                binder.lastSelectedDate = CalendarDay(start, DayPosition.MonthDate)
                // Each day gets a fresh container from the real layout; a day drawn without a
                // background adds null, which fails the comparison.
                val backgrounds = (1L..3L).map { days ->
                    val container = binder.create(activity.layoutInflater.inflate(R.layout.calendar_day_layout, null))
                    binder.bind(container, CalendarDay(start.plusDays(days), DayPosition.MonthDate))
                    container.textView.background?.let { shadowOf(it).createdFromResId }
                }
                val middle = R.drawable.calendar_mid_range_background
                assertEquals(listOf(middle, middle, R.drawable.calendar_end_range_background), backgrounds)
            }
        }
    }
}
