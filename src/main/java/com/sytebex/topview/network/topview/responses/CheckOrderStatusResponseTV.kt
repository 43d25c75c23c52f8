/*
 * Envelope of the TopView order status answer: a success flag, a message, and the order data in
 * the same shape as the BRCP status response. Because every field has a default, a missing Success
 * key reads as false and a missing Data key as null.
 */
package com.sytebex.topview.network.topview.responses

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.model.brcp.responses.CheckOrderStatusResponse

class CheckOrderStatusResponseTV(
    @SerializedName("Data") val data: CheckOrderStatusResponse? = null,
    @SerializedName("Success") val isSuccess: Boolean = false,
    @SerializedName("Message") val message: String? = null
) {
    /**
     * When Server is absent, server is null; when Tours is absent, tours is an empty list.
     */
    companion object {
        /** The part of an order that tells which backend its tours belong to. */
        data class OrderUpdateTV(
            @SerializedName("Server") val server: Server? = null,
            @SerializedName("Tours") val tours: List<Tour> = emptyList(),
            @SerializedName("TimeZone") val timeZone: String? = null
        )
    }
}
