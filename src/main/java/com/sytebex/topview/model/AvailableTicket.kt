package com.sytebex.topview.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A ticket offered for download or for a reservation.
 */
@Parcelize
data class AvailableTicket(
    @SerializedName("TicketNumber")
    val ticketNumber: String,
    @SerializedName("IsAdult")
    val isAdult: Boolean,
    @SerializedName("SequenceNumber")
    val sequenceNumber: Int,
) : Parcelable
