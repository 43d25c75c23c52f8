/*
 * Loads one tour's tickets for an order, sorts them into reservation groups, and tracks which
 * tickets the user has picked. initWith must run first. It looks up the tour, loads external or
 * internal tickets depending on the tour's kind, and pairs each ticket with the start date of its
 * latest uncancelled reservation for that tour. It then publishes the groups and clears the
 * selection. The selection functions address a group by its index in reservations and a ticket by
 * its index within that group, and store only ticket ids, which the derived properties match back
 * against the current groups.
 */
package com.sytebex.topview.features.reservationTicketSelection.viewmodel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * The tickets of one tour of an order, grouped by their reservation for that tour (tickets without
 * one form a last group), and the tickets the user picked to cancel or reschedule.
 */
@HiltViewModel
class ReservationTicketSelectionViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases,
    private val toursUseCases: ToursUseCases
) : ViewModel() {

    /**
     * For external tickets, sequenceNumber is the ticket's position among the tour's tickets plus
     * one; for internal tickets it is the ticket's own number.
     */
    @Parcelize
    data class ReservationTicket(
        val ticketId: String,
        val isAdult: Boolean,
        val sequenceNumber: Int
    ) : Parcelable

    /**
     * A null startDate marks the group of tickets with no open reservation for the tour; every
     * other group shares a single start date.
     */
    @Parcelize
    data class Reservation(
        val startDate: String?,
        val tickets: List<ReservationTicket>
    ) : Parcelable

    var tour: Tour? = null
        private set
    /**
     * Each load sets only the list that matches the tour's kind; the other list keeps whatever it
     * held before.
     */
    var internalTickets: List<Ticket>? = null
        private set
    var externalTickets: List<ExternalTicket>? = null
        private set

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _reservations = MutableLiveData<List<Reservation>>()
    val reservations: LiveData<List<Reservation>> = _reservations

    private val _selectedTicketIds = MutableLiveData<List<String>>(emptyList())
    val selectedTicketIds: LiveData<List<String>> = _selectedTicketIds

    /** The picked tickets, kept in their reservations; reservations with none picked are left out. */
    val selectedReservations: List<Reservation>
        get() {
            // Example: with groups [d1: t1, t2] and [null: t3], picking t2 and t3 gives [d1: t2]
            // and [null: t3]. With nothing picked the result is empty.
            val selected = _selectedTicketIds.value.orEmpty()
            return _reservations.value.orEmpty()
                .map { it.copy(tickets = it.tickets.filter { ticket -> ticket.ticketId in selected }) }
                .filter { it.tickets.isNotEmpty() }
        }

    val selectedTickets: List<AvailableTicket>
        get() = selectedReservations.flatMap { it.tickets }
            .map { AvailableTicket(it.ticketId, it.isAdult, it.sequenceNumber) }

    fun initWith(orderId: String, tourCode: String) {
        viewModelScope.launch {
            val tour = toursUseCases.loadTourByTourCodeUseCase(tourCode)
            this@ReservationTicketSelectionViewModel.tour = tour
            _title.value = tour?.name ?: ""
            // A tour that was not found counts as internal, because this check is true only for a
            // loaded external tour.
            val tickets = if (tour?.isExternalTour() == true) {
                // Only the order's external tickets tied to this tour code are kept, so the index
                // used below counts within that filtered list.
                val external = brcpUseCases.loadExternalTicketsUseCase.allForOrderId(orderId)
                    .filter { tourCode in it.associatedTourCodes }
                externalTickets = external
                external.mapIndexed { index, ticket ->
                    val reservation = ticket.reservations.orEmpty()
                        .lastOrNull { it.tourId == tourCode && it.cancellationDate.isNullOrEmpty() }
                    // The start date comes from the last of the ticket's reservations for this
                    // tour whose cancellation date is null or empty. If there is none, the ticket
                    // falls into the null group.
                    reservation?.startDate to ReservationTicket(ticket.associatedTicketNumber, ticket.isAdult, index + 1)
                }
            } else {
                // Internal tickets are not filtered by tour; those with no matching reservation
                // end up in the null group.
                val internal = brcpUseCases.loadInternalTicketsForOrderIdUseCase.all(orderId)
                internalTickets = internal
                internal.map { ticket ->
                    val reservation = ticket.reservations
                        .lastOrNull { it.tourId == tourCode && it.cancellationDate.isNullOrEmpty() }
                    reservation?.startDate to ReservationTicket(ticket.ticketNumber, ticket.isAdult, ticket.sequenceNumber)
                }
            }
            // groupBy keeps keys in order of first appearance, so the dated groups follow the
            // order of the tickets.
            val grouped = tickets.groupBy({ it.first }, { it.second })
            // The null group is moved to the end. Example: t1 with no date and t2, t3 dated d1
            // give [d1: t2, t3] followed by [null: t1].
            _reservations.value = grouped.filterKeys { it != null }.map { Reservation(it.key, it.value) } +
                listOfNotNull(grouped[null]?.let { Reservation(null, it) })
            // Group indexes can change with each load, so picks made against the earlier groups
            // are dropped.
            _selectedTicketIds.value = emptyList()
        }
    }

    /**
     * An index outside the list, or no load yet, gives an empty list. In that case toggle, select
     * and clear change nothing, and both allTicketsSelected and noTicketsSelected return true.
     */
    private fun ticketIdsOf(reservationIndex: Int): List<String> =
        _reservations.value?.getOrNull(reservationIndex)?.tickets?.map { it.ticketId }.orEmpty()

    fun toggleReservationTicket(reservationIndex: Int, ticketIndex: Int) {
        val ticketId = ticketIdsOf(reservationIndex).getOrNull(ticketIndex) ?: return
        val selected = _selectedTicketIds.value.orEmpty()
        // A pick appends the id at the end of the list, so the selection keeps the order in which
        // tickets were picked.
        _selectedTicketIds.value = if (ticketId in selected) selected - ticketId else selected + ticketId
    }

    fun allTicketsSelected(reservationIndex: Int): Boolean =
        _selectedTicketIds.value.orEmpty().containsAll(ticketIdsOf(reservationIndex))

    fun noTicketsSelected(reservationIndex: Int): Boolean =
        ticketIdsOf(reservationIndex).none { it in _selectedTicketIds.value.orEmpty() }

    fun selectAllTickets(reservationIndex: Int) {
        // distinct stops ids that were already picked from appearing twice.
        _selectedTicketIds.value = (_selectedTicketIds.value.orEmpty() + ticketIdsOf(reservationIndex)).distinct()
    }

    fun clearAllTickets(reservationIndex: Int) {
        // Only this group's ids are removed; picks in other groups stay.
        _selectedTicketIds.value = _selectedTicketIds.value.orEmpty() - ticketIdsOf(reservationIndex).toSet()
    }

    /**
     * True when the picked tickets would leave only child tickets in a reservation, which a child
     * may not hold alone.
     */
    fun areOnlyKidsTicketsLeft(): Boolean {
        val selected = _selectedTicketIds.value.orEmpty()
        // The group without a date is skipped. A group counts when some but not all of its tickets
        // are picked and none of the remaining tickets is an adult. Example: with adult a and
        // child c, picking a leaves [c] and gives true, while picking both, or only c, gives
        // false.
        return _reservations.value.orEmpty().filter { it.startDate != null }.any { reservation ->
            val left = reservation.tickets.filter { it.ticketId !in selected }
            left.size < reservation.tickets.size && left.isNotEmpty() && left.none { it.isAdult }
        }
    }
}
