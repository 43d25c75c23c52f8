/*
 * Draws each day cell of a month calendar used to pick a package start date, and shades the days
 * the package would cover. create builds DayViewContainer cells that pass taps to the shared
 * DayViewListener. bind styles each cell from lastSelectedDate, so the caller must set that field
 * and rebind the visible days for the highlight to move. Days from today up to, but not including,
 * endDate are enabled; earlier or later days are greyed out, and days outside the shown month are
 * hidden.
 */
package com.sytebex.topview.features.startDateCalendar.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.sytebex.topview.R

import java.time.LocalDate

class DayBinder(
    val context: Context,
    private val packageDurationDays: Int,
    private val endDate: LocalDate,
    private val dayViewListener: DayViewListener
) : MonthDayBinder<DayViewContainer> {
    /**
     * The chosen start day. While it is null, no range is drawn and every enabled day is plain
     * black text on no background.
     */
    var lastSelectedDate: CalendarDay? = null
    /**
     * Colors and fonts are resolved once at construction, so bind does no resource lookups per
     * cell.
     */
    private val colorDisabled = ContextCompat.getColor(context, R.color.black_new_design_35_op)
    private val colorBlack = ContextCompat.getColor(context, R.color.black_new_design)
    private val colorWhite = Color.WHITE

    private val robotoRegular = ResourcesCompat.getFont(context, R.font.roboto_regular)
    private val robotoMedium = ResourcesCompat.getFont(context, R.font.roboto_medium)

    override fun create(view: View): DayViewContainer {
        return DayViewContainer(view, dayViewListener, endDate)
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun bind(container: DayViewContainer, data: CalendarDay) {
        // This must be set on every bind, because the cell's click listener reads it and the
        // container is reused for other days.
        container.day = data
        container.textView.text = data.date.dayOfMonth.toString()
        if (data.position == DayPosition.MonthDate) {
            container.textView.visibility = View.VISIBLE
            // Example: with today the 5th and endDate the 20th, the 5th to the 19th fall here.
            // Because range shading sits inside this check, days on or after endDate never get a
            // range background.
            if (data.date.atStartOfDay() >= LocalDate.now().atStartOfDay() && (data.date < endDate)) {
                val date = lastSelectedDate?.date
                if (lastSelectedDate != null && date != null) {
                    if (data.date == date) {
                        container.textView.setTextColor(colorWhite)

                        // A zero duration makes the start day also the last day, so it gets the
                        // single-day shape instead of a start cap.
                        if (packageDurationDays == 0) {
                            container.textView.setBackgroundResource(R.drawable.calendar_start_range_same_day_background)
                        } else {
                            container.textView.setBackgroundResource(R.drawable.calendar_start_range_background)
                        }

                    } else {
                        // Range ends are compared as epoch-day numbers. For example, start day
                        // 100 with packageDurationDays 3 covers days 100 to 103.
                        val startRangeOfDay = date.toEpochDay()

                        // last day of the package range, counted in epoch days
                        val endRangeOfDay = date.toEpochDay() + packageDurationDays

                        val boundDay = data.date.toEpochDay()

                        // The start day itself never reaches this test, because the equal case
                        // above already handled it.
                        if (startRangeOfDay <= boundDay && boundDay <= endRangeOfDay) {
                            // Only the final day of the span gets the end cap. The days between
                            // the start and that final day get the middle background.
                            if (boundDay == endRangeOfDay) {
                                container.textView.setBackgroundResource(R.drawable.calendar_end_range_background)
                            } else {
                                container.textView.setBackgroundResource(R.drawable.calendar_mid_range_background)
                            }
                            container.textView.setTextColor(colorBlack)
                        } else {
                            container.textView.setBackgroundResource(0)
                            container.textView.setTextColor(colorBlack)
                        }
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

        // This runs for every cell, including hidden out-of-month ones, so a reused view never
        // keeps a medium font from an earlier day.
        if (lastSelectedDate?.date == data.date) {
            container.textView.typeface = robotoMedium
        } else {
            container.textView.typeface = robotoRegular
        }
    }

}
