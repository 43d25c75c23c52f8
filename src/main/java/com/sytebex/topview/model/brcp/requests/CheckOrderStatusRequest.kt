package com.sytebex.topview.model.brcp.requests

import com.google.gson.annotations.SerializedName

/** Asks for the current state of the given orders; the TopView API also takes the website id. */
class CheckOrderStatusRequest(
    device: String,
    @SerializedName("OrderIds") val orderIds: List<String>,
    @SerializedName("websiteId") val websiteId: String? = null
) : BaseBrcpRequest(device = device)
