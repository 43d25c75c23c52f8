/*
 * Payment and reservation details sent to confirm a booking. Unlike the other request bodies here,
 * it extends BaseBrcpRequest rather than BaseTopviewRequest.
 */
package com.sytebex.topview.network.topview.requests

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.model.brcp.requests.BaseBrcpRequest

/**
 * device is a plain parameter passed to BaseBrcpRequest, not a property of this class. JSON keys
 * are case-sensitive, so reservationIds goes out as reservationLockIds, and lowercase keys such as
 * startTime and websiteId must stay exactly as written.
 */
class ConfirmReservationRequest(
    device: String,
    @SerializedName("TransactionID") var transactionId: String?,

    @SerializedName("PaymentToken") var paymentToken: String?,
    @SerializedName("reservationLockIds") var reservationIds: List<Int>?,
    @SerializedName("Email") var email: String?,
    @SerializedName("FirstName") var firstName: String?,
    @SerializedName("LastName") var lastName: String?,
    @SerializedName("startTime") var startTime: String?,
    @SerializedName("TourCode") var tourCode: String?,
    @SerializedName("SquareToken") var squareToken: String?,
    @SerializedName("FeeTotal") var feeTotal: Double?,
    @SerializedName("VerificationToken") var verificationToken: String?,
    @SerializedName("PaymentLoc") var paymentLoc: String?,
    @SerializedName("websiteId") val websiteId: String
) : BaseBrcpRequest(device = device)
