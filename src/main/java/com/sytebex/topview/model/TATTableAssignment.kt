package com.sytebex.topview.model

import com.google.gson.annotations.SerializedName

/**
 * The table (and, on a shared table, the seat) assigned to a reservation.
 */
data class TATTableAssignment(
    @SerializedName("Table")
    val table: String? = null,
    @SerializedName("Seat")
    val seat: String? = null,
    @SerializedName("IsShared")
    val isShared: Boolean? = null
)
