package com.sytebex.topview.features.tours.adapters.tours

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.databinding.ItemTourBinding
import com.sytebex.topview.model.Tour
import com.sytebex.topview.util.TourCategoryUtils

/**
 * One tour of the order with the button that fits its state: reserve, view tickets, done once
 * every ticket was used on it, or expired once the pass ran out before it was reserved.
 */
class TourViewHolder(
    private val binding: ItemTourBinding,
    private val listener: TourListener
) : RecyclerView.ViewHolder(binding.root) {

    enum class TourStatus { TICKET, DONE, EXPIRED, RESERVATION }

    fun bind(
        tour: Tour,
        position: Int,
        status: TourStatus,
        noInternetConnection: Boolean,
        hasConflicts: Boolean
    ) {
        // The name stays dark while something can be done with the tour.
        tour.reservationStatus = when (status) {
            TourStatus.TICKET -> "tickets"
            TourStatus.RESERVATION -> "reservation"
            TourStatus.DONE -> "done"
            TourStatus.EXPIRED -> "expired"
        }
        binding.tour = tour
        binding.position = position
        binding.buttonType = status
        binding.noInternetConnection = noInternetConnection
        binding.orderIcon.setImageResource(TourCategoryUtils.getDrawable(tour.category ?: ""))
        binding.alertIcon.visibility = if (hasConflicts) View.VISIBLE else View.GONE
        binding.root.setOnClickListener { listener.onTourItemClick(tour) }
        binding.btnOrder.setOnClickListener { listener.onTicketsClick(tour) }
        binding.btnReserve.setOnClickListener { listener.onReserveClick(tour) }
    }
}
