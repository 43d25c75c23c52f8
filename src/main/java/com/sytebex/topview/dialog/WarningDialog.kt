/*
 * Shows a confirmation message for a full or partial redemption and reports OK through
 * onConfirmed. The dismiss listener fires on every close, including after OK, Cancel or a back
 * press, so onDismissed follows onConfirmed when OK is pressed.
 */
package com.sytebex.topview.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.sytebex.topview.R
import java.util.Locale

class WarningDialog {

    interface WarningListener {

        fun onConfirmed()

        fun onDismissed()
    }

    fun launchWarningDialog(
        activity: Context,
        isPartial: Boolean,
        kidCounter: Int,
        adultCounter: Int,
        listener: WarningListener) {

        val message: String = if (isPartial) {
            // Plural phrases are lowercased with Locale.ROOT before insertion, e.g. 1 adult and 2
            // kids fill the partial template.
            val adultsString = activity.resources.getQuantityString(R.plurals.adults_quantity, adultCounter, adultCounter).lowercase(
                Locale.ROOT)
            val kidsString = activity.resources.getQuantityString(R.plurals.kids_quantity, kidCounter, kidCounter).lowercase(Locale.ROOT)
            activity.getString(R.string.redeem_explanation_partial_2, adultsString, kidsString)
        } else {
            activity.getString(R.string.redeem_explanation_2)
        }

        // Cancel only dismisses, so the listener then receives onDismissed and never onConfirmed.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(activity.getString(R.string.OK_text)
            ) { _, _ -> listener.onConfirmed() }
            .setNegativeButton(activity.getString(R.string.cancel_txt)
            ) { dialogInterface, _ -> dialogInterface.dismiss() }
            .setOnDismissListener { listener.onDismissed() }
            .show()
    }
}
