/*
 * Envelope of the TopView tours availability answer, with start times grouped under each tour
 * code.
 */
package com.sytebex.topview.network.topview.responses

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.model.brcp.PassengerIndependentAvailability

/** Free start times per tour; each slot serves adults and kids alike. */
class ToursAvailabilityResponse(
    @SerializedName("Data") val data: List<TourAvailability>? = null,
    @SerializedName("Success") val isSuccess: Boolean = false,
    @SerializedName("Message") val message: String? = null
) {
    /**
     * availabilities are read directly as PassengerIndependentAvailability, so each one carries a
     * single TimeSlotId.
     */
    class TourAvailability(
        @SerializedName("TourCode") val tourCode: String? = null,
        @SerializedName("Availabilities") val availabilities: List<PassengerIndependentAvailability>? = null
    )

    /**
     * Flattens every tour's slots into one list and drops the tour codes; null data or null
     * availabilities add nothing. Tour A with 2 slots and tour B with 1 give 3 items.
     */
    fun mapToPassengerIndependantAvailability(): List<Availability> =
        data.orEmpty().flatMap { it.availabilities.orEmpty() }
}
