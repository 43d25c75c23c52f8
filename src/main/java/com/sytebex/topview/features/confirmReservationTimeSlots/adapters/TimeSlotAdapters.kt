/*
 * Shows the choices for a reservation slot: a row of available dates, and the start times of the
 * chosen date in a single-departure or a multi-departure form. Every adapter fills the same cell
 * through SlotViewHolder, highlights the item equal to its selected value and only reports a tap
 * to its listener; the owner must set selectedDate or selectedHour back for the highlight to move.
 * Each setter redraws the whole list. HoursAdapter filters availableHours by selectedDate on every
 * count and bind, so the subclasses index into that filtered list.
 */
package com.sytebex.topview.features.confirmReservationTimeSlots.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.core.CalendarDay
import com.sytebex.topview.R
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.util.CFADateUtils
import java.time.format.DateTimeFormatter
import java.util.Locale

interface AvailableDatesListener {
    fun onAvailableDateSelected(date: CalendarDay)
}

interface AvailableHoursListener {
    fun onAvailableHourSelected(availableHour: Availability)
}

interface MultipleDeparturesHoursListener {
    fun onMultipleDeparturesHourSelected(availableHour: Availability)
}

/** One selectable cell: a date, an hour or a departure; the chosen one is highlighted. */
class SlotViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.time_slot_cell, parent, false)
) {
    private val text: TextView = itemView.findViewById(R.id.tvSlot)

    fun bind(label: String, selected: Boolean, onClick: () -> Unit) {
        text.text = label
        // Sets the view's selected state, which the cell's state-based styling can pick up to mark
        // the chosen slot.
        text.isSelected = selected
        // Replaced on every bind because a recycled holder moves to another position and must not
        // report its old item.
        itemView.setOnClickListener { onClick() }
    }
}

/** The days the reservation can be made on. */
class AvailableDatesAdapter(
    private val availableDatesListener: AvailableDatesListener
) : RecyclerView.Adapter<SlotViewHolder>() {
    /**
     * Gives a two-line label, the short weekday over the short month and day, e.g. "Tue" then "Mar
     * 5" in an English locale.
     */
    private val format = DateTimeFormatter.ofPattern("EEE\nMMM d", Locale.getDefault())

    var availableDates: List<CalendarDay> = emptyList()
        set(value) {
            field = value
            // Any assignment, even of an equal list, redraws every cell.
            notifyDataSetChanged()
        }

    var selectedDate: CalendarDay? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = availableDates.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SlotViewHolder(parent)

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        val day = availableDates[position]
        // A null selectedDate matches no day, so nothing is highlighted until the owner sets one.
        holder.bind(day.date.format(format), day == selectedDate) { availableDatesListener.onAvailableDateSelected(day) }
    }
}

/**
 * The start times of the selected day. Subclasses differ in what a row shows and whom they tell
 * about a tap.
 */
abstract class HoursAdapter : RecyclerView.Adapter<SlotViewHolder>() {
    var availableHours: List<Availability> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedDate: CalendarDay? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedHour: Availability? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var numberOfTicketsSelected: Int = 0

    /** The hours that fall on the selected day. */
    protected val hoursOfSelectedDate: List<Availability>
        get() = availableHours.filter { hour ->
            val date = selectedDate?.date ?: return@filter true
            // Keeps an hour only when its parsed start falls on the same year, month and day as
            // the selected date; the time of day is ignored. A start time that fails to parse is
            // dropped, while a null selectedDate keeps every hour.
            CFADateUtils.convertToDateTimeNoFormatsList(hour.startTime)?.let {
                it.year == date.year && it.monthOfYear == date.monthValue && it.dayOfMonth == date.dayOfMonth
            } ?: false
        }

    /**
     * A start time that does not parse is shown as its raw string, so a cell is never left blank.
     */
    protected fun timeOf(hour: Availability): String =
        CFADateUtils.convertToDateTimeNoFormatsList(hour.startTime)?.toString("h:mm a") ?: hour.startTime

    /**
     * Count and bind both read the filter, so selectedDate must not change between them or
     * positions would point at different hours.
     */
    override fun getItemCount(): Int = hoursOfSelectedDate.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SlotViewHolder(parent)
}

/** Tours with one departure: a grid of start times. */
class SingleDepartureHoursAdapter(private val listener: AvailableHoursListener) : HoursAdapter() {
    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        val hour = hoursOfSelectedDate[position]
        holder.bind(timeOf(hour), hour == selectedHour) { listener.onAvailableHourSelected(hour) }
    }
}

/** Tours with several departure stops: one row per time and stop. */
class MultipleDeparturesHoursAdapter(private val listener: MultipleDeparturesHoursListener) : HoursAdapter() {
    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        val hour = hoursOfSelectedDate[position]
        // Null unless the hour has a trip with a stopId; then the row shows the time alone.
        val stop = hour.trip?.stopId?.let { holder.itemView.context.getString(R.string.departure_stop, it) }
        // listOfNotNull drops a missing stop, so the separator appears only between a time and a
        // stop.
        val label = listOfNotNull(timeOf(hour), stop).joinToString("  ·  ")
        holder.bind(label, hour == selectedHour) { listener.onMultipleDeparturesHourSelected(hour) }
    }
}
