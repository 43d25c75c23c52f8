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
) : Parcelable {
    /** A ticket known by its code alone (typed or scanned): redeeming reads only the number. */
    constructor(ticketNumber: String) : this(ticketNumber, true, 0)
}
