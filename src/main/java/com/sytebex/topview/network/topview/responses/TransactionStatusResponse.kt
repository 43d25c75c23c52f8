/*
 * Wraps a transaction-status reply: Success, Reason and Message report the outcome, and Data holds
 * the nullable TransactionStatusData body.
 */
package com.sytebex.topview.network.topview.responses

import com.google.gson.annotations.SerializedName

data class TransactionStatusResponse(
    @SerializedName("Data")
    val transactionStatusData: TransactionStatusData?,
    @SerializedName("Success")
    val isSuccess: Boolean = false,
    @SerializedName("Reason")
    val reason: String? = null,
    @SerializedName("Message")
    val message: String? = null
)
