package com.sytebex.topview.model

import com.google.gson.annotations.SerializedName

/** data is the QR refresh delay as the server sends it, as text. */
data class CFAQRDelayResponse(
    @SerializedName("Data") val data: String? = null,
    @SerializedName("Message") val message: String? = null
)
