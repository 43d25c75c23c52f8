package com.sytebex.topview.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.sytebex.topview.R

/**
 * Simple Alert Dialog displayed to a User when tickets are successfully downloaded
 */
class DownloadSuccessfulDialog {
    fun launch(activity: Context) {
        val builder = AlertDialog.Builder(activity)
        builder.apply {
            setMessage(activity.getString(R.string.tickets_sucessfully_downloaded))
            // With a null listener, OK only closes the dialog.
            setPositiveButton(R.string.OK_text, null)
            show()
        }
    }
}
