/*
 * Lets the user choose how many adults and kids to redeem from a package, using plus and minus
 * buttons for each group. The delegate holds the rules: checkStatusCount decides whether another
 * person may be added, increasePersonCount and minusPersonCount compute the new counter, and the
 * error callbacks report a refused increase. Both counters live on the instance, so every click
 * handler and the Continue handler read the same values. Continue is enabled only while the
 * combined count is above zero, and pressing it hands both counts to onContinueWith.
 */
package com.sytebex.topview.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sytebex.topview.R
import com.sytebex.topview.model.TransactionStatus

class PartialRedeemDialog {

    interface PartialRedeemDelegate {

        fun checkStatusCount(redeemedPersons: Int, personsCounter: Int) : Boolean

        fun showAdultsErrorDialog(adultCounter: Int)

        fun increasePersonCount(redeemedPersons: Int, personCounter: Int) : Int

        fun showKidsErrorDialog(redeemedKids: Int, kidCounter: Int)

        fun minusPersonCount(adultCounter: Int) : Int

        fun onContinueWith(kidCounter: Int, adultCounter: Int)
    }

    /**
     * Shared by the click lambdas below; launching does not reset them, so a second launch on the
     * same instance starts from the counts left by the first.
     */
    private var adultCounter = 0
    private var kidCounter = 0

    fun launchPartialRedeemDialog(activity: Context, status: TransactionStatus, delegate: PartialRedeemDelegate) {
        val builder = AlertDialog.Builder(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_partial_redeem, null)

        // Each count both selects the plural form and fills in the number, e.g. 2 redeemed adults
        // picks the plural entry for 2 and formats it with 2.
        val adultsQuantity = activity.resources.getQuantityString(R.plurals.adults_quantity, status.redeemedAdults, status.redeemedAdults)
        val kidsQuantity = activity.resources.getQuantityString(R.plurals.kids_quantity, status.redeemedKids, status.redeemedKids)

        view.findViewById<TextView>(R.id.passAmount).text = activity.resources.getString(R.string.tickets_available_format, adultsQuantity, kidsQuantity)

        builder.apply {
            setView(view)
            setPositiveButton(activity.getString(R.string.continue_txt)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // Arguments go kids first and then adults, matching the delegate signature.
                delegate.onContinueWith(kidCounter, adultCounter)
            }
        }

        val dialog = builder.create()

        view.findViewById<TextView>(R.id.statusPackageName).text = status.packageName

        view.findViewById<Button>(R.id.adultPlusBtn).setOnClickListener {
            // When the delegate reports the limit, the counter and its label stay unchanged and
            // only the error callback runs.
            if (delegate.checkStatusCount(status.redeemedAdults, adultCounter)) {
                delegate.showAdultsErrorDialog(adultCounter)
            } else {
                adultCounter = delegate.increasePersonCount(status.redeemedAdults, adultCounter)
                view.findViewById<TextView>(R.id.adultAmountValue).text = adultCounter.toString()
            }
            // Runs on both branches so Continue follows the combined total, e.g. 1 adult and 0
            // kids enables it and minus back to 0 disables it.
            setEnabledButton(adultCounter + kidCounter, dialog)
        }

        view.findViewById<Button>(R.id.adultMinusBtn).setOnClickListener {
            adultCounter = delegate.minusPersonCount(adultCounter)
            view.findViewById<TextView>(R.id.adultAmountValue).text = adultCounter.toString()
            setEnabledButton(adultCounter + kidCounter, dialog)
        }

        view.findViewById<Button>(R.id.kidPlusBtn).setOnClickListener {
            if (delegate.checkStatusCount(status.redeemedKids, kidCounter)) {
                delegate.showKidsErrorDialog(status.redeemedKids, kidCounter)
            } else {
                kidCounter = delegate.increasePersonCount(status.redeemedKids, kidCounter)
                view.findViewById<TextView>(R.id.kidAmountValue).text = kidCounter.toString()
            }
            setEnabledButton(kidCounter + adultCounter, dialog)
        }

        view.findViewById<Button>(R.id.kidMinusBtn).setOnClickListener {
            kidCounter = delegate.minusPersonCount(kidCounter)
            view.findViewById<TextView>(R.id.kidAmountValue).text = kidCounter.toString()
            setEnabledButton(kidCounter + adultCounter, dialog)
        }

        dialog.show()
        // Buttons exist only once the dialog is shown, so Continue is disabled here after show,
        // passing 0 rather than the current counters.
        setEnabledButton(0, dialog)
    }

    private fun setEnabledButton(value: Int, dialog: AlertDialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = value > 0
    }


}
