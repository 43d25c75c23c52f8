/*
 * Order update body where only orderId is required. The contact fields and the preferred
 * activation date default to null.
 */
package com.sytebex.topview.network.topview.requests

import com.google.gson.annotations.SerializedName

class UpdateOrderRequest(
    @SerializedName("OrderId") val orderId: String,
    @SerializedName("Email") val email: String? = null,
    @SerializedName("FirstName") val firstName: String? = null,
    @SerializedName("LastName") val lastName: String? = null,
    @SerializedName("PreferredActivationDate") val preferredActivationDate: String? = null
) : BaseTopviewRequest()
