package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName

/** A start time with a separate time slot for adults and for kids. */
class PassengerDependentAvailability(
    startTime: String = "",
    trip: Availability.Trip? = null,
    @SerializedName("Passengers") val passengers: Passengers? = null
) : Availability(startTime, trip) {

    data class Passengers(
        @SerializedName("Adult") val adult: PassengerSlot? = null,
        @SerializedName("Kid") val kid: PassengerSlot? = null
    )

    data class PassengerSlot(
        @SerializedName("TimeslotId") val timeslotId: Int? = null
    )
}
