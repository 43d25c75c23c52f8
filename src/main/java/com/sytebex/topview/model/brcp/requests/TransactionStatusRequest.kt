package com.sytebex.topview.model.brcp.requests

import com.google.gson.annotations.SerializedName

/** Class for creating/posting a Transaction Status Request to the BRCP server */
class TransactionStatusRequest(
    device: String,
    @SerializedName("authCode") val authCode: String
) : BaseBrcpRequest(device = device)
