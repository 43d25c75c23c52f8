package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName

/** A start time whose one time slot serves every ticket, adult or kid. */
class PassengerIndependentAvailability(
    startTime: String = "",
    trip: Availability.Trip? = null,
    @SerializedName("TimeSlotId") val timeSlotId: Int? = null
) : Availability(startTime, trip)
