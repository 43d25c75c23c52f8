/*
 * Asks whether to redeem all remaining tickets of a package or a customised share, then reports
 * the choice through the listener. The radio group handler stores the choice in isPartialRedeem
 * and decides whether Continue is enabled. The Continue handler dismisses the dialog and calls
 * onPartialRedeem or onFullRedeem according to that flag.
 */
package com.sytebex.topview.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sytebex.topview.R
import com.sytebex.topview.model.TransactionStatus
import com.sytebex.topview.util.Utils

class StatusRedeemDialog {

    interface OnStatusRedeemListener {

        fun onPartialRedeem()

        fun onFullRedeem()
    }

    /**
     * Read only when Continue is pressed, so whichever option was selected last decides the
     * callback.
     */
    private var isPartialRedeem = false

    fun launchStatusRedeemDialog(activity: Context, status: TransactionStatus, listener: OnStatusRedeemListener) {
        val builder = AlertDialog.Builder(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_redeem_selector, null)

        builder.apply {
            setView(view)
            setPositiveButton(activity.getString(R.string.continue_txt)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                if (isPartialRedeem) {
                    listener.onPartialRedeem()
                } else {
                    listener.onFullRedeem()
                }

            }
        }

        val dialog = builder.create()

        view.findViewById<TextView>(R.id.statusPackageName).text = status.packageName
        view.findViewById<TextView>(R.id.passAmount).text =
            Utils.getKidsAdultsText(activity.resources, status.redeemedAdults, status.redeemedKids)

        view.findViewById<RadioGroup>(R.id.redeemSelectorRadioGroup).setOnCheckedChangeListener { _, checkedId ->
            val radioButton =
                view.findViewById<RadioGroup>(R.id.redeemSelectorRadioGroup).findViewById<RadioButton>(checkedId)

            when (radioButton.id) {
                R.id.AllTicketRadioButton -> {
                    isPartialRedeem = false
                    // The all option enables Continue only when at least one adult or kid remains,
                    // and disables it otherwise.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled =
                        status.redeemedAdults + status.redeemedKids > 0
                }
                R.id.customizeTicketRadioButton -> {
                    // Choosing customise enables Continue without checking the remaining adult and
                    // kid counts.
                    isPartialRedeem = true
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = true
                }
            }
        }

        dialog.show()
        // Buttons exist only after show, so Continue starts disabled here and only a radio
        // selection can enable it; with 0 adults and 0 kids left, only customise does.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false
    }
}
