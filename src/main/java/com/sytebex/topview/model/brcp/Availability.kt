package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName

/**
 * One bookable start time of a tour. Trip is set only for tours with several departures.
 */
open class Availability(
    @SerializedName("StartTime") val startTime: String = "",
    @SerializedName("Trip") val trip: Trip? = null
) {
    /** An availability for a date alone, with no time slot or trip. */
    constructor(date: String) : this(startTime = date, trip = null)

    data class Trip(
        @SerializedName("Id") val id: Int,
        @SerializedName("StopId") val stopId: Int? = null
    )
}
