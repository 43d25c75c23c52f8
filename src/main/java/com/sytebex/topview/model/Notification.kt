package com.sytebex.topview.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A row of the notifications table: a reservation change of one ticket for one tour.
 */
@Parcelize
data class Notification(
    val id: Int = 0,
    val orderId: String,
    val tourId: String,
    val ticketNumber: String,
    val isRead: Boolean,
    val isShown: Boolean,
    val date: String,
    val type: NotificationType
) : Parcelable
