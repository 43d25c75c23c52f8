package com.sytebex.topview.jobs

// Steps and server look-ups shared by the reservation and tickets job tests.

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.host.AppHost
import com.sytebex.topview.host.AppHost.Companion.await
import com.sytebex.topview.host.AppHost.Companion.awaitDestination
import com.sytebex.topview.host.AppHost.Companion.downloadAll
import com.sytebex.topview.host.AppHost.Companion.settle
import com.sytebex.topview.host.AppHost.Companion.shownText
import com.sytebex.topview.host.AppHost.Companion.tap
import com.sytebex.topview.host.AppHost.Companion.visibleTexts
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** From My Orders: download all of HARBOR000001's tickets, start the pass today and land on its tours. */
fun downloadHarborOrderToItsTours(activity: MainActivity) {
    tap(activity, activity.getString(R.string.download_tickets))
    awaitDestination(activity, R.id.downloadTicketsToAppFragment)
    activity.findViewById<EditText>(R.id.etOrderCode).setText("HARBOR000001")
    activity.findViewById<View>(R.id.btnContinue).performClick()
    downloadAll(activity)
    awaitDestination(activity, R.id.startDateCalendarFragment)
    tap(activity, LocalDate.now().dayOfMonth.toString())
    tap(activity, activity.getString(R.string.confirm))
    awaitDestination(activity, R.id.toursFragment)
}

/** From the tours list: reserve [tour] for [tickets] at [time] tomorrow, up to Confirm reservation. */
fun reserveFromTheTours(activity: MainActivity, tour: String, time: String, vararg tickets: String) {
    tapNear(activity, activity.getString(R.string.reserve), tour)
    awaitDestination(activity, R.id.confirmReservationTicketsFragment)
    tickets.forEach { tap(activity, it) }
    tap(activity, activity.getString(R.string.continue_txt))
    awaitDestination(activity, R.id.confirmReservationTimeSlotsFragment)
    tap(activity, dateLabel(LocalDate.now().plusDays(1)))
    tap(activity, time)
    tap(activity, activity.getString(R.string.confirm_reservation))
}

/** The email form of an order without one: Sam's email, then on to the thank-you page. */
fun confirmWithEmail(activity: MainActivity) {
    awaitDestination(activity, R.id.reservationEmailFragment)
    listOf(R.id.tilEmail, R.id.tilEmailConfirmation).forEach {
        activity.findViewById<TextInputLayout>(it).editText!!.setText("sam@example.com")
    }
    tap(activity, activity.getString(R.string.confirm_reservation))
    awaitDestination(activity, R.id.thankYouForBookingFragment)
}

/** Taps the shown [text] closest to the shown text [near], as a button in a list row: in [near]'s row when in a list. */
fun tapNear(activity: MainActivity, text: String, near: String) {
    await(5000, "\"$text\" near \"$near\" (shown: ${visibleTexts(activity.window.decorView)})") {
        var row: View? = shownText(activity.window.decorView, near)
        while (row != null && shownText(row, text) == null && row.parent !is RecyclerView) row = row.parent as? View
        row?.let { shownText(it, text) }
    }.performClick()
    settle(300)
}

/** A day as the time slots screen lists it. */
fun dateLabel(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern("EEE\nMMM d"))

/** Another client reserves [tickets] on [tour]'s first free slot, through the BRCP proxy; returns its start. */
fun AppHost.reserveOnServer(tour: String, vararg tickets: String): String {
    val slot = JsonParser.parseString(post("brcp/proxy/availability", """{"TourId":"$tour"}""")).asJsonArray[0].asJsonObject
    val created = JsonParser.parseString(post("brcp/proxy/createReservation",
        """{"TourCode":"$tour","TicketIds":[${tickets.joinToString { """{"TicketId":"$it","TimeslotId":${slot["TimeSlotId"]}}""" }}]}""")).asJsonObject
    post("brcp/proxy/checkoutReservation", """{"TransactionID":"${created["TransactionID"].asString}"}""")
    return slot["StartTime"].asString
}

/** The order as the server's order status gives it. */
fun AppHost.orderOnServer(orderId: String = "734029101001"): JsonObject =
    JsonParser.parseString(post("nyc/api/cfa/CheckOrderStatus", """{"OrderIds":["$orderId"]}""")).asJsonObject
        .getAsJsonObject("Data").getAsJsonArray("Orders")[0].asJsonObject

/** The order's reservations on the server, not cancelled: ticket to "tour start" texts. */
fun AppHost.reservationsOnServer(orderId: String = "734029101001"): Map<String, List<String>> =
    orderOnServer(orderId).getAsJsonArray("Tickets").associate { ticket ->
            ticket.asJsonObject["TicketNumber"].asString to ticket.asJsonObject.getAsJsonArray("Reservations").map { it.asJsonObject }
                .filter { it["CancellationDate"] == null }.map { "${it["TourId"].asString} ${it["StartDate"].asString}" }
        }
