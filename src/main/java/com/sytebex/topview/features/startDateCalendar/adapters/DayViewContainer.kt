/*
 * Holds one calendar day's text view and sends taps to DayViewListener only for days from today up
 * to before endDate. These are the same days DayBinder draws as enabled.
 */
package com.sytebex.topview.features.startDateCalendar.adapters

import android.view.View
import android.widget.TextView

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.ViewContainer
import com.sytebex.topview.R

import java.time.LocalDate

class DayViewContainer(view: View, dayViewListener: DayViewListener, endDate: LocalDate?) :
    ViewContainer(view) {
    /**
     * Set by DayBinder.bind. A tap before the first bind would hit an uninitialized lateinit.
     */
    lateinit var day: CalendarDay
    val textView: TextView = view.findViewById(R.id.calendarDayText)

    init {

        view.setOnClickListener {
            if ((day.date.atStartOfDay() >= LocalDate.now().atStartOfDay() )&& (day.date.isBefore(endDate))) {
                dayViewListener.onDayViewSelected(day)
            }
        }

    }

}
