package com.sytebex.topview.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.sytebex.topview.BuildConfig
import com.sytebex.topview.R
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.model.brcp.PassengerDependentAvailability
import com.sytebex.topview.model.brcp.PassengerIndependentAvailability
import org.joda.time.DateTime

object Utils {

    /**
     * True for text holding a JSON object or array; false for null, blank, "null" or malformed
     * text.
     */
    fun isJson(value: String?): Boolean {
        if (value.isNullOrBlank()) return false
        return runCatching { JsonParser.parseString(value) }.getOrNull()
            ?.let { it.isJsonObject || it.isJsonArray } == true
    }

    /**
     * For example "2 Adults, 1 Kid"; with one kind only, that kind's text; with none, the adults
     * text for 0.
     */
    fun getKidsAdultsText(resources: Resources, adults: Int, kids: Int): String {
        val adultsText = resources.getQuantityString(R.plurals.adults_quantity, adults, adults)
        val kidsText = resources.getQuantityString(R.plurals.kids_quantity, kids, kids)
        return when {
            adults > 0 && kids > 0 -> resources.getString(R.string.tickets_available_adults_kids, adultsText, kidsText)
            kids > 0 -> kidsText
            else -> adultsText
        }
    }

    /**
     * Splits hours into whole days and the hours left over: 50 gives (2, 2).
     */
    fun convertHoursToDaysAndHours(hours: Int): Pair<Int, Int> = Pair(hours / 24, hours % 24)

    /**
     * How many whole periods of rateSeconds lie between the two times; negative when current is
     * before start.
     */
    fun getDiff(start: DateTime, current: DateTime, rateSeconds: Int): Int =
        ((current.millis - start.millis) / 1000 / rateSeconds.coerceAtLeast(1)).toInt()

    /**
     * Opens the store page where the required app update is.
     */
    fun onUpdateNeeded(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Reads the BRCP proxy's availability answer: a JSON array of start times. */
    fun convertJsonToPassengerDependentAvailability(json: String): List<Availability> =
        Gson().fromJson(json, object : TypeToken<List<PassengerDependentAvailability>>() {}.type)

    fun convertJsonToPassengerIndependentAvailability(json: String): List<Availability> =
        Gson().fromJson(json, object : TypeToken<List<PassengerIndependentAvailability>>() {}.type)

    /** The app's name as the launcher shows it. */
    fun getApplicationName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    /** The installed version's name (the manifest's versionName). */
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: BuildConfig.VERSION_NAME
}
