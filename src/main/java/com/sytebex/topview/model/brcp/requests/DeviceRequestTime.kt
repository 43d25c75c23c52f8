package com.sytebex.topview.model.brcp.requests

import com.google.gson.annotations.SerializedName

/** The time a request was built, in the device's zone and in New York's. */
data class DeviceRequestTime(
    @SerializedName("Local") val local: String,
    @SerializedName("NewYork") val newYork: String
)
