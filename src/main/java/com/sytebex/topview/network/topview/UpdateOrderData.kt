/*
 * Gson model for the Data part of an update-order reply. Missing fields default to false and null.
 */
package com.sytebex.topview.network.topview

import com.google.gson.annotations.SerializedName

data class UpdateOrderData(
    @SerializedName("IsSuccess")
    val isUpdateSuccess: Boolean = false,

    @SerializedName("ErrorMessage")
    val errorMessage: String? = null
)
