/*
 * Lists the tours of an order and works out each row's status when it is bound. The setters keep
 * the tours, both ticket lists, the offline flag and the conflict map; onBindViewHolder combines
 * them through statusOf and a tour-code match against the conflict map, then hands all values to
 * TourViewHolder.bind.
 */
package com.sytebex.topview.features.tours.adapters.tours

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.databinding.ItemTourBinding
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.util.CFADateUtils

/**
 * The tours of an order. A tour's state comes from the order's tickets: whether each ticket
 * holds an active reservation for it, and whether each ticket was used on it.
 */
class ToursAdapter(private val listener: TourListener) : RecyclerView.Adapter<TourViewHolder>() {
    private var tours: List<Tour> = emptyList()
    private var internalTickets: List<Ticket> = emptyList()
    private var externalTickets: List<ExternalTicket> = emptyList()
    private var noInternetConnection = false
    private var toursWithConflicts: Map<Tour, Set<String>> = emptyMap()

    fun setTours(tours: List<Tour>) {
        this.tours = tours
        notifyDataSetChanged()
    }

    /**
     * Neither ticket setter refreshes the list, so set tickets before setTours or another setter
     * that does, or the rows keep statuses worked out from the old tickets.
     */
    fun setInternalTickets(tickets: List<Ticket>) {
        internalTickets = tickets
    }

    fun setExternalTickets(tickets: List<ExternalTicket>) {
        externalTickets = tickets
    }

    fun setNoInternetConnection(noInternetConnection: Boolean) {
        this.noInternetConnection = noInternetConnection
        notifyDataSetChanged()
    }

    fun setToursWithConflicts(toursWithConflicts: Map<Tour, Set<String>>) {
        this.toursWithConflicts = toursWithConflicts
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tours.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourViewHolder =
        TourViewHolder(ItemTourBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    override fun onBindViewHolder(holder: TourViewHolder, position: Int) {
        val tour = tours[position]
        // Conflicts are matched by tourCode, not by Tour equality, and the sets in the map are not
        // read here.
        holder.bind(
            tour, position, statusOf(tour), noInternetConnection,
            toursWithConflicts.keys.any { it.tourCode == tour.tourCode }
        )
    }

    private fun statusOf(tour: Tour): TourViewHolder.TourStatus {
        // (reserved for this tour, used on this tour, pass expired) for each ticket of the tour
        val states = if (tour.isExternalTour()) {
            // A reservation counts only if its cancellationDate is null or empty; an end date that
            // fails to parse counts as not expired.
            externalTickets.filter { tour.tourCode in it.associatedTourCodes }.map { ticket ->
                Triple(
                    ticket.reservations.orEmpty().any { it.tourId == tour.tourCode && it.cancellationDate.isNullOrEmpty() },
                    ticket.usage.orEmpty().any { it.tourId == tour.tourCode },
                    CFADateUtils.convertToDateTimeNoFormatsList(ticket.endDate)?.isBeforeNow == true
                )
            }
        } else {
            internalTickets.map { ticket ->
                Triple(
                    ticket.reservations.any { it.tourId == tour.tourCode && it.cancellationDate.isNullOrEmpty() },
                    ticket.usage.any { it.tourId == tour.tourCode },
                    CFADateUtils.convertToDateTimeNoFormatsList(ticket.expirationDate)?.isBeforeNow == true
                )
            }
        }
        // Order matters: all tickets used gives DONE before anything else; a tour whose
        // reservationRequired is null or false is TICKET; otherwise all reserved gives TICKET and
        // all expired gives EXPIRED. Example: reservation required, ticket A reserved, ticket B
        // neither reserved nor expired, neither used, so no check holds and the result is
        // RESERVATION; with no tickets at all it is also RESERVATION.
        return when {
            states.isNotEmpty() && states.all { it.second } -> TourViewHolder.TourStatus.DONE
            tour.reservationRequired != true -> TourViewHolder.TourStatus.TICKET
            states.isNotEmpty() && states.all { it.first } -> TourViewHolder.TourStatus.TICKET
            states.isNotEmpty() && states.all { it.third } -> TourViewHolder.TourStatus.EXPIRED
            else -> TourViewHolder.TourStatus.RESERVATION
        }
    }
}
