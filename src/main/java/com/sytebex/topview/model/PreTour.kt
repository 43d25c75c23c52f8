package com.sytebex.topview.model

import com.google.gson.annotations.SerializedName

/**
 * A tour as the transaction status answer lists it, before the order is downloaded.
 */
data class PreTour(
    @SerializedName("TourCode")
    val tourCode: String? = null,
    @SerializedName("Name")
    val name: String? = null
)
