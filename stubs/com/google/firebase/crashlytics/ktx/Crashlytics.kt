// Stand-in for the Firebase Crashlytics ktx accessor (not served by the registry): returns the
// stand-in FirebaseCrashlytics instance.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
