/*
 * One ticket returned by activation. ticketNumber is the only non-null field, and dates are kept
 * as raw strings. status defaults to "Active" when a ticket is built in code without one.
 */
package com.sytebex.topview.network.topview.responses

import com.google.gson.annotations.SerializedName

data class ActivateOrderTicket(
    @SerializedName("TicketNumber") val ticketNumber: String,
    @SerializedName("PackageId") val packageId: Int?,
    @SerializedName("IsAdult") val isAdult: Boolean?,
    @SerializedName("ActivationDate") val activationDate: String? = null,
    @SerializedName("ExpirationDate") val expirationDate: String?,
    @SerializedName("ActiveStatus") val status: String? = "Active"
)
