/*
 * Holds one calendar day's text view and sends taps to DayViewListener only for days from dateFrom
 * up to before dateTo. This is the window DayBinderSingleTour draws as enabled.
 */
package com.sytebex.topview.features.startDateCalendar.adapters

import android.view.View
import android.widget.TextView

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.ViewContainer
import com.sytebex.topview.R

import java.time.LocalDate

class DayViewContainerSingleTour(
    view: View,
    dayViewListener: DayViewListener,
    endDate: LocalDate?,
    dateFrom: LocalDate?,
    dateTo: LocalDate?
) : ViewContainer(view) {
    /**
     * Filled in by DayBinderSingleTour.bind before the cell is shown. The click handler reads it
     * on each tap.
     */
    lateinit var day: CalendarDay
    val textView: TextView = view.findViewById(R.id.calendarDayText)

    init {
        view.setOnClickListener {
            if ((day.date.atStartOfDay() >= dateFrom?.atStartOfDay() && (day.date.isBefore(dateTo)))) {
                dayViewListener.onDayViewSelected(day)
            }
        }
    }

}
