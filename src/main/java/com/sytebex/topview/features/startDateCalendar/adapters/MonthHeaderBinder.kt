/*
 * Writes each calendar month's name and year into a header view, which the calendar library
 * creates through create and fills through bind.
 */
package com.sytebex.topview.features.startDateCalendar.adapters

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.sytebex.topview.R
import java.time.format.TextStyle
import java.util.Locale

/** Shows the month and year above each month of the calendar. */
class MonthHeaderBinder : MonthHeaderFooterBinder<MonthHeaderBinder.MonthViewContainer> {
    class MonthViewContainer(view: View) : ViewContainer(view) {
        /**
         * The view lookup runs once per header view, not on every bind.
         */
        val textView: TextView = view.findViewById(R.id.calendarMonthText)
    }

    override fun create(view: View) = MonthViewContainer(view)

    override fun bind(container: MonthViewContainer, data: CalendarMonth) {
        val month = data.yearMonth
        // The month's full name is taken from the device's default locale at each bind, so it
        // follows a locale change on the next bind, and the year number comes after it.
        container.textView.text =
            "${month.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${month.year}"
    }
}
