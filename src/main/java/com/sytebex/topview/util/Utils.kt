package com.sytebex.topview.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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

    /**
     * True when any network reports CONNECTED; a device with no networks gives false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.allNetworkInfo.any { it.state == NetworkInfo.State.CONNECTED }
    }

    fun showNetworkConnectionAlertDialog(context: Context) {
        AlertDialog.Builder(context)
            .setMessage(R.string.no_internet_connection)
            .setPositiveButton(R.string.OK_text, null)
            .show()
    }

    /** Says why the location is asked for; OK calls [onOk], which asks for it. */
    fun showLocationPermissionRationalDialog(context: Context, onOk: DialogInterface.OnClickListener) {
        AlertDialog.Builder(context)
            .setMessage(R.string.location_permission_explanation)
            .setPositiveButton(R.string.OK_text, onOk)
            .show()
    }

    /**
     * Shows [fragment] over the navigation host in activity_main's fcv_navigation, on the
     * activity's back stack under its class name. It is the primary navigation fragment while
     * shown, so Back closes it rather than the navigation host's screens below.
     */
    fun addFragment(activity: FragmentActivity?, fragment: Fragment) {
        val name = fragment.javaClass.name
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(R.id.fcv_navigation, fragment, name)
            ?.setPrimaryNavigationFragment(fragment)
            ?.addToBackStack(name)
            ?.commit()
    }

    /**
     * Goes back to the screen of [fragment]'s class when the activity's back stack holds one,
     * closing the screens above it; otherwise shows [fragment] as addFragment does.
     */
    fun replaceFragmentIfNotInBackStack(activity: FragmentActivity?, fragment: Fragment) {
        val fragmentManager = activity?.supportFragmentManager ?: return
        val count = fragmentManager.backStackEntryCount
        if (count > 0 && fragmentManager.getBackStackEntryAt(count - 1).name == fragment.javaClass.name) return
        if (!fragmentManager.popBackStackImmediate(fragment.javaClass.name, 0)) {
            addFragment(activity, fragment)
        }
    }

    /** Runs [onLayout] once, after [view]'s next layout pass. */
    fun addViewObserver(view: View, onLayout: () -> Unit) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                onLayout()
            }
        })
    }

    fun dpToPx(dp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
