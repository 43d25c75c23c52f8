package com.sytebex.topview.network.topview.requests

import com.google.gson.annotations.SerializedName

/** Holds places on one tour start time for the given ticket numbers until it is confirmed. */
class ReservationLockRequest(
    @SerializedName("Device") val deviceId: String,
    @SerializedName("Items") val items: List<String>,
    @SerializedName("TourId") val tourId: String,
    @SerializedName("StartTime") val startTime: String?,
    @SerializedName("TripId") val tripId: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("websiteId") val websiteId: String
)
