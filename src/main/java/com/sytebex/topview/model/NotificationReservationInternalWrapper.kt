package com.sytebex.topview.model

/**
 * The reservations of one ticket for one tour, in the order the backend lists them (the newest
 * last).
 */
data class NotificationReservationInternalWrapper(
    val reservations: List<NotificationReservationInternal>
) {
    /**
     * The newest active reservation, or the newest one when all are cancelled.
     */
    fun getLatestReservation(): NotificationReservationInternal? =
        reservations.lastOrNull { it.reservation.cancellationDate.isNullOrEmpty() }
            ?: reservations.lastOrNull()

    /**
     * Compares this (new) state with the old one: a newly cancelled reservation is a
     * cancellation, another reservation or start date in place of an active one is a reschedule,
     * and a new reservation after a cancelled one is a creation.
     */
    fun findUpdateChange(old: NotificationReservationInternalWrapper): NotificationEvent {
        val new = getLatestReservation()?.reservation ?: return NotificationEvent.None
        val previous = old.getLatestReservation()?.reservation
            ?: return NotificationEvent.ReservationChange(NotificationType.RESERVATION_CREATED)
        val wasActive = previous.cancellationDate.isNullOrEmpty()
        val isActive = new.cancellationDate.isNullOrEmpty()
        return when {
            wasActive && !isActive ->
                NotificationEvent.ReservationChange(NotificationType.RESERVATION_CANCELLED)
            isActive && (new.reservationId != previous.reservationId || new.startDate != previous.startDate) ->
                NotificationEvent.ReservationChange(
                    if (wasActive) NotificationType.RESERVATION_RESCHEDULED else NotificationType.RESERVATION_CREATED
                )
            else -> NotificationEvent.None
        }
    }
}
