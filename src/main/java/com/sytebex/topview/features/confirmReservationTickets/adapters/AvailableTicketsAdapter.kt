/*
 * Shows a list of Ticket rows with checkboxes and reports taps to an AvailableTicketListener. The
 * adapter holds the ticket list and a public selection list, and binding reads the selection to
 * set each checkbox. A tap itself leaves the selection unchanged: it calls the listener and
 * rebinds the row. The checkbox then shows whatever the selection holds after the listener
 * returns.
 */
package com.sytebex.topview.features.confirmReservationTickets.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.R
import com.sytebex.topview.model.brcp.Ticket

interface AvailableTicketListener {
    fun onTicketSelected(ticket: Ticket)
    fun onTicketRemoved(ticket: Ticket)
}

/**
 * The tickets that can still be reserved for a tour, each with a checkbox. A tap tells the
 * listener, which keeps selectedInternalTickets.
 */
class AvailableTicketsAdapter(
    private val listener: AvailableTicketListener
) : RecyclerView.Adapter<AvailableTicketsAdapter.TicketViewHolder>() {

    private var internalTickets: List<Ticket> = emptyList()
    val selectedInternalTickets: MutableList<Ticket> = mutableListOf()

    fun setInternalTickets(tickets: List<Ticket>) {
        internalTickets = tickets
        // Drops selections no longer in the new list, compared with equals. For example, selected
        // [A, B] with new tickets [B, C] leaves [B].
        selectedInternalTickets.retainAll(tickets)
        notifyDataSetChanged()
    }

    /**
     * The emptiness test matters because containsAll of an empty list is true. With no tickets,
     * the method would otherwise report everything selected.
     */
    fun areAllTicketsSelected(): Boolean =
        internalTickets.isNotEmpty() && selectedInternalTickets.containsAll(internalTickets)

    fun clearAllSelectedTickets() {
        selectedInternalTickets.clear()
        notifyDataSetChanged()
    }

    fun selectAllTickets() {
        // Clearing first stops duplicates, since addAll on a list appends even tickets already
        // selected.
        selectedInternalTickets.clear()
        selectedInternalTickets.addAll(internalTickets)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = internalTickets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder =
        TicketViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.selectable_ticket_row, parent, false))

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        holder.bind(internalTickets[position])
    }

    inner class TicketViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val checkBox: CheckBox = view.findViewById(R.id.cbTicket)
        private val title: TextView = view.findViewById(R.id.tvTicketTitle)
        private val number: TextView = view.findViewById(R.id.tvTicketNumber)

        fun bind(ticket: Ticket) {
            title.text = itemView.context.getString(
                if (ticket.isAdult) R.string.adult_sequence_number else R.string.kid_sequence_number,
                ticket.sequenceNumber
            )
            number.text = ticket.ticketNumber
            checkBox.isChecked = ticket in selectedInternalTickets
            itemView.setOnClickListener {
                if (ticket in selectedInternalTickets) listener.onTicketRemoved(ticket) else listener.onTicketSelected(ticket)
                notifyItemChanged(bindingAdapterPosition)
            }
            // A tap on the checkbox toggles it at once and then runs the row's handler. The rebind
            // that follows resets the checkbox from the selection list.
            checkBox.setOnClickListener { itemView.performClick() }
        }
    }
}
