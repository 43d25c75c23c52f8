package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName

/**
 * A scan of a ticket at a tour.
 */
data class Usage(
    @SerializedName("TourId")
    val tourId: String
)
