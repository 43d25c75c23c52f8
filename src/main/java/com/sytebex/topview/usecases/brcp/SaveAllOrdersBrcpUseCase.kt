/*
 * Merges order updates from the server into the local DAOs and records notifications when ticket
 * reservations appear or change. invokeWithOrderUpdate handles each order in turn. It first
 * snapshots the order's tickets and external tickets. It then writes the order row, the
 * already-stored tickets, the package's tours with freshly computed reservation states, and the
 * external tickets. Finally it re-reads both ticket sets and passes the before and after snapshots
 * to the two calculateReservationChanges methods, which insert the notifications. invokeWithOrder
 * only inserts whole orders.
 */
package com.sytebex.topview.usecases.brcp

import com.google.gson.Gson
import com.sytebex.topview.App
import com.sytebex.topview.model.Notification
import com.sytebex.topview.model.NotificationEvent
import com.sytebex.topview.model.NotificationReservationInternal
import com.sytebex.topview.model.NotificationReservationInternalWrapper
import com.sytebex.topview.model.NotificationType
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.OrderUpdate
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.model.brcp.TicketUpdate
import com.sytebex.topview.room.BrcpTicketDao
import com.sytebex.topview.room.ExternalTicketDao
import com.sytebex.topview.room.NotificationDao
import com.sytebex.topview.room.OrderDao
import com.sytebex.topview.room.TourDao
import com.sytebex.topview.util.CFADateUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no state of its own besides the five injected DAOs; every method reads and writes through
 * them.
 */
@Singleton
class SaveAllOrdersBrcpUseCase @Inject constructor(
    private val orderDao: OrderDao,
    private val ticketDao: BrcpTicketDao,
    private val tourDao: TourDao,
    private val externalTicketDao: ExternalTicketDao,
    private val notificationDao: NotificationDao
) {
    /**
     * Checks run in a fixed order and the first match wins. A missing or past orderExpirationDate
     * gives "expired". An explicit reservationRequired of false gives "tickets". If no ticket
     * reserves this tour, the result is "reservation". A single-entry tour whose reserving tickets
     * all have usage gives "used". Otherwise the result is "tickets" if any reservation is still
     * uncancelled, else "reservation".
     */
    private fun calculateTourReservationState(
        tour: Tour,
        tickets: List<TicketUpdate>
    ): String {
        // find expired pkg
        val orderExpirationDate = tour.orderExpirationDate

        if (orderExpirationDate != null) {
            // If the date cannot be converted and comes back null, the expiry check below is
            // skipped and the tour counts as not expired.
            val convertOrderDate = CFADateUtils.convertToDateTimeNoFormatsList(orderExpirationDate)
            val currentDateTime = CFADateUtils.getCurrentDateTime()

            if (convertOrderDate != null &&
                convertOrderDate.isBefore(currentDateTime)
            ) {
                return "expired"
            }

            // The comparison is with false, so a null reservationRequired goes on to the
            // reservation checks.
            if (tour.reservationRequired == false) {
                return "tickets"
            }

            val ticketsWithTour = mutableListOf<TicketUpdate>()

            // A ticket is added once per matching reservation, so it can appear twice; the all/any
            // tests below give the same answer either way.
            for (ticket in tickets) {
                val reservations = ticket.reservations ?: continue

                for (reservation in reservations) {
                    if (reservation.tourId == tour.tourCode) {
                        ticketsWithTour.add(ticket)
                    }
                }
            }

            if (ticketsWithTour.isEmpty()) {
                return "reservation"
            } else {
                // Each ticket reserving the tour needs a usage entry with the same tourCode; a
                // null usage list counts as not used.
                val allTicketsForTourUsed = ticketsWithTour.all { ticket ->
                    ticket.usage?.any { it.tourId == tour.tourCode } == true
                }

                // A null or false isSingleEntry never yields "used", even when every ticket has
                // been used.
                if (tour.isSingleEntry == true && allTicketsForTourUsed) {
                    return "used"
                }

                // Any reservation for this tour without a cancellation date keeps the tour in the
                // "tickets" state.
                val hasActiveReservationForTour = ticketsWithTour
                    .flatMap { it.reservations.orEmpty() }
                    .filter { it.tourId == tour.tourCode }
                    .any { it.cancellationDate == null }

                // Example: a ticket holds two reservations for the tour. If both have a
                // cancellationDate, the result is "reservation". If one lacks a cancellationDate,
                // the result is "tickets".
                return if (!hasActiveReservationForTour) {
                    "reservation"
                } else {
                    "tickets"
                }
            }
        } else {
            // A tour with no expiration date at all is also reported as "expired".
            return "expired"
        }
    }


    /**
     * The ticket numbers and the codes of reservation-required tours are read once, before any
     * order is written. Later orders in the same call therefore still see the tour codes from
     * before this call's tour replacement.
     */
    suspend fun invokeWithOrderUpdate(orders: List<OrderUpdate>) {
        val allTickets = ticketDao.getAllTickets()
        // This list decides which tickets count. Update tickets whose number is not already stored
        // are neither updated nor inserted, and external tickets tied to them are dropped.
        val ticketNumbers = allTickets.map { it.ticketNumber }
        val toursWithReservationRequired = tourDao.getAllToursWithReservationRequired()
        val tourCodes = toursWithReservationRequired.map { it.tourCode }

        for (order in orders) {
            val orderId = order.orderId
            // These snapshots must be taken before the writes below, because the change detection
            // at the end compares them with the rows as rewritten.
            val oldTickets = ticketDao.getAllTicketsForOrderId(orderId)
            val oldExternalTickets = externalTicketDao.getAllExternalTicketsByOrderId(orderId)

            // apply changes the tour objects of order.tours in place, so tours holds the same
            // instances, each now carrying the order's packageId.
            val tours = order.tours.map {
                it.apply {
                    packageId = order.packageId
                }
            }

            // When the update carries no server, App.server is stored instead.
            orderDao.updatePartial(
                orderId,
                order.server ?: App.server,
                order.adults,
                order.kids,
                order.packageId,
                order.packageName,
                order.firstName,
                order.lastName,
                order.email,
                order.packageCategory,
                order.packageValidity,
                order.activationDate,
                order.expirationDate,
                order.preferredActivationDate,
                order.cfaDisplayPrice,
                order.totalPrice,
                order.adultPrice,
                order.kidPrice,
                order.timeZone
            )

            val storedOrderTickets = order.tickets.filter {
                ticketNumbers.contains(it.ticketNumber)
            }

            storedOrderTickets.forEach {
                // The reservations and usage lists are stored as JSON strings built by Gson.
                ticketDao.updatePartial(
                    it.ticketNumber,
                    it.isAdult,
                    it.activationDate,
                    it.expirationDate,
                    it.status,
                    Gson().toJson(it.reservations),
                    Gson().toJson(it.usage),
                )
            }

            // Tours of the package are deleted only when the update brings tours. With an empty
            // list the stored tours stay, and insertAllTours adds nothing.
            if (order.tours.isNotEmpty()) {
                tourDao.deleteAllToursWithPackageId(order.packageId)
            }

            tours.forEach {
                // The state is computed from the update's own ticket payloads, not from database
                // rows, and only from tickets already stored locally.
                it.reservationStatus = calculateTourReservationState(it, storedOrderTickets)
            }

            tourDao.insertAllTours(tours)

            val externalTickets = order.externalTickets.filter {
                ticketNumbers.contains(it.associatedTicketNumber)
            }

            // Removal runs before insertion, so the newly inserted external tickets are not caught
            // by it.
            externalTicketDao.deleteExternalTicketsForAssociatedTicketNumbers(orderId)
            externalTicketDao.insertAllExternalTickets(externalTickets)

            // Both sets are re-read after the writes so the comparison sees rows as they are now
            // stored.
            val newTicketsFromDb = ticketDao.getAllTicketsForOrderId(orderId)
            val newExternalTicketsFromDb = externalTicketDao.getAllExternalTicketsByOrderId(orderId)

            // determine reservation change
            this@SaveAllOrdersBrcpUseCase.calculateReservationChangesForInternalTickets(
                orderId,
                oldTickets,
                newTicketsFromDb,
                tourCodes
            )
            // External tickets are compared the same way, but they are keyed by their
            // associatedTicketNumber.
            this@SaveAllOrdersBrcpUseCase.calculateReservationChangesForExternalTickets(
                orderId,
                oldExternalTickets,
                newExternalTicketsFromDb,
                tourCodes
            )
        }
    }

    /**
     * Only the orders are inserted; no tickets, tours or notifications are written here.
     */
    suspend fun invokeWithOrder(orders: List<Order>) {
        orderDao.insertAllOrders(orders)
    }


    /**
     * New reservations produce RESERVATION_CREATED, and changed ones produce whatever change
     * findUpdateChange reports. Reservations present only in the old snapshot produce no
     * notification.
     */
    private suspend fun calculateReservationChangesForExternalTickets(
        orderId: String,
        oldTickets: List<ExternalTicket>,
        newTickets: List<ExternalTicket>,
        toursWithReservationRequired: List<String>
    ) {
        // One timestamp is shared by every notification this call creates.
        val currentTime = CFADateUtils.getCurrentDateTime()
        // A ticket is kept if any of its reservations targets a reservation-required tour, but
        // then all its reservations are flattened, including those for other tours. Grouping uses
        // "ticket|tour": ticket A1 with two reservations for tour T5 becomes one group, A1|T5,
        // holding both.
        val oldGroup = oldTickets
            .filter { ticket ->
                ticket.reservations?.any { toursWithReservationRequired.contains(it.tourId) } ?: false
            }
            .flatMap { ticket ->
                ticket.reservations.orEmpty().map { reservation ->
                    NotificationReservationInternal(
                        ticket.associatedTicketNumber ,
                        reservation
                    )
                }
            }.groupBy {
                "${it.ticketNumber}|${it.reservation.tourId}"
            }.values.map { it ->
                NotificationReservationInternalWrapper(it)
            }.toMutableSet()

        val newGroup = newTickets
            .filter { ticket ->
                ticket.reservations?.any { toursWithReservationRequired.contains(it.tourId) } ?: false
            }
            .flatMap { ticket ->
                ticket.reservations.orEmpty().map { reservation ->
                    NotificationReservationInternal(
                        ticket.associatedTicketNumber,
                        reservation
                    )
                }
            }.groupBy {
                "${it.ticketNumber}|${it.reservation.tourId}"
            }.values.map { it ->
                NotificationReservationInternalWrapper(it)
            }.toMutableSet()


        val notifications = mutableListOf<Notification>()

        // Groups for which getLatestReservation returns null are skipped.
        newGroup.forEach { newItem ->
            val itemLatestReservation = newItem.getLatestReservation() ?: return@forEach

            // The old group is matched on the latest reservation's tourId and ticket number. This
            // is the same pair as the grouping key, so at most one old group fits.
            val oldItem = oldGroup.find {
                it.getLatestReservation()?.reservation?.tourId == itemLatestReservation.reservation.tourId
                    && it.getLatestReservation()?.ticketNumber == itemLatestReservation.ticketNumber
            }

            // When a match exists, findUpdateChange decides the outcome: None adds nothing, and
            // ReservationChange adds a notification with its change type.
            if (oldItem != null) {
                val changeEvent = newItem.findUpdateChange(oldItem)
                when (changeEvent) {
                    is NotificationEvent.None -> {    }
                    is NotificationEvent.ReservationChange -> {
                        notifications.add(
                            Notification(
                                0,
                                orderId,
                                itemLatestReservation.reservation.tourId,
                                itemLatestReservation.ticketNumber,
                                false,
                                false,
                                currentTime.toString(),
                                changeEvent.change
                            )
                        )
                    }
                }
            } else {
                // No earlier group exists for this ticket and tour, so the reservation is reported
                // as newly created.
                notifications.add(
                    Notification(
                        0,
                        orderId,
                        itemLatestReservation.reservation.tourId,
                        itemLatestReservation.ticketNumber,
                        false,
                        false,
                        currentTime.toString(),
                        NotificationType.RESERVATION_CREATED
                    )
                )
            }
        }

        // All notifications are written in one call after the loop, even when the list is empty.
        notificationDao.insertAllNotifications(notifications)

    }


    /**
     * Mirrors the external-ticket version. Here reservations is read without a null check, and the
     * key uses the ticket's own ticketNumber.
     */
    private suspend fun calculateReservationChangesForInternalTickets(
        orderId: String,
        oldTickets: List<Ticket>,
        newTickets: List<Ticket>,
        toursWithReservationRequired: List<String>
    ) {
        val currentTime = CFADateUtils.getCurrentDateTime()
        // The same filter and grouping as for external tickets: ticket A1 with reservations for T5
        // and T7 yields the groups A1|T5 and A1|T7, provided at least one of those tours requires
        // reservation.
        val oldGroup = oldTickets
            .filter { ticket ->
                ticket.reservations.any { toursWithReservationRequired.contains(it.tourId) }
            }
            .flatMap { ticket ->
                ticket.reservations.map { reservation ->
                    NotificationReservationInternal(
                        ticket.ticketNumber,
                        reservation
                    )
                }
            }.groupBy {
                "${it.ticketNumber}|${it.reservation.tourId}"
            }.values.map { it ->
                NotificationReservationInternalWrapper(it)
            }.toMutableSet()

        val newGroup = newTickets
            .filter { ticket ->
                ticket.reservations.any { toursWithReservationRequired.contains(it.tourId) }
            }
            .flatMap { ticket ->
                ticket.reservations.map { reservation ->
                    NotificationReservationInternal(
                        ticket.ticketNumber,
                        reservation
                    )
                }
            }.groupBy {
                "${it.ticketNumber}|${it.reservation.tourId}"
            }.values.map { it ->
                NotificationReservationInternalWrapper(it)
            }.toMutableSet()


        val notifications = mutableListOf<Notification>()

        // Each new group's latest reservation is looked up in the old snapshot by tour and ticket
        // number, exactly as for external tickets.
        newGroup.forEach { newItem ->
            val itemLatestReservation = newItem.getLatestReservation() ?: return@forEach

            val oldItem = oldGroup.find {
                it.getLatestReservation()?.reservation?.tourId == itemLatestReservation.reservation.tourId
                        && it.getLatestReservation()?.ticketNumber == itemLatestReservation.ticketNumber
            }

            if (oldItem != null) {
                val changeEvent = newItem.findUpdateChange(oldItem)

                when (changeEvent) {
                    is NotificationEvent.None -> {}
                    is NotificationEvent.ReservationChange -> {
                        notifications.add(
                            Notification(
                                0,
                                orderId,
                                itemLatestReservation.reservation.tourId,
                                itemLatestReservation.ticketNumber,
                                false,
                                false,
                                currentTime.toString(),
                                changeEvent.change
                            )
                        )
                    }
                }
            } else {
                // A group missing from the old snapshot gives RESERVATION_CREATED, stamped with
                // the shared currentTime.
                notifications.add(
                    Notification(
                        0,
                        orderId,
                        itemLatestReservation.reservation.tourId,
                        itemLatestReservation.ticketNumber,
                        false,
                        false,
                        currentTime.toString(),
                        NotificationType.RESERVATION_CREATED
                    )
                )
            }
        }

        // The batch covers only this order's internal tickets; external-ticket notifications are
        // inserted by their own call.
        notificationDao.insertAllNotifications(notifications)

    }
}
