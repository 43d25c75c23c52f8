/*
 * Shared fixtures for the data tests: the database built through the app's own module, and ticket
 * and notification rows whose fixed fields leave only ids, expiration, the adult flag and
 * reservations to the caller.
 */
package com.sytebex.topview.data

import com.sytebex.topview.di.AppModule
import com.sytebex.topview.model.Notification
import com.sytebex.topview.model.NotificationType
import com.sytebex.topview.model.brcp.ActiveStatus
import com.sytebex.topview.model.brcp.Reservation
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.AppDatabase
import org.robolectric.RuntimeEnvironment

/** The app's database, built as the app builds it. */
fun appDatabase(): AppDatabase = AppModule.provideAppDatabase(RuntimeEnvironment.getApplication())

/**
 * Every ticket is active on package 7 with no activation date and no usage; the number,
 * expiration, adult flag and reservations come from the caller.
 */
fun ticket(
    ticketNumber: String,
    expirationDate: String,
    isAdult: Boolean = true,
    reservations: List<Reservation> = emptyList()
) = Ticket(
    ticketNumber, 5, 6, isAdult, null, expirationDate, 1, ActiveStatus.ACTIVE, 7, null,
    "City pass", null, reservations, emptyList()
)

/**
 * Each notification is passed id 0 and is an unread reservation-created notice for tour T1,
 * differing only in order and ticket.
 */
fun notification(orderId: String, ticketNumber: String) =
    Notification(0, orderId, "T1", ticketNumber, false, false, "2024-01-01T00:00:00Z", NotificationType.RESERVATION_CREATED)
