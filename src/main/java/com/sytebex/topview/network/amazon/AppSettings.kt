package com.sytebex.topview.network.amazon

import com.google.gson.annotations.SerializedName

/** The app-wide settings file. */
data class AppSettings(
    @SerializedName("hideQRCodeDurationHours") val hideQRCodeDurationHours: Int = 24
)
