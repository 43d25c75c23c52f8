package com.sytebex.topview.network.topview.requests

import com.google.gson.annotations.SerializedName

/** Items are the tour codes whose time slots between the two dates are asked for. */
class ToursAvailabilityRequest(
    @SerializedName("Device") val device: String?,
    @SerializedName("ApiKey") val apiKey: String?,
    @SerializedName("StartDate") val startDate: String,
    @SerializedName("EndDate") val endDate: String,
    @SerializedName("PromoCode") val promoCode: String?,
    @SerializedName("Items") val items: List<String>,
    @SerializedName("Quantity") val quantity: Int?,
    @SerializedName("websiteId") val websiteId: String
)
