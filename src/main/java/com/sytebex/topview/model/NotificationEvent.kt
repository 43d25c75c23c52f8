package com.sytebex.topview.model

/**
 * The result of comparing a ticket's reservations for one tour before and after an order update.
 */
sealed class NotificationEvent {
    object None : NotificationEvent()
    data class ReservationChange(val change: NotificationType) : NotificationEvent()
}
