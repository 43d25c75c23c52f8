package com.sytebex.topview.model.brcp

/**
 * A downloaded ticket (brcp_ticket_table). The constructor order is the column order that
 * BrcpTicketDao_Impl passes.
 */
data class Ticket(
    val ticketNumber: String,
    val n1: Int,
    val n2: Int,
    val isAdult: Boolean,
    val activationDate: String?,
    val expirationDate: String,
    val sequenceNumber: Int,
    val status: ActiveStatus,
    val packageId: Int,
    val redemptionTime: String? = null,
    val packageName: String,
    val packageCategory: String? = null,
    val reservations: List<Reservation>,
    val usage: List<Usage>,
) {
    /**
     * The order id is the first 12 characters of the ticket number.
     */
    val orderId: String
        get() = ticketNumber.take(12)

    /**
     * Returns a copy with the given reservation added after the existing ones.
     */
    fun createCopyWithReservation(
        startDate: String,
        tourCode: String,
        reservationId: String,
        endDate: String,
        cancellationDate: String
    ): Ticket = copy(
        reservations = reservations + Reservation(
            tourId = tourCode,
            startDate = startDate,
            endDate = endDate,
            reservationId = reservationId,
            cancellationDate = cancellationDate.ifEmpty { null }
        )
    )
}
