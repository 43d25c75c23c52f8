package com.sytebex.topview.util

import android.app.Activity
import android.content.Intent
import androidx.annotation.IdRes
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime

/**
 * Navigates only while this fragment's screen is the current destination, so a second tap during
 * a transition does not navigate twice.
 */
fun Fragment.navigateSafeWithDirections(@IdRes currentDestinationId: Int, directions: NavDirections) {
    val navController = findNavController()
    if (navController.currentDestination?.id == currentDestinationId) {
        navController.navigate(directions)
    }
}

fun String.containsAnyOfIgnoreCase(values: Collection<String>): Boolean =
    values.any { contains(it, ignoreCase = true) }

fun DateTime.endOfDay(): DateTime = withTime(23, 59, 59, 999)

/**
 * Midnight of this day in the device's time zone.
 */
fun LocalDate.toZonedDateTimeStartOfDay(): ZonedDateTime = atStartOfDay(ZoneId.systemDefault())

/**
 * ISO text of this moment with its offset, e.g. 2024-05-01T00:00:00-04:00.
 */
fun ZonedDateTime.toZonedDateTimeWithOffset(): String = format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

fun DataStore<Preferences>.readPreference(key: Preferences.Key<String>): Flow<String?> = data.map { it[key] }

/**
 * Delivers the next activity result of an activity that is an OnActivityResultDispatcher (see
 * BaseActivity) to listener, once.
 */
fun registerOneTimeOnActivityResultListener(
    activity: Activity,
    listener: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit
) {
    val dispatcher = activity as? OnActivityResultDispatcher ?: return
    dispatcher.registerReceiver(object : OnActivityResultReceiver {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            dispatcher.unregisterReceiver(this)
            listener(requestCode, resultCode, data)
        }
    })
}
