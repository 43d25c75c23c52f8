/*
 * Gson fills tickets from the Tickets key, leaving null when that key is missing.
 */
package com.sytebex.topview.model.brcp.responses

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.model.brcp.Ticket

data class OrderActivateResponse(
    @SerializedName("Tickets") var tickets: List<Ticket>? = null
)
