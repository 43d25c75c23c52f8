package com.sytebex.topview.model

/**
 * The kind of reservation change a notification reports; stored by name.
 */
enum class NotificationType {
    RESERVATION_CREATED,
    RESERVATION_RESCHEDULED,
    RESERVATION_CANCELLED
}
