package com.sytebex.topview.model

import com.sytebex.topview.model.brcp.Reservation

/**
 * A reservation together with the number of the ticket it belongs to.
 */
data class NotificationReservationInternal(
    val ticketNumber: String,
    val reservation: Reservation
)
