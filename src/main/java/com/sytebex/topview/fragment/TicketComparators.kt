package com.sytebex.topview.fragment

import com.sytebex.topview.model.Ticket
import com.sytebex.topview.util.CFADateUtils

/**
 * Orders tickets by end date, earliest first; one without a readable end date comes first.
 */
class TicketEndDateComparator : Comparator<Ticket> {
    override fun compare(first: Ticket, second: Ticket): Int = compareValues(
        CFADateUtils.convertToDateTimeNoFormatsList(first.endDate)?.millis,
        CFADateUtils.convertToDateTimeNoFormatsList(second.endDate)?.millis
    )
}

/**
 * Orders expired tickets before the others (ActiveFragment reverses it to show them last).
 */
class ExpiredFirstTicketComparator : Comparator<Ticket> {
    override fun compare(first: Ticket, second: Ticket): Int = compareValues(!first.isExpired, !second.isExpired)
}
