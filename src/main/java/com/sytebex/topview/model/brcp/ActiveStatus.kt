package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName

/**
 * A ticket's state on the backend. Converters stores it as Gson JSON text (e.g. "\"Redeemed\"").
 */
enum class ActiveStatus {
    @SerializedName("Pending")
    PENDING,

    @SerializedName("Active")
    ACTIVE,

    @SerializedName("Redeemed")
    REDEEMED,

    @SerializedName("Expired")
    EXPIRED
}
