/*
 * Shows one row per tour, each with a count of its ticket strings. setItems turns a map from tour
 * to ticket strings into a list sorted by orderNumber and then redraws every row. Each row shows
 * the tour's name and a plural-aware count of its tickets.
 */
package com.sytebex.topview.features.reservationCalendarDetails.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.R
import com.sytebex.topview.model.Tour

/**
 * The tours whose reservations fall outside the new pass dates, each with how many of its
 * tickets need a new reservation.
 */
class ConflictsAdapter(
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<ConflictsAdapter.ConflictViewHolder>() {

    private var items: List<Pair<Tour, Set<String>>> = emptyList()

    fun setItems(conflicts: Map<Tour, Set<String>>) {
        // sortedBy is stable, so tours with equal orderNumber keep the map's iteration order.
        items = conflicts.entries.sortedBy { it.key.orderNumber }.map { it.key to it.value }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConflictViewHolder =
        ConflictViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.conflict_row, parent, false))

    override fun onBindViewHolder(holder: ConflictViewHolder, position: Int) {
        val (tour, tickets) = items[position]
        // Falls back to tourCode when the tour has no name.
        holder.tourName.text = tour.name ?: tour.tourCode
        // The set size is passed twice: once to choose the plural form and once as the format
        // argument. Because tickets is a Set, a repeated ticket string is counted once.
        holder.tickets.text = holder.itemView.resources.getQuantityString(R.plurals.tickets_to_rebook, tickets.size, tickets.size)
    }

    class ConflictViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tourName: TextView = view.findViewById(R.id.tvConflictTour)
        val tickets: TextView = view.findViewById(R.id.tvConflictTickets)
    }
}
