/*
 * Supplies a ViewPager2 with one TicketFragment per page, drawn from the external or the internal
 * ticket list depending on whether the tour is external. Callers set the public fields, and the
 * page count, fragment setup and stable ids are all read from them at call time. Some external
 * tours get extra padding pages past the external list, one per missing ticket.
 */
package com.sytebex.topview.features.ticketQrCodes.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sytebex.topview.features.ticketQrCodes.ui.TicketFragment
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.util.TourUtils

class TicketsViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(
        fragmentManager, lifecycle
    ) {
    /**
     * Padding is skipped only when reservation is required and the tour is neither Merlin nor a
     * London city cruise; for example, 3 external tickets and 2 missing with no reservation give 5
     * pages.
     */
    override fun getItemCount(): Int {
        return if (tour?.isExternalTour() == true) {
            if (tour?.reservationRequired == true && (!TourUtils.isMerlinTour(
                    tour?.tourCode ?: "",
                    order?.timeZone
                ) && !TourUtils.isCityCruiseTourLondon(tour?.tourCode))
            ) {
                externalTickets.size
            } else {
                externalTickets.size + numberOfMissingExternalTickets
            }
        } else {
            internalTickets.size
        }
    }

    override fun createFragment(position: Int): Fragment {
        val ticketFragment = TicketFragment()
        // With no internal tickets the fragment is returned without either init call.
        if (internalTickets.isNotEmpty()) {
            if (tour?.isExternalTour() == true) {
                // Padding pages get sequence number 0 and a null ticket from getOrNull; other
                // pages take the sequence number of the internal ticket whose ticketNumber
                // matches, or null if none does.
                val sequenceNumber: Int? = if (externalTickets.size - 1 < position) {
                    0
                } else {
                    val internalTicket =
                        internalTickets.firstOrNull { it.ticketNumber == externalTickets[position].associatedTicketNumber }
                    internalTicket?.sequenceNumber
                }
                ticketFragment.initWithExternalTicket(
                    order,
                    tour, externalTickets.getOrNull(position),
                    sequenceNumber, arguments,
                    hideQRCodeDurationHours
                )
            } else {
                ticketFragment.initWithInternalTicket(
                    order, tour,
                    internalTickets[position], arguments,
                    hideQRCodeDurationHours
                )
            }
        }
        return ticketFragment
    }

    var externalTickets = listOf<ExternalTicket>()
    var internalTickets = listOf<Ticket>()
    var order: Order? = null
    var arguments: TicketsFragment.Arguments? = null
    var tour: Tour? = null
    var hideQRCodeDurationHours: Int? = null
    var numberOfMissingExternalTickets = 0
    /**
     * Pages with no ticket, such as padding pages, fall back to their position as the id.
     */
    override fun getItemId(position: Int): Long {
        if (tour?.isExternalTour() == true) {
            return externalTickets.getOrNull(position)?.hashCode()?.toLong() ?: position.toLong()
        }

        return internalTickets.getOrNull(position)?.hashCode()?.toLong() ?: position.toLong()

    }

    override fun containsItem(itemId: Long): Boolean {
        if (tour?.isExternalTour() == true) {
            // The range check keeps the position-based ids of padding pages valid; with 3 tickets
            // and 5 pages, ids 3 and 4 match.
            return externalTickets.any { it.hashCode().toLong() == itemId } ||
                (itemId >= externalTickets.size && itemId < getItemCount())
        }

        return internalTickets.any { it.hashCode().toLong() == itemId }
    }
}
