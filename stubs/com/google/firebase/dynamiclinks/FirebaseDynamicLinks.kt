// Stand-in for Firebase Dynamic Links (not served by the registry): the link of an opened VIEW
// intent is its data URI, handed back as a finished Task. Only the members the app calls.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    /** The Task's result is null when the intent carries no link. */
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> =
        Tasks.forResult(intent?.data?.let { PendingDynamicLinkData(it) })

    companion object {
        private val shared by lazy { FirebaseDynamicLinks() }

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = shared
    }
}

class PendingDynamicLinkData(val link: Uri?) {
    override fun toString() = "PendingDynamicLinkData(link=$link)"
}
