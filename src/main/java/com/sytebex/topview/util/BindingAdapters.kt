/*
 * Data-binding adapters map layout attributes onto views: booleans to visibility and alpha,
 * numbers to weight, height and a negative top margin, strings to input errors and WebView HTML,
 * and reservation data to inflated child rows. The reservation-status adapter rebuilds its
 * LinearLayout on each binding and appends status groups in a fixed order through
 * createReservationStatusItem.
 */
package com.sytebex.topview.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ReservationStatusItemBinding
import com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment
import com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView
import com.sytebex.topview.usecases.brcp.CheckReservationStatusUseCase
import com.sytebex.topview.widget.ReservationView
import kotlin.math.roundToInt

@BindingAdapter("android:layout_weight")
fun setLayoutWeight(view: View, weight: Int) {
    // The cast throws unless the parent supplies LinearLayout params; reassigning layoutParams
    // makes the view lay out again.
    val layoutParams = view.layoutParams as LinearLayout.LayoutParams
    layoutParams.weight = weight.toFloat()
    view.layoutParams = layoutParams
}

@BindingAdapter("android:visibility")
fun setVisibility(view: View, value: Boolean) {
    // False maps to GONE, not INVISIBLE, so a hidden view also gives up its space.
    view.visibility = if (value) View.VISIBLE else View.GONE
}

@BindingAdapter("android:alpha")
fun setAlpha(view: View, value: Boolean) {
    // Only fully opaque or fully transparent; a transparent view still takes space and can still
    // receive touches.
    view.alpha = if (value) 1f else 0f
}

@BindingAdapter("canceledReservations")
fun setCanceledReservations(linearLayout: LinearLayout, args: ReservationCancelationConfirmedFragment.Arguments) {
    // Reservations without a start date or without tickets are skipped. Each remaining one gets a
    // ReservationView appended before initWith fills it. Existing children are kept, so every call
    // appends.
    args.reservations
        .filterNot { it.startDate == null || it.tickets.isEmpty() }
        .forEach { reservation ->
            ReservationView(linearLayout.context).also {
                linearLayout.addView(it)
            }.initWith(reservation, args.packageTitle)
        }
}

@BindingAdapter("layoutResId")
fun setLayoutResId(view: StartDateCalendarView, layoutResId: Int) {
    view.layoutResId = layoutResId
}

@BindingAdapter("hideHeaders")
fun hideHeaders(view: StartDateCalendarView, hideHeaders: Boolean) {
    view.hideHeaders = hideHeaders
}

@BindingAdapter("canDeselectDates")
fun canDeselectDates(view: StartDateCalendarView, canDeselectDates: Boolean) {
    view.canDeselectDates = canDeselectDates
}

@BindingAdapter("android:layout_height")
fun setLayoutHeight(view: View, heightPx: Float) {
    val layoutParams = view.layoutParams
    // Rounds to the nearest whole pixel, e.g. 12.5f becomes 13; the value is taken as pixels, not
    // dp.
    layoutParams.height = heightPx.roundToInt()
    view.layoutParams = layoutParams
}

@BindingAdapter("error")
fun setError(til: TextInputLayout, error: String?) {
    til.error = error
    // The error slot is enabled only for a non-empty message, so null or an empty string clears
    // it.
    til.isErrorEnabled = !error.isNullOrEmpty()
}

@BindingAdapter("htmlContent")
fun setHtmlContent(webView: WebView, content: String) {
    // A null base URL means relative links in the HTML have no site to resolve against.
    webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
}

@BindingAdapter("negativeOffset")
fun setNegativeOffset(view: View, offset: Int) {
    // Views whose params carry no margins are left unchanged; an offset of 24 gives topMargin -24
    // and pulls the view upward.
    val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    layoutParams.topMargin = -offset
    view.layoutParams = layoutParams
}

@BindingAdapter("reservationStatusItems")
fun setReservationStatusItems(linearLayout: LinearLayout, reservationStatus: CheckReservationStatusUseCase.ReservationStatus?) {
    // Clearing first makes each rebind start empty; a null status leaves the layout empty.
    linearLayout.removeAllViews()
    reservationStatus ?: return

    // A group reservation shows one leftover-count item and returns before any time-slot, conflict
    // or scanned rows.
    if (reservationStatus.isGroupReservation) {
        createReservationStatusItem(linearLayout,
            reservationStatus.leftOverAdults,
            reservationStatus.leftOverKids,
            reservationStatus.totalTickets,
            linearLayout.context.getString(R.string.reservation_required),
            isGroupOrder = true)
        return
    }
    // More than two slots collapse into one summed row: slots (2 adults, 1 kid), (1, 0) and (3, 2)
    // give 6 adults and 3 kids under the multiple-dates label. Two or fewer slots get one row
    // each.
    if (reservationStatus.timeSlots.size > 2) {
        val timeSlotTotalNumberOfAdultLeft = reservationStatus.timeSlots.sumOf { it.numOfAdults }
        val timeSlotTotalNumberOfKidsLeft = reservationStatus.timeSlots.sumOf { it.numOfKids }
        createReservationStatusItem(linearLayout,
            timeSlotTotalNumberOfAdultLeft,
            timeSlotTotalNumberOfKidsLeft,
            reservationStatus.totalTickets,
            linearLayout.context.getString(R.string.multiple_dates))
    }
    else {
        reservationStatus.timeSlots.forEach {
            val startDate = CFADateUtils.convertToDateTimeNoFormatsList(it.date)
            // A date that fails to parse gives an empty subtitle; the row is still added.
            val formattedStartDate = startDate?.toString("E, MMM dd, yyyy h:mm a") ?: ""
            createReservationStatusItem(linearLayout,
                it.numOfAdults,
                it.numOfKids,
                reservationStatus.totalTickets,
                formattedStartDate)
        }
    }

    // Only the conflict list matching the tour type is read. Kids are the non-adult tickets, so 5
    // conflicts with 3 adults give 3 adults and 2 kids.
    if (reservationStatus.isExternalTour) {
        if (reservationStatus.externalTicketsWithConflicts.isNotEmpty()) {
            val totalNumberOfAdultsLeft = reservationStatus.externalTicketsWithConflicts.count { it.isAdult }
            val totalNumberOfKidsLeft = reservationStatus.externalTicketsWithConflicts.size - totalNumberOfAdultsLeft
            createReservationStatusItem(linearLayout,
                totalNumberOfAdultsLeft,
                totalNumberOfKidsLeft,
                reservationStatus.totalTickets,
                linearLayout.context.getString(R.string.action_required),
                hasConflicts = true)
        }
    }
    else {
        if (reservationStatus.internalTicketsWithConflicts.isNotEmpty()) {
            val totalNumberOfAdultsLeft = reservationStatus.internalTicketsWithConflicts.count { it.isAdult }
            val totalNumberOfKidsLeft = reservationStatus.internalTicketsWithConflicts.size - totalNumberOfAdultsLeft
            createReservationStatusItem(linearLayout,
                totalNumberOfAdultsLeft,
                totalNumberOfKidsLeft,
                reservationStatus.totalTickets,
                linearLayout.context.getString(R.string.action_required),
                hasConflicts = true)
        }
    }
    // The unreserved-leftovers row comes after the conflict row and before the scanned row.
    if (reservationStatus.leftOverAdults > 0 || reservationStatus.leftOverKids > 0) {
        createReservationStatusItem(linearLayout,
            reservationStatus.leftOverAdults,
            reservationStatus.leftOverKids,
            reservationStatus.totalTickets,
            linearLayout.context.getString(R.string.not_reserved_yet))
    }
    if (reservationStatus.isExternalTour) {
        if (reservationStatus.scannedExternalTickets.isNotEmpty()) {
            val totalNumberOfAdultsLeft = reservationStatus.scannedExternalTickets.count { it.isAdult }
            val totalNumberOfKidsLeft = reservationStatus.scannedExternalTickets.size - totalNumberOfAdultsLeft
            // The plural form follows the total scanned count, adults plus kids.
            val title = linearLayout.context.resources.getQuantityString(R.plurals.tickets_scanned,
                totalNumberOfAdultsLeft + totalNumberOfKidsLeft)
            createReservationStatusItem(linearLayout,
                totalNumberOfAdultsLeft,
                totalNumberOfKidsLeft,
                reservationStatus.totalTickets,
                title)
        }
    }
    else {
        if (reservationStatus.scannedInternalTickets.isNotEmpty()) {
            val totalNumberOfAdultsLeft = reservationStatus.scannedInternalTickets.count { it.isAdult }
            val totalNumberOfKidsLeft = reservationStatus.scannedInternalTickets.size - totalNumberOfAdultsLeft
            val title = linearLayout.context.resources.getQuantityString(R.plurals.tickets_scanned,
                totalNumberOfAdultsLeft + totalNumberOfKidsLeft)
            createReservationStatusItem(linearLayout,
                totalNumberOfAdultsLeft,
                totalNumberOfKidsLeft,
                reservationStatus.totalTickets,
                title)
        }
    }
}

/**
 * Inflating with attachToParent true appends each item to linearLayout in call order. Every item
 * shows the same totalNumberOfTickets as total guests, while the two counts feed the adults/kids
 * text.
 */
private fun createReservationStatusItem(linearLayout: LinearLayout, totalNumberOfAdultsLeft: Int, totalNumberOfKidsLeft: Int, totalNumberOfTickets: Int, subtitle: String, hasConflicts: Boolean = false, isGroupOrder: Boolean = false) {
    ReservationStatusItemBinding.inflate(LayoutInflater.from(linearLayout.context), linearLayout, true).run {
        setAdultsAndKidsText(Utils.getKidsAdultsText(linearLayout.resources, totalNumberOfAdultsLeft, totalNumberOfKidsLeft))
        setTotalGuests(totalNumberOfTickets)
        setSubtitle(subtitle)
        setHasConflicts(hasConflicts)
        setIsGroupOrder(isGroupOrder)
    }
}
