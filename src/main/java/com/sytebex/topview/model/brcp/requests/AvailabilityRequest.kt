/*
 * Request body that asks for a tour's availability between two dates for a list of tickets, each
 * tagged with its passenger group and admission type; device goes to the BaseBrcpRequest
 * constructor.
 */
package com.sytebex.topview.model.brcp.requests

import com.google.gson.annotations.SerializedName

class AvailabilityRequest(
    device: String,
    @SerializedName("StartDate") val startDate: String,
    @SerializedName("EndDate") val endDate: String,
    @SerializedName("TicketIds") val ticketIds: List<TicketId>,
    @SerializedName("TourId") val tourId: String,
    @SerializedName("AdmissionType") val admissionType: String
) : BaseBrcpRequest(device = device) {

    /** group is "adult" or "kid". */
    data class TicketId(
        @SerializedName("TicketId") val ticketId: String,
        @SerializedName("Group") val group: String
    )
}
