package com.sytebex.topview.util

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

/**
 * Date helpers for the dates the backend sends (ISO 8601 text, with or without an offset).
 */
object CFADateUtils {

    private const val CITY_CRUISES_RESERVATION_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    @get:JvmName("currentDateTimeValue")
    val currentDateTime: DateTime
        get() = DateTime.now()

    fun getCurrentDateTime(): DateTime = DateTime.now()

    /**
     * Parses any ISO 8601 date or date-time; null for null or text that is not one.
     */
    fun convertToDateTimeNoFormatsList(date: String?): DateTime? =
        date?.takeIf { it.isNotBlank() }?.let { runCatching { DateTime(it.trim()) }.getOrNull() }

    fun convertStringToDateTime(date: String?): DateTime? = convertToDateTimeNoFormatsList(date)

    /**
     * The calendar day of the date as written (its own offset, not the device's zone).
     */
    fun convertStringToLocalDate(date: String?): LocalDate? =
        date?.takeIf { it.isNotBlank() }?.let {
            runCatching { LocalDate.parse(it.trim().take(10)) }.getOrNull()
        }

    /**
     * The start of the chosen day, as the preferred activation date the backend takes.
     */
    fun preparePreferredActivationDate(date: LocalDate): String =
        date.atStartOfDay().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    fun convertToReservationFormatCityCruises(dateTime: LocalDateTime): String =
        dateTime.toString(CITY_CRUISES_RESERVATION_FORMAT)

    fun isToday(date: LocalDate): Boolean = date == LocalDate.now()

    /**
     * A time zone is valid when it is TourUtils.ANY_TIMEZONE or a known zone id.
     */
    fun isTimeZoneValid(timeZone: String?): Boolean =
        timeZone == TourUtils.ANY_TIMEZONE ||
            (timeZone != null && runCatching { DateTimeZone.forID(timeZone) }.isSuccess)

    fun addOneDayToCurrentDateInStringFormat(): String = DateTime.now().plusDays(1).toString()

    /**
     * Adds a day to an ISO date-time with offset (or a plain ISO date), keeping its form.
     */
    fun addOneDayToCalendarDateInStringFormat(date: String): String =
        runCatching { OffsetDateTime.parse(date).plusDays(1).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) }
            .getOrElse { LocalDate.parse(date).plusDays(1).toString() }
}
