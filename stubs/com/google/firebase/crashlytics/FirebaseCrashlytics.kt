// Stand-in for Firebase Crashlytics, which the registry does not serve. It sends nothing: it keeps
// in memory and writes to the Android log what the app gives it.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    var isCrashlyticsCollectionEnabled = false
        private set
    val customKeys: MutableMap<String, String> = linkedMapOf()
    val logs: MutableList<String> = mutableListOf()
    val recordedExceptions: MutableList<Throwable> = mutableListOf()

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCrashlyticsCollectionEnabled = enabled
    }

    fun recordException(throwable: Throwable) {
        recordedExceptions.add(throwable)
        Log.w(TAG, "recordException", throwable)
    }

    fun log(message: String) {
        logs.add(message)
        Log.d(TAG, message)
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
        Log.d(TAG, "$key=$value")
    }

    fun setCustomKey(key: String, value: Boolean) = setCustomKey(key, value.toString())
    fun setCustomKey(key: String, value: Int) = setCustomKey(key, value.toString())
    fun setCustomKey(key: String, value: Long) = setCustomKey(key, value.toString())

    companion object {
        private const val TAG = "Crashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
