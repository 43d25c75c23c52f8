/*
 * Wraps the redemption payload, which may be null, together with a success flag that defaults to
 * false and an optional reason and message.
 */
package com.sytebex.topview.model.brcp.responses

import com.google.gson.annotations.SerializedName

data class RedeemTicketSingleNewValidityResponse (
    @SerializedName("Data") val redeemTicketData: RedeemTicketSingleNewValidityData?,
    @SerializedName("Success") val isSuccess:Boolean = false,
    @SerializedName("Reason") val reason:String?=null,
    @SerializedName("Message") val message: String?=null,
)
