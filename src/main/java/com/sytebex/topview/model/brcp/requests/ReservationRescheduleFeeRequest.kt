/*
 * Request body that asks what moving the listed tickets' reservations to a new timeslot on a tour
 * would cost; each ticket sends only its id.
 */
package com.sytebex.topview.model.brcp.requests

import com.google.gson.annotations.SerializedName

class ReservationRescheduleFeeRequest(
    device: String,
    @SerializedName("TicketIds") val ticketIds: List<TicketId>,
    @SerializedName("TourCode") val tourCode: String,
    @SerializedName("TimeslotMillis") val timeslotMillis: Long,
    @SerializedName("AdmissionType") val admissionType: String
) : BaseBrcpRequest(device = device) {

    data class TicketId(
        @SerializedName("TicketId") val ticketId: String
    )
}
