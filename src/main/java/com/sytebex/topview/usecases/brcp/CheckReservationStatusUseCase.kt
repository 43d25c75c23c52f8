/*
 * Sorts the tickets of one order for one tour and builds a ReservationStatus from them. The two
 * entry points load internal or external tickets, reduce each one to a TicketState, and give build
 * a pick function that turns ticket indices back into ticket objects. build splits the tickets
 * into scanned and open, takes each open ticket's latest active reservation, and divides the open
 * tickets into conflicts, reserved and left over, with isOutsideValidity checking each reservation
 * against the order's dates.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.TourRule
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Reservation
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.model.brcp.Usage
import com.sytebex.topview.room.BrcpTicketDao
import com.sytebex.topview.room.ExternalTicketDao
import com.sytebex.topview.room.OrderDao
import com.sytebex.topview.room.TourDao
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.endOfDay
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Works out, from the stored tickets of an order, how its tickets stand for one tour: reserved
 * (grouped by time slot), reserved outside the order's validity (conflicts), scanned, or still
 * to be reserved.
 */
@Singleton
class CheckReservationStatusUseCase @Inject constructor(
    private val ticketDao: BrcpTicketDao,
    private val externalTicketDao: ExternalTicketDao,
    private val orderDao: OrderDao,
    private val tourDao: TourDao
) {

    /**
     * Counts every ticket of the order, whatever its tour. The indices in build point into this
     * same list, because states is mapped from it in order.
     */
    suspend fun invokeWithInternalTicket(orderId: String, tourCode: String): ReservationStatus {
        val tickets = ticketDao.getAllTicketsForOrderId(orderId)
        val states = tickets.map { TicketState(it.isAdult, it.reservations, it.usage) }
        return build(orderId, tourCode, states, isExternalTour = false) { indices ->
            Pair(indices.map { tickets[it] }, emptyList())
        }
    }

    /**
     * Only external tickets that list this tour code count, and missing reservation or usage lists
     * become empty.
     */
    suspend fun invokeWithExternalTicket(orderId: String, tourCode: String): ReservationStatus {
        val tickets = externalTicketDao.getAllExternalTicketsByOrderId(orderId)
            .filter { it.associatedTourCodes.contains(tourCode) }
        val states = tickets.map { TicketState(it.isAdult, it.reservations.orEmpty(), it.usage.orEmpty()) }
        return build(orderId, tourCode, states, isExternalTour = true) { indices ->
            Pair(emptyList(), indices.map { tickets[it] })
        }
    }

    private class TicketState(val isAdult: Boolean, val reservations: List<Reservation>, val usage: List<Usage>)

    private suspend fun build(
        orderId: String,
        tourCode: String,
        states: List<TicketState>,
        isExternalTour: Boolean,
        pick: (List<Int>) -> Pair<List<Ticket>, List<ExternalTicket>>
    ): ReservationStatus {
        val order = orderDao.getOrderById(orderId)
        val tour = tourDao.getTourByTourCode(tourCode)
        /**
         * A ticket with any usage for this tour counts as scanned and is left out of every
         * reservation check.
         */
        val scanned = states.indices.filter { i -> states[i].usage.any { it.tourId == tourCode } }
        val open = states.indices - scanned.toSet()
        /**
         * Takes the last reservation for this tour with no cancellation date. For example, a
         * cancelled reservation followed by an active one gives the active one, and a ticket with
         * only cancelled reservations maps to null.
         */
        val reservationOf = open.associateWith { i ->
            states[i].reservations.lastOrNull { it.tourId == tourCode && it.cancellationDate.isNullOrEmpty() }
        }
        /**
         * Each open ticket ends up in exactly one of conflicts, reserved or leftOver, depending on
         * whether it has a reservation and whether that reservation falls outside the order's
         * validity.
         */
        val conflicts = open.filter { i -> reservationOf[i]?.let { isOutsideValidity(order, it) } == true }
        val reserved = open.filter { i -> reservationOf[i] != null && i !in conflicts }
        val leftOver = open.filter { i -> reservationOf[i] == null }
        /**
         * Reservations with identical startDate text share one slot, in the order first seen. For
         * example, two adults and one child with the same start give TimeSlot(start, 2, 1).
         */
        val timeSlots = reserved.groupBy { reservationOf[it]?.startDate ?: "" }.map { (date, indices) ->
            TimeSlot(date, indices.count { states[it].isAdult }, indices.count { !states[it].isAdult })
        }
        val (internalConflicts, externalConflicts) = pick(conflicts)
        val (internalScanned, externalScanned) = pick(scanned)
        /**
         * isGroupReservation is false when the tour is not stored. hasReservations also counts
         * conflicting reservations, and hasAllReservations is true when no open ticket lacks one,
         * which includes an order with no tickets.
         */
        return ReservationStatus(
            isGroupReservation = tour?.rules?.contains(TourRule.ORDER_GROUP_RESERVATION_ONLY) == true,
            isExternalTour = isExternalTour,
            leftOverAdults = leftOver.count { states[it].isAdult },
            leftOverKids = leftOver.count { !states[it].isAdult },
            totalTickets = states.size,
            timeSlots = timeSlots,
            internalTicketsWithConflicts = internalConflicts,
            externalTicketsWithConflicts = externalConflicts,
            scannedInternalTickets = internalScanned,
            scannedExternalTickets = externalScanned,
            hasReservations = reserved.isNotEmpty() || conflicts.isNotEmpty(),
            hasAllReservations = leftOver.isEmpty()
        )
    }

    /**
     * A reservation conflicts when it starts before the day the pass starts (activation date, else
     * preferred activation date) or after the day it expires.
     */
    private fun isOutsideValidity(order: Order?, reservation: Reservation): Boolean {
        // With no stored order, or a start that cannot be parsed, nothing counts as a conflict.
        order ?: return false
        val start = CFADateUtils.convertToDateTimeNoFormatsList(reservation.startDate) ?: return false
        val validFrom = CFADateUtils.convertToDateTimeNoFormatsList(order.activationDate ?: order.preferredActivationDate)
            ?.withTimeAtStartOfDay()
        val validUntil = CFADateUtils.convertToDateTimeNoFormatsList(order.expirationDate)?.endOfDay()
        return (validFrom != null && start.isBefore(validFrom)) || (validUntil != null && start.isAfter(validUntil))
    }

    data class TimeSlot(val date: String, val numOfAdults: Int, val numOfKids: Int)

    data class ReservationStatus(
        val isGroupReservation: Boolean,
        val isExternalTour: Boolean,
        val leftOverAdults: Int,
        val leftOverKids: Int,
        val totalTickets: Int,
        val timeSlots: List<TimeSlot>,
        val internalTicketsWithConflicts: List<Ticket>,
        val externalTicketsWithConflicts: List<ExternalTicket>,
        val scannedInternalTickets: List<Ticket>,
        val scannedExternalTickets: List<ExternalTicket>,
        val hasReservations: Boolean,
        val hasAllReservations: Boolean
    )
}
