/*
 * Request body naming the order to activate, plus BaseTopviewRequest's shared fields.
 */
package com.sytebex.topview.network.topview.requests

import com.google.gson.annotations.SerializedName

class ActivateOrderRequest(
    @SerializedName("OrderID")
    val orderId: String
) : BaseTopviewRequest()
