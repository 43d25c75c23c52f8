/*
 * Body that cancels the listed tickets' reservations on one tour; ticket ids and email may be
 * null.
 */
package com.sytebex.topview.network.topview.requests

import com.google.gson.annotations.SerializedName

class CancelReservationRequest(
    @SerializedName("Device") val deviceId: String,
    @SerializedName("Email") val email: String?,
    @SerializedName("TourCode") val tourCode: String,
    @SerializedName("TicketIds") val ticketIds: List<String?>
)
