package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName

/**
 * A ticket as the order status answer reports it (OrderUpdate.tickets).
 */
data class TicketUpdate(
    @SerializedName("TicketNumber")
    val ticketNumber: String,
    @SerializedName("IsAdult")
    val isAdult: Boolean,
    @SerializedName("ActivationDate")
    val activationDate: String,
    @SerializedName("ExpirationDate")
    val expirationDate: String,
    @SerializedName("ActiveStatus")
    val status: ActiveStatus,
    @SerializedName("Reservations")
    val reservations: List<Reservation>? = null,
    @SerializedName("Usages")
    val usage: List<Usage>? = null,
)
