package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName

/**
 * A ticket as the redeem answer reports it when tickets are downloaded.
 */
data class TicketInfo(
    @SerializedName("TicketNumber")
    val ticketNumber: String,
    @SerializedName("N1")
    val n1: Int,
    @SerializedName("N2")
    val n2: Int,
    @SerializedName("IsAdult")
    val isAdult: Boolean,
    @SerializedName("ActivationDate")
    val activationDate: String? = null,
    @SerializedName("ExpirationDate")
    val expirationDate: String,
    @SerializedName("SequenceNumber")
    val sequenceNumber: Int,
    @SerializedName("ActiveStatus")
    val activeStatus: ActiveStatus,
    @SerializedName("Reservations")
    val reservations: List<Reservation>? = null,
)
