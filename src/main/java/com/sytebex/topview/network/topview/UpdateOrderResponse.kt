/*
 * Gson envelope for the update-order reply. Its Success flag is separate from the nested Data's
 * IsSuccess, which reports the update itself.
 */
package com.sytebex.topview.network.topview

import com.google.gson.annotations.SerializedName

data class UpdateOrderResponse(
    @SerializedName("Data")
    val updateOrderData: UpdateOrderData?,

    @SerializedName("Success")
    val isSuccess: Boolean = false,

    @SerializedName("Reason")
    val reason: String? = null,

    @SerializedName("Message")
    val message: String? = null
)
