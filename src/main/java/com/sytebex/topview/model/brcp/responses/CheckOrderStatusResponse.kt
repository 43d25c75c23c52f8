package com.sytebex.topview.model.brcp.responses

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.model.brcp.OrderUpdate

/** orders is a var so the repository can drop the orders it cannot show. */
class CheckOrderStatusResponse(
    @SerializedName("Orders") var orders: List<OrderUpdate> = emptyList()
)
