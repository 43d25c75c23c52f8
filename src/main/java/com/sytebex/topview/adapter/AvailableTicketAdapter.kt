package com.sytebex.topview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.R
import com.sytebex.topview.databinding.AvailableTicketItemBinding
import com.sytebex.topview.model.AvailableTicket

/**
 * AvailableTicketAdapter is the RecyclerView Adapter used to manage the tickets in the view shown to a
 * Merchant when creating/updating a Ticket Package; There can be any number of tickets that a
 * Merchant can work with.
 *
 * This Ticket is not the same as what the guest uses to access the QR-code to use at a business
 */
class AvailableTicketAdapter :
    RecyclerView.Adapter<AvailableTicketAdapter.ViewHolder>() {

    /**
     * The listener is handed to the item layout through data binding, so clicks reach it from
     * there.
     */
    interface OnTicketClickListener {
        fun onClick(ticket: AvailableTicket)
    }

    // ViewHolder for the individual items in the AvailableTicket RecyclerView
    inner class ViewHolder(
        val binding: AvailableTicketItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    // Inflates the layout available_ticket_item for each item in the RecyclerView
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.available_ticket_item,
                parent,
                false
            )
        )
    }

    // Bind the ViewHolder to the RecyclerView
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ticket = items[position]

        // Membership uses AvailableTicket equality and scans checkedItems on each bind.
        holder.binding.isChecked = ticket in checkedItems
        holder.binding.ticket = ticket
        // May be null; it is set on every bind, so holders never keep an old listener.
        holder.binding.onClickListener = onTicketClickListener
    }

    // Override the getItemCount which gets the size of the items list
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Starts empty, so the count is 0 until items is assigned.
     */
    var items: List<AvailableTicket> = listOf()
        set(value) {
            field = value
            // Each assignment redraws the whole list; mutating the old list gives no notification.
            notifyDataSetChanged()
        }

    var checkedItems: List<AvailableTicket> = listOf()
        set(value) {
            field = value
            // Assign a new list to change checks; the whole list is redrawn each time.
            notifyDataSetChanged()
        }

    var onTicketClickListener: OnTicketClickListener? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
}
