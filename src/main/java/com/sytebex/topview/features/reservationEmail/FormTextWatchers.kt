/*
 * Two TextWatchers report form state after each edit. One tells whether a name field is blank; the
 * other tells whether the two email fields match. Both read the text back from their
 * TextInputLayout instead of the Editable passed in.
 */
package com.sytebex.topview.features.reservationEmail

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

/** Tells after every edit of a name field whether it is blank. */
class NameTextWatcher(
    private val layout: TextInputLayout,
    private val listener: TextWatcherListener
) : TextWatcher {
    /**
     * Called after every edit with true when the watched field is empty or holds only whitespace.
     */
    interface TextWatcherListener {
        fun isFormBlank(isFormBlank: Boolean)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // A layout without an EditText counts as blank. Because the text comes from the layout,
        // the watcher reports on that layout's field whichever field it is attached to.
        listener.isFormBlank(layout.editText?.text.isNullOrBlank())
    }
}

/** Tells after every edit of either email field whether the two addresses are the same. */
class EmailTextWatcher(
    private val email: TextInputLayout,
    private val emailConfirmation: TextInputLayout,
    private val listener: EmailTextWatcherListener
) : TextWatcher {
    interface EmailTextWatcherListener {
        fun areEmailsMatching(areEmailsMatching: Boolean)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val first = email.editText?.text?.toString()?.trim().orEmpty()
        val second = emailConfirmation.editText?.text?.toString()?.trim().orEmpty()
        listener.areEmailsMatching(first.equals(second, ignoreCase = true))
    }
}
