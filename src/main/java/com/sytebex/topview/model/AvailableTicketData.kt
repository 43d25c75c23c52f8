package com.sytebex.topview.model

/**
 * An order code's check for the older screens: the tickets it still has to download and its
 * package, or the error message when the check failed.
 */
data class AvailableTicketData(
    val errorMessage: String?,
    val availableTickets: List<AvailableTicket>?,
    val packageName: String?,
)
