/*
 * Holds the body of a transaction-status reply as Gson maps it from JSON, each property bound by
 * @SerializedName to a capitalised key; names, email, tours, activation date, tickets and server
 * are nullable.
 */
package com.sytebex.topview.network.topview.responses

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.PreTour
import com.sytebex.topview.model.brcp.Server

/**
 * Only packageName is a var, so it is the one field callers can reassign after parsing; all dates
 * stay raw strings.
 */
data class TransactionStatusData(
    @SerializedName("OrderId")val orderId: String,
    @SerializedName("PackageId")val packageId: Int,
    @SerializedName("PackageName")var packageName: String,
    @SerializedName("Adults")val adults: Int = 0,
    @SerializedName("Kids")val kids: Int = 0,
    @SerializedName("FirstName")val firstName: String? = null,
    @SerializedName("LastName")val lastName: String? = null,
    @SerializedName("Email")val email: String? = null,
    @SerializedName("Tours")val tours: List<PreTour>? = null,
    @SerializedName("DurationValidity")val durationValidity: String,
    @SerializedName("ActivationDate")val activationDate: String? = null,
    @SerializedName("ExpirationDate")val expirationDate: String,
    @SerializedName("AvailableTickets") val availableTickets: List<AvailableTicket>?= null,
    @SerializedName("Server")val server: Server? = null
) {
}
