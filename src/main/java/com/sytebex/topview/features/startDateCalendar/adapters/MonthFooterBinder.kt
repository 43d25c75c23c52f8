package com.sytebex.topview.features.startDateCalendar.adapters

import android.view.View
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer

/** The footer only separates one month from the next; it shows nothing of the month. */
class MonthFooterBinder : MonthHeaderFooterBinder<ViewContainer> {
    override fun create(view: View) = object : ViewContainer(view) {}

    override fun bind(container: ViewContainer, data: CalendarMonth) {}
}
