/*
 * Draws day cells for a single-tour calendar. Unlike DayBinder, the enabled window runs from
 * dateFrom, inclusive, to dateTo, exclusive, and not from today to endDate. Only the chosen day is
 * highlighted, with no range shading. create passes endDate, dateFrom and dateTo to each
 * DayViewContainerSingleTour, which forwards taps to DayViewListener. The caller sets
 * lastSelectedDate and rebinds the cells to move the highlight.
 */
package com.sytebex.topview.features.startDateCalendar.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.sytebex.topview.R

import java.time.LocalDate

class DayBinderSingleTour(
    val context: Context,
    private val endDate: LocalDate,
    private val dateFrom: LocalDate,
    private val dateTo: LocalDate,
    private val dayViewListener: DayViewListener
) : MonthDayBinder<DayViewContainerSingleTour> {
    /**
     * The tapped day. While it is null, every enabled day is drawn in plain black.
     */
    var lastSelectedDate: CalendarDay? = null
    private val colorDisabled = ContextCompat.getColor(context, R.color.black_new_design_35_op)
    private val colorBlack = ContextCompat.getColor(context, R.color.black_new_design)
    private val colorWhite = Color.WHITE

    private val robotoRegular = ResourcesCompat.getFont(context, R.font.roboto_regular)
    private val robotoMedium = ResourcesCompat.getFont(context, R.font.roboto_medium)

    override fun create(view: View): DayViewContainerSingleTour {
        return DayViewContainerSingleTour(view, dayViewListener, endDate, dateFrom, dateTo)
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun bind(container: DayViewContainerSingleTour, data: CalendarDay) {
        // Reset on every bind, because the reused container's click handler reads this day.
        container.day = data
        container.textView.text = data.date.dayOfMonth.toString()
        if (data.position == DayPosition.MonthDate) {
            container.textView.visibility = View.VISIBLE
            Log.d("DayBinder", "data.date.atStartOfDay() is ${data.date.atStartOfDay()}")
            // Example: with dateFrom the 10th and dateTo the 12th, the 10th and 11th are enabled
            // and the 12th is greyed out.
            if (data.date.atStartOfDay() >= dateFrom.atStartOfDay() && (data.date < dateTo)) {
                val date = lastSelectedDate?.date
                if (lastSelectedDate != null && date != null) {
                    if (data.date == date) {
                        // A single tour covers one day, so the selected cell always uses the
                        // single-day shape.
                        container.textView.setBackgroundResource(R.drawable.calendar_start_range_same_day_background)
                        container.textView.setTextColor(colorWhite)
                    } else {
                        container.textView.setBackgroundResource(0)
                        container.textView.setTextColor(colorBlack)
                    }
                } else {
                    container.textView.setBackgroundResource(0)
                    container.textView.setTextColor(colorBlack)
                }
            } else {
                container.textView.setBackgroundResource(0)
                container.textView.setTextColor(colorDisabled)
            }
        } else {
            container.textView.visibility = View.INVISIBLE
        }

        // This is applied to every cell, so recycled views drop a medium font left from an earlier
        // day.
        if (lastSelectedDate?.date == data.date) {
            container.textView.typeface = robotoMedium
        } else {
            container.textView.typeface = robotoRegular
        }
    }

}
