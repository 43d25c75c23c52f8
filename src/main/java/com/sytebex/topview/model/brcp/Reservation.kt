package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.model.TATTableAssignment

/**
 * One reservation of a ticket for a tour. A reservation without a cancellation date is active; a
 * rescheduled reservation stays in the list with its cancellation date and a new one follows it.
 */
data class Reservation(
    @SerializedName("TourId")
    val tourId: String,
    @SerializedName("StartDate")
    val startDate: String? = null,
    @SerializedName("EndDate")
    val endDate: String? = null,
    @SerializedName("ReservationId")
    val reservationId: String? = null,
    @SerializedName("CancellationDate")
    val cancellationDate: String? = null,
    @SerializedName("TableAssignment")
    val tableAssignment: TATTableAssignment? = null,
    @SerializedName("StopName")
    val stopName: String? = null,
    @SerializedName("TransportUnitName")
    val transportUnitName: String? = null
)
