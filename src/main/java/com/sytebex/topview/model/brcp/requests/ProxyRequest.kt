package com.sytebex.topview.model.brcp.requests

import com.google.gson.annotations.SerializedName

/** The one body the BRCP proxy takes for order and cancellation calls; unused fields stay null. */
class ProxyRequest(
    @SerializedName("AppIdentifier") val appIdentifier: String? = null,
    @SerializedName("OS") val os: String? = null,
    @SerializedName("DeviceId") val deviceId: String? = null,
    @SerializedName("AppVersion") val appVersion: String? = null,
    @SerializedName("MultiKey") val multiKey: String? = null,
    @SerializedName("LegacyAuthCodes") val legacyAuthCodes: List<String>? = null,
    @SerializedName("AuthCode") val authCode: String? = null,
    @SerializedName("Email") var email: String? = null,
    @SerializedName("PreferredActivationDate") val preferredActivationDate: String? = null,
    @SerializedName("ReservationIds") val reservationIds: List<String>? = null,
    @SerializedName("TourCode") val tourCode: String? = null,
    @SerializedName("TicketIds") val ticketIds: List<String>? = null,
    @SerializedName("OrderId") val orderId: String? = null
)
