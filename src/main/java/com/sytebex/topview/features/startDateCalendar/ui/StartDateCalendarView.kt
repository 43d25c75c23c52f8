/*
 * Hosts a calendar for picking a start date, either for a single tour or for a package spanning
 * several days. Callers set the public properties and then call init(), which inflates the layout,
 * builds the day binder and sets up the month range and binders from the current property values.
 * Day taps come back through onDayViewSelected, which stores the choice on the binder's
 * lastSelectedDate, publishes it through selectedCalendarDay and asks the calendar to redraw the
 * affected dates. The binder owns the selection state, and this view reads or writes it by casting
 * according to isSingleTour.
 */
package com.sytebex.topview.features.startDateCalendar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.MonthDayBinder
import com.sytebex.topview.R
import com.sytebex.topview.features.startDateCalendar.adapters.DayBinder
import com.sytebex.topview.features.startDateCalendar.adapters.DayBinderSingleTour
import com.sytebex.topview.features.startDateCalendar.adapters.DayViewListener
import com.sytebex.topview.features.startDateCalendar.adapters.MonthFooterBinder
import com.sytebex.topview.features.startDateCalendar.adapters.MonthHeaderBinder
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

class StartDateCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs), DayViewListener {

    /**
     * Set only in init(), so init() must run before any selection call, or the lateinit access
     * throws.
     */
    private lateinit var calendarDayBinder: MonthDayBinder<*>
    private var calendarView: CalendarView? = null
    private var enterStartDateTextView: TextView? = null
    private var passActivateTextView: TextView? = null
    private var titlesContainer: ViewGroup? = null
    var isSingleTour: Boolean = false
    /**
     * Number of days after the start that are redrawn on selection and added for the end date.
     */
    var packageDurationDays: Int = 1
    var hideHeaders = false
    /**
     * Last month shown when not in single-tour mode.
     */
    var endDate: LocalDate = LocalDate.now().plusYears(1)
    var layoutResId: Int = R.layout.start_date_calendar_view
    var canDeselectDates: Boolean = true
    var dateFrom: LocalDate = LocalDate.now()
    /**
     * In single-tour mode this, not endDate, sets the last month shown.
     */
    var dateTo: LocalDate = LocalDate.now().plusYears(1)

    private val _selectedCalendarDay = MutableLiveData<CalendarDay?>()
    val selectedCalendarDay: LiveData<CalendarDay?> = _selectedCalendarDay


    fun init() {
        removeAllViews()
        // Clearing first keeps a repeated init() from stacking a second copy of the layout.
        LayoutInflater.from(context).inflate(layoutResId, this, true)
        calendarView = findViewById(R.id.calendarView)
        titlesContainer = findViewById(R.id.titlesContainer)
        enterStartDateTextView = findViewById(R.id.enterStartDateLabel)
        passActivateTextView = findViewById(R.id.passActivateLabel)
        if (hideHeaders) {
            enterStartDateTextView?.visibility = GONE
            passActivateTextView?.visibility = GONE
        }

        // Initialize a single DayBinder instance
        if (isSingleTour) {
            calendarDayBinder = DayBinderSingleTour(context, endDate, dateFrom, dateTo, this)
        } else {
            calendarDayBinder = DayBinder(context, packageDurationDays, endDate, this)
        }
        // The new binder starts with no selection, so the published value is reset to match; the
        // check avoids re-emitting null to observers.
        if (_selectedCalendarDay.value != null) _selectedCalendarDay.value = null

        setupGeneralCalendarSettings()
        setupCalendarBinders()
    }

    fun getSelectedStartDate(): LocalDate? {
        return _selectedCalendarDay.value?.date
    }

    fun getSelectedEndDate(): LocalDate? {
        // Example: start May 10 with packageDurationDays 3 gives May 13.
        return getSelectedStartDate()?.plusDays(packageDurationDays.toLong())
    }

    /**
     * A null date does nothing and does not clear the selection. A date goes through the tap path,
     * so passing the already selected date deselects it when canDeselectDates is true.
     */
    fun setSelectedCalendarDay(localDate: LocalDate?) {
        localDate?.let { date ->
            onDayViewSelected(CalendarDay(date, DayPosition.MonthDate))

            val yearMonth = YearMonth.from(date)
            calendarView?.scrollToMonth(yearMonth)
        }
    }

    private fun setupGeneralCalendarSettings() {
        val calendarView = calendarView ?: return

        val currentMonth = YearMonth.now()
        // Start from current month
        val startMonth = currentMonth.minusMonths(0)
        val endYearMonth = YearMonth.from(if (isSingleTour) dateTo else endDate)
        val daysOfWeek = daysOfWeek(firstDayOfWeek = DayOfWeek.SUNDAY)

        // The range starts at the current month, so the following scroll lands on the first month.
        calendarView.setup(startMonth, endYearMonth, daysOfWeek.first())
        calendarView.scrollToMonth(currentMonth)
    }

    private fun setupCalendarBinders() {
        val calendarView = calendarView ?: return

        // Use the single DayBinder instance for all days
        calendarView.dayBinder = calendarDayBinder

        calendarView.monthHeaderBinder = MonthHeaderBinder()
        calendarView.monthFooterBinder = MonthFooterBinder()

        bindCalendarWeekDays()
    }

    private fun bindCalendarWeekDays() {
        val daysOfWeek = daysOfWeek(firstDayOfWeek = DayOfWeek.SUNDAY)
        // Each child must be a TextView, and there can be at most seven, because the index also
        // selects from the Sunday-first weekday list.
        titlesContainer!!.children.forEachIndexed { index, view ->
            (view as TextView).apply {
                text = daysOfWeek[index].getDisplayName(
                    TextStyle.NARROW, Locale.getDefault()
                )
            }
        }
    }

    private fun setLastSelectedDate(lastSelectedDate: CalendarDay?) {
        // The cast only holds while isSingleTour matches the value used when init() built the
        // binder.
        if (isSingleTour) (calendarDayBinder as DayBinderSingleTour).lastSelectedDate =
            lastSelectedDate
        else
            (calendarDayBinder as DayBinder).lastSelectedDate =
                lastSelectedDate
    }

    private fun getLastSelectedDate(): CalendarDay? =
        if (isSingleTour) (calendarDayBinder as DayBinderSingleTour).lastSelectedDate
        else (calendarDayBinder as DayBinder).lastSelectedDate

    override fun onDayViewSelected(day: CalendarDay) {
        val calendarView = calendarView ?: return
        // With deselection off, tapping the selected day is ignored entirely.
        if (!canDeselectDates && day == getLastSelectedDate()) return

        // Select the day, or toggle it off when it is already selected.
        if (getLastSelectedDate() == null) {
            setLastSelectedDate(day)
        } else if (day == getLastSelectedDate()) {
            setLastSelectedDate(null)
        } else {
            // The old selection is captured before it is overwritten so that its day and range can
            // be redrawn as unselected.
            val lastSelection = getLastSelectedDate()
            setLastSelectedDate(day)

            // Notify the adapter that the date at the current selection has been un-selected.
            if (lastSelection != null) {
                // Notify the adapter that the date range has been un-selected.
                for (i in 1..packageDurationDays) {
                    val nextDate = lastSelection.date.plusDays(i.toLong())
                    calendarView.notifyDateChanged(nextDate)
                }
                calendarView.notifyDayChanged(lastSelection)
            }
        }
        // Published only after the binder is updated; the value is null when the tap deselected
        // the day.
        _selectedCalendarDay.value = getLastSelectedDate()
        // Notify the adapter that the current date has been selected.
        calendarView.notifyDayChanged(day)
        // Refresh the following days covered by the package duration.
        for (i in 1..packageDurationDays) {
            // With packageDurationDays 0 the range 1..0 is empty, so only the tapped day is
            // redrawn.
            val nextDate = day.date.plusDays(i.toLong())
            calendarView.notifyDateChanged(nextDate)
        }

        val visibleMonth = calendarView.findFirstVisibleMonth()
        // Scrolls only forward, when the tapped day is in a later month than the first visible
        // one.
        if (visibleMonth != null && visibleMonth.yearMonth < day.date.yearMonth) {
            calendarView.smoothScrollToMonth(day.date.yearMonth)
        }
    }
}
