package com.sytebex.topview.model.brcp.responses

import com.google.gson.annotations.SerializedName

/** QR refresh rates per server, as older versions stored them. */
data class QRCodesRefreshResponse(
    @SerializedName("nyc") val nyc: String? = null
)
