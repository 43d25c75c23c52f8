package com.sytebex.topview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ActiveViewItemBinding
import com.sytebex.topview.fragment.ActiveFragment
import com.sytebex.topview.model.Ticket
import kotlin.math.roundToInt

/**
 * ActiveAdapter is the RecyclerView Adapter used to manage the Active tickets shown to the user in the
 * ActiveFrgment; there can be any number of Active items shown, and they are horizontally scrollabe.
 * Each item holds a QR-code that is used for the in-person redemption.

 * @property context            Context of Application
 * @property activeFragment     Fragment that holds the activeRecyclerView
 * @property tickets            List of Active tickets that need to get shown
 * @property isConnected        Flag that defines if the connection is alive or not
 */
class ActiveAdapter(
    val activeFragment: ActiveFragment,
    context: Context,
    private var tickets: List<Ticket>,
    isConnected: Boolean
) : RecyclerView.Adapter<ActiveAdapter.ActiveViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    var isConnected: Boolean = isConnected
        set(value) {
            field = value
            // Rebinds every item so each holder picks up the new flag; this runs on every
            // assignment, even when the value is unchanged.
            notifyDataSetChanged()
        }

    // ViewHolder for the Active Recycler View, holds the binding of an active_view_item
    inner class ActiveViewHolder(private val binding: ActiveViewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(ticket: Ticket, position: Int) {
            // Bind the necessary data points to the ActiveViewItem, necessary to show the QRCode
            // Codes and other Ticket info.
            binding.model = ticket
            binding.isConnected = isConnected
            binding.position = position
            // itemCount is read at bind time, so it equals tickets.size.
            binding.totalItems = itemCount

            // Runs on every bind because holders are recycled, so the QR image view may still hold
            // another ticket's image.
            activeFragment.onDataUpdated(ticket, binding.qrImageView)

            // Display the ticket type to the user, based on number of kids and number of adults for the ticket
            if (ticket.adults > 0) {
                binding.typeTicket.text =
                    layoutInflater.context.getString(R.string.adult_ticket_2)
            }
            // Checked after adults, so a ticket with both adults and kids shows the kids label.
            if (ticket.kids > 0) {
                binding.typeTicket.text = layoutInflater.context.getString(R.string.kids_ticket_2)
            }
        }
    }

    // Inflates the layout active_view_item for each item in the RecyclerView tickets list
    // Also manges the amount of space the item takes up on the screen
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ActiveAdapter.ActiveViewHolder {
        val itemBinding = ActiveViewItemBinding.inflate(layoutInflater, viewGroup, false)

        // getDimension returns pixels as a Float; for example, a 1080 px screen minus a 96 px
        // reduction gives a 984 px card.
        val width = layoutInflater.context.resources.displayMetrics.widthPixels - layoutInflater.context.resources.getDimension(R.dimen.active_adapter_size_reduction)

        // layoutParams exists here because inflate was given the parent, even though the view is
        // not attached to it yet.
        itemBinding.activeCardView.layoutParams.width = width.roundToInt()

        // Started once per holder at creation, not per bind, so recycled holders keep flashing.
        itemBinding.flashingBackground.startFlashing()
        return ActiveViewHolder(itemBinding)
    }

    // Bind the ActiveViewHolder
    override fun onBindViewHolder(activeViewHolder: ActiveViewHolder, position: Int) {
        activeViewHolder.bind(getItemForPosition(position), position)
    }

    private fun getItemForPosition(position: Int): Ticket {
        return tickets[position]
    }

    // Override the getItemCount which gets the size of the tickets list
    override fun getItemCount(): Int {
        return tickets.size
    }

}
