/*
 * Finds existing tour reservations of an order that fall outside the order's validity window, and
 * groups their formatted start times by tour. invoke works out the window with calculateDates,
 * loads the order's tickets and the package's reservation-required tours, and then calls
 * findConflictingReservations. That method pairs each reservation with its tour through
 * getReservationsWithTour before filtering.
 */
package com.sytebex.topview.usecases.reservationconflict

import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Reservation
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.endOfDay
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import org.joda.time.Period

@Singleton
class FindConflictingReservationsUseCase @Inject constructor (
    val brcpUseCases: BrcpUseCases,
    val toursUseCases: ToursUseCases
) {

    companion object {
        const val SAME_DAY = "Same Day"
    }

    suspend operator fun invoke(
        order: Order?,
        startReservationDate: DateTime? = null,
        endReservationDate: DateTime? = null
    ): HashMap<Tour, MutableSet<String>> {
        // A null order returns an empty map, which callers see as no conflicts.
        if (order == null) return HashMap()
        val (startReservation, endReservation) = calculateDates(order, startReservationDate, endReservationDate)
        val tickets = brcpUseCases.loadInternalTicketsForOrderIdUseCase.all(order.orderId)
        val tours = toursUseCases.loadToursWithReservationRequiredForPackageId.invoke(order.packageId)
        return findConflictingReservations(startReservation, endReservation, tickets, tours)
    }

    private fun calculateDates(
        order: Order,
        startReservationDate: DateTime? = null,
        endReservationDate: DateTime? = null
    ): Pair<DateTime, DateTime> {
        // For an activated order, the window comes from its own activation and expiration dates,
        // and any dates passed in are ignored.
        return if (order.activationDate.isNullOrEmpty().not()) {
            Pair(DateTime(order.activationDate), DateTime(order.expirationDate).endOfDay())
        } else {
            val start = startReservationDate ?: DateTime(order.preferredActivationDate)
            val end = when {
                endReservationDate != null -> endReservationDate.endOfDay()
                order.packageValidity.equals(SAME_DAY, ignoreCase = true) -> start.endOfDay()
                else -> start.plus(Period.hours(order.packageValidity.toInt()))
            }
            Pair(start, end)
        }
    }

    private fun findConflictingReservations(
        startReservationDate: DateTime,
        endReservationDate: DateTime,
        tickets: List<Ticket>,
        tours: List<Tour>
    ): HashMap<Tour, MutableSet<String>> {
        val conflictingReservations: HashMap<Tour, MutableSet<String>> = hashMapOf()
        getReservationsWithTour(tickets, tours).forEach {
            // Joda parses the startDate string here, and a string it cannot parse throws out of
            // invoke.
            val reservationStartDate = DateTime(it.reservation.startDate)
            // Active reservations that fall outside the given date range
            if (it.reservation.cancellationDate.isNullOrEmpty()
                && (reservationStartDate.isBefore(startReservationDate).not() && reservationStartDate.isAfter(endReservationDate).not()).not()
            ) {
                // A start date that the utility cannot parse is stored as an empty string, and
                // dates that format to the same text collapse into one set entry.
                val dateFormatted = CFADateUtils.convertToDateTimeNoFormatsList(it.reservation.startDate)
                    ?.toString("MMM dd, yyyy, h:mm a") ?: ""
                if (conflictingReservations[it.tour] != null) {
                    conflictingReservations[it.tour]?.add(dateFormatted)
                } else {
                    conflictingReservations[it.tour] = mutableSetOf(dateFormatted)
                }
            }
        }
        return conflictingReservations
    }

    private fun getReservationsWithTour(
        tickets: List<Ticket>,
        tours: List<Tour>
    ): List<ReservationWithTour> {
        val list = mutableListOf<ReservationWithTour>()
        tickets.forEach { ticket ->
            val reservations = mutableListOf<ReservationWithTour>()
            ticket.reservations.forEach { reservation ->
                tours.find { tour -> tour.tourCode == reservation.tourId }?.let {
                    reservations.add(ReservationWithTour(reservation = reservation, tour = it))
                }
            }
            list.addAll(reservations)
        }
        return list
    }

    data class ReservationWithTour(val reservation: Reservation, val tour: Tour)
}
