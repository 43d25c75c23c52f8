/*
 * Builds its content in code as a vertical stack of TextViews. initWith clears and refills it, so
 * one view can be reused for another reservation.
 */
package com.sytebex.topview.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sytebex.topview.R
import com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel
import com.sytebex.topview.util.CFADateUtils

/**
 * One cancelled reservation on the cancellation-confirmed screen: the tour, the date it was
 * reserved for, and one line per cancelled ticket.
 */
class ReservationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        // The vertical padding is half the horizontal one.
        val padding = resources.getDimensionPixelSize(R.dimen.disclosure_indicator_margin_right)
        setPadding(padding, padding / 2, padding, padding / 2)
    }

    fun initWith(reservation: ReservationTicketSelectionViewModel.Reservation, packageTitle: String) {
        // Without this, calling initWith again would append lines below the old ones.
        removeAllViews()
        addLine(packageTitle, 18f, R.color.black_new_design)
        // When the start date cannot be parsed, the raw startDate text is shown instead.
        val date = CFADateUtils.convertToDateTimeNoFormatsList(reservation.startDate)
            ?.toString("E, MMM dd, yyyy, h:mma")
        addLine(context.getString(R.string.format_reserved_for_, date ?: reservation.startDate), 14f, R.color.color_text_secondary_new_design)
        reservation.tickets.forEach { ticket ->
            val title = context.getString(
                if (ticket.isAdult) R.string.adult_sequence_number else R.string.kid_sequence_number,
                ticket.sequenceNumber
            )
            // The sequence title and the ticket ID are separated by two spaces.
            addLine("$title  ${ticket.ticketId}", 14f, R.color.black_new_design)
        }
    }

    /**
     * Sizes are in sp, so they follow the user's font scale. Colours are resolved from resources
     * each time a line is added.
     */
    private fun addLine(text: String, sizeSp: Float, colorRes: Int) {
        addView(TextView(context).apply {
            this.text = text
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
            setTextColor(ContextCompat.getColor(context, colorRes))
        })
    }
}
