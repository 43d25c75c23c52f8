package com.sytebex.topview.model.brcp.responses

import com.google.gson.annotations.SerializedName

/** The fee for moving one ticket's reservation; 0 when the ticket has none to move. */
data class RescheduleFeesResponseItem(
    @SerializedName("TicketId") val ticketId: String,
    @SerializedName("Fee") val fee: Double = 0.0
)
