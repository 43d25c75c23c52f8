package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** What a reservation costs; a total of 0 or null means it is free. */
data class PaymentInfo(
    @SerializedName("Total") val total: Double? = null
) : Serializable
