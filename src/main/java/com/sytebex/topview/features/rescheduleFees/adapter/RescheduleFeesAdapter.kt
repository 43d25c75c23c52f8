/*
 * Shows a list of AvailableTicket in a RecyclerView, one data-bound row per ticket, with each
 * row's content set through the binding's ticket variable.
 */
package com.sytebex.topview.features.rescheduleFees.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.databinding.RescheduleFeesItemBinding
import com.sytebex.topview.model.AvailableTicket

class RescheduleFeesAdapter : RecyclerView.Adapter<RescheduleFeesAdapter.RescheduleFeesViewHolder>() {
    /**
     * Assigning a new list redraws every row through notifyDataSetChanged, with no diffing.
     * Changing the contents of the current list without reassigning it does not notify the
     * adapter.
     */
    var items: List<AvailableTicket> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RescheduleFeesViewHolder {
        // Passing false for attachToRoot leaves the RecyclerView to attach the row view itself.
        val binding = RescheduleFeesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RescheduleFeesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RescheduleFeesViewHolder, position: Int) {
        val current = items[position]
        holder.binding.ticket = current
        // onBind has an empty body, so each row is drawn entirely from the ticket set on the
        // binding in the line above.
        holder.onBind(current)
    }

    override fun getItemCount(): Int = items.size

    inner class RescheduleFeesViewHolder(
        val binding: RescheduleFeesItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(ticket: AvailableTicket) {
        }
    }
}
