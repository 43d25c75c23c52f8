package com.sytebex.topview.model.brcp.requests

import com.google.gson.annotations.SerializedName

/** Confirms a created reservation; the payment fields stay null when it is free. */
class CheckoutReservationWithPaymentRequest(
    device: String,
    @SerializedName("TransactionID") val transactionId: String,
    @SerializedName("PaymentToken") val paymentToken: String?,
    @SerializedName("Total") val total: Double?,
    @SerializedName("VerificationToken") val verificationToken: String?,
    @SerializedName("Email") val email: String?
) : BaseBrcpRequest(device = device)
