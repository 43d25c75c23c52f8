/*
 * Request body that books tickets on one tour at one timeslot, with each ticket carrying its own
 * time slot id; trip and email may be null, and device goes to BaseBrcpRequest.
 */
package com.sytebex.topview.model.brcp.requests

import com.google.gson.annotations.SerializedName

class CreateReservationRequest(
    device: String,
    @SerializedName("TicketIds") val ticketIds: List<TicketId>,
    @SerializedName("TourCode") val tourCode: String,
    @SerializedName("AdmissionType") val admissionType: String,
    @SerializedName("Timeslot") val timeslot: Long,
    @SerializedName("Trip") val trip: Trip?,
    @SerializedName("Email") val email: String?
) : BaseBrcpRequest(device = device) {

    /**
     * One ticket, with its passenger group and the time slot id picked for that group.
     */
    data class TicketId(
        @SerializedName("TicketId") val ticketId: String,
        @SerializedName("Group") val group: String,
        @SerializedName("TimeslotId") val timeslotId: Int
    )

    /**
     * The chosen departure; stopId may be null.
     */
    data class Trip(
        @SerializedName("Id") val id: Int,
        @SerializedName("StopId") val stopId: Int?
    )
}
