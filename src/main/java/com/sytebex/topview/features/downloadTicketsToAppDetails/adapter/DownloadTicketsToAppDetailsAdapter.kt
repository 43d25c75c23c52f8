/*
 * Shows the tickets of an order as rows, each with a check box. The list and the set of ticked
 * tickets are each replaced whole by their setter, and each redraw reads from them. Every tap on a
 * row or its box goes to the listener. The adapter never changes the ticked set itself, so a tick
 * appears only after setCheckedItems sends a new set.
 */
package com.sytebex.topview.features.downloadTicketsToAppDetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.R
import com.sytebex.topview.model.AvailableTicket

/**
 * Receives the ticket of a tapped row. The same call arrives whether the tap was on the row or on
 * its check box.
 */
interface OnSelectTicketToDownloadListener {
    fun onClick(ticket: AvailableTicket)
}

/** The tickets on an order code, ticked when they are chosen for download. */
class DownloadTicketsToAppDetailsAdapter(
    private val listener: OnSelectTicketToDownloadListener
) : RecyclerView.Adapter<DownloadTicketsToAppDetailsAdapter.TicketViewHolder>() {

    private var items: List<AvailableTicket> = emptyList()
    /**
     * Lookup uses ticket equality, so a ticket counts as ticked if it equals one in this set, not
     * only if it is the same object.
     */
    private var checkedItems: Set<AvailableTicket> = emptySet()

    fun setItems(items: List<AvailableTicket>) {
        this.items = items
        // Redraws every row, since the new list may differ anywhere.
        notifyDataSetChanged()
    }

    fun setCheckedItems(items: List<AvailableTicket>) {
        // Converted to a set so that each bind looks up a ticket quickly; any duplicates collapse
        // into one entry.
        checkedItems = items.toSet()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder =
        TicketViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.selectable_ticket_row, parent, false))

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class TicketViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val checkBox: CheckBox = view.findViewById(R.id.cbTicket)
        private val title: TextView = view.findViewById(R.id.tvTicketTitle)
        private val number: TextView = view.findViewById(R.id.tvTicketNumber)

        fun bind(ticket: AvailableTicket) {
            // Picks the adult or the kid wording for the title and fills in the ticket's sequence
            // number.
            title.text = itemView.context.getString(
                if (ticket.isAdult) R.string.adult_sequence_number else R.string.kid_sequence_number,
                ticket.sequenceNumber
            )
            number.text = ticket.ticketNumber
            // Set on every bind because view holders are reused. Without this, a recycled row
            // would keep the tick of the ticket it showed before.
            checkBox.isChecked = ticket in checkedItems
            itemView.setOnClickListener { listener.onClick(ticket) }
            // The check box takes its own taps, so it needs the same listener as the row to report
            // the same ticket.
            checkBox.setOnClickListener { listener.onClick(ticket) }
        }
    }
}
