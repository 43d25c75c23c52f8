/*
 * Payload of an activation response: a success flag, an error message and the issued tickets. Each
 * field is nullable despite having a default.
 */
package com.sytebex.topview.network.topview.responses

import com.google.gson.annotations.SerializedName

data class ActivateOrderData(
    @SerializedName("IsSuccess") val isSuccess: Boolean? = false,
    @SerializedName("ErrorMessage") val errorMessage: String? = "",
    @SerializedName("Tickets") val activateOrderTickets: List<ActivateOrderTicket>? = listOf()
)
