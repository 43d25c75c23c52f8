/*
 * Envelope for the activation call. Success, Reason and Message describe the call itself, while
 * Data carries the ActivateOrderData payload, which may be absent.
 */
package com.sytebex.topview.network.topview.responses

import com.google.gson.annotations.SerializedName

data class ActivateOrderResponse(
    @SerializedName("Data") val activateOrderData: ActivateOrderData?,
    @SerializedName("Success") val isSuccess: Boolean = false,
    @SerializedName("Reason") val reason: String? = null,
    @SerializedName("Message") val message: String? = null
)
