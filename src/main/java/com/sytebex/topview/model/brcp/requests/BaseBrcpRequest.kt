package com.sytebex.topview.model.brcp.requests

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.FlavorAndBuildTypeMapper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Base class for BRCP server requests that require the
 *  appIdentifier, os, device, appVersion, clientId, and deviceRequestTime */
open class BaseBrcpRequest(
    @SerializedName("AppIdentifier") val appIdentifier: String? = FlavorAndBuildTypeMapper.mapAppIdentifier(),
    @SerializedName("OS") var os: String? = Const.OS,
    @SerializedName("Device") var device: String? = null,
    @SerializedName("AppVersion") var appVersion: String? = "2.4.1".split(
        "-"
    )[0],
    @SerializedName("clientId") var clientId: String? = "YOUR_CLIENT_ID",
    @SerializedName("DeviceRequestTime") val deviceRequestTime: DeviceRequestTime = getCurrentTimes()
        .let {
            DeviceRequestTime(
                it.first,
                it.second
            )
        }
) {
    companion object {
        /**
         * Z prints the offset without a colon, such as -0500 or -0400, and SSS'0000' prints
         * milliseconds as the first three of seven fraction digits, so 45 ms prints as 0450000.
         */
        private const val DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'0000'Z"
        private const val TIMEZONE_NEW_YORK = "America/New_York"
        /**
         * A fixed US locale keeps the digits ASCII whatever the device locale is.
         */
        private val LOCALE_US = Locale.US

        /** Formats a Date object to ISO 8601 format with the given timezone */
        private fun formatDateToISO8601(date: Date, timeZone: TimeZone): String {
            // A new formatter is built per call because SimpleDateFormat is mutable and not
            // thread-safe, and its time zone is set just below.
            val simpleDateFormat = SimpleDateFormat(DATE_FORMAT_PATTERN, LOCALE_US)
            simpleDateFormat.timeZone = timeZone
            return simpleDateFormat.format(date)
        }

        /** Returns a Pair<String, String> with the device/local time zone and a forced Eastern Time zone
         * so that they can be used in [DeviceRequestTime]. Do so by listing the first elem for the
         * device's default timezone and the second elem with the EST/New York timezone */
        fun getCurrentTimes(): Pair<String, String> {
            // One Date feeds both formats, so the local and New York strings name the same instant
            // and differ only in offset.
            val currentDate = Date()

            // Get the device's local timezone and format the date
            val deviceTimeZone = TimeZone.getDefault()
            val localTimeStr = formatDateToISO8601(currentDate, deviceTimeZone)

            // Get the New York timezone (EST/EDT) and format the date
            val nyTimeZone = TimeZone.getTimeZone(TIMEZONE_NEW_YORK)
            val nyTimeStr = formatDateToISO8601(currentDate, nyTimeZone)

            return Pair(localTimeStr, nyTimeStr)
        }
    }
}
