package com.sytebex.topview.features.startDateCalendar.adapters

import com.kizitonwose.calendar.core.CalendarDay

/** Told when the user taps a day that can be chosen. */
interface DayViewListener {
    fun onDayViewSelected(day: CalendarDay)
}
