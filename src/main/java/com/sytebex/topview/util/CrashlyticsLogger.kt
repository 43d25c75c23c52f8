/*
 * Sends the app's errors and their context to Firebase Crashlytics. Errors become recorded
 * non-fatal exceptions. Context goes either as custom keys, where a later call with the same key
 * replaces the earlier value, or as log lines that travel with the next report. Nullable strings
 * are stored as empty text, so a key is always set. logTour and logTourCode both write tour_code,
 * so whichever of them runs last wins.
 */
package com.sytebex.topview.util

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.OrderUpdate

/**
 * What the app reports to Crashlytics: network and general errors, and the context (screen,
 * order, tickets, tour) they happened in.
 */
object CrashlyticsLogger {

    enum class NetworkErrorType {
        ACTIVATE_ORDER,
        CANCEL_RESERVATION,
        CHECKOUT_RESERVATION,
        CHECK_ORDER_STATUS,
        CREATE_RESERVATION,
        INTERCEPTOR,
        RESCHEDULE_FEES,
        RESERVATION_AVAILABILITY,
        TERMS_AND_CONDITIONS,
        UPDATE_ORDER
    }

    /**
     * The message is the type followed by the description, e.g. type UPDATE_ORDER with a null
     * description gives "UPDATE_ORDER: no description".
     */
    class NetworkException(type: NetworkErrorType, description: String?) :
        Exception("$type: ${description ?: "no description"}")

    /**
     * Every call looks up the instance anew; this object keeps no reference to it.
     */
    private val crashlytics: FirebaseCrashlytics
        get() = FirebaseCrashlytics.getInstance()

    fun recordNetworkError(type: NetworkErrorType, description: String? = null) =
        crashlytics.recordException(NetworkException(type, description))

    fun recordGeneralError(message: String) = crashlytics.recordException(Exception(message))

    fun recordGeneralError(throwable: Throwable) = crashlytics.recordException(throwable)

    fun logScreenStarted(className: String?) = crashlytics.log("Screen started: $className")

    /**
     * Sets the app and the last opened order as custom keys.
     */
    fun setCustomKeys(context: Context) {
        crashlytics.setCustomKey("package", context.packageName)
        // Whatever keys PaperUtils.writeOrderInfoToPaper stored become custom keys under the same
        // names. Before any order has been written, the map is empty and only the package key is
        // set.
        PaperUtils.readOrderInfoFromPaper().forEach { (key, value) -> crashlytics.setCustomKey(key, value) }
    }

    /**
     * joinToString separates the IDs with ", " and writes a null as "null", e.g. ["A", null] gives
     * "A, null".
     */
    fun logTickets(ticketIds: List<String?>) = crashlytics.setCustomKey("tickets", ticketIds.joinToString())

    fun logTour(tour: Tour) {
        crashlytics.setCustomKey("tour_code", tour.tourCode)
        crashlytics.setCustomKey("tour_name", tour.name ?: "")
    }

    fun logOrderIds(orderIds: List<String>) = crashlytics.setCustomKey("order_ids", orderIds.joinToString())

    fun logTourCode(tourCode: String?) = crashlytics.setCustomKey("tour_code", tourCode ?: "")

    fun logAdmissionType(admissionType: String?) = crashlytics.setCustomKey("admission_type", admissionType ?: "")

    fun logTransactionId(transactionId: String?) = crashlytics.setCustomKey("transaction_id", transactionId ?: "")

    /**
     * The Long overload keeps the value numeric in the report.
     */
    fun logTimeslotMillis(timeslotMillis: Long) = crashlytics.setCustomKey("timeslot_millis", timeslotMillis)

    fun logTimeZone(order: OrderUpdate) = crashlytics.log("Order ${order.orderId} has time zone ${order.timeZone}")

    fun logStartAndEndDate(startDate: String, endDate: String) {
        crashlytics.setCustomKey("start_date", startDate)
        crashlytics.setCustomKey("end_date", endDate)
    }

    fun logPreferredActivationDate(date: String) = crashlytics.setCustomKey("preferred_activation_date", date)

    fun logEmail(email: String) = crashlytics.setCustomKey("email", email)

    fun logIsNKValid(n: Int, k: Int) = crashlytics.log("N or K out of range: n=$n k=$k")

    fun logGetNKFromAuth(orderId: String, n: Int, k: Int) = crashlytics.log("getNKfromAuth failed: order=$orderId n=$n k=$k")

    fun logCreatePermList(nAuth: String, kAuth: String) = crashlytics.log("createPermList failed: n=$nAuth k=$kAuth")
}
