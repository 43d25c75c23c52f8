/*
 * Keeps a LiveData of the device's newest location. At construction it checks for either location
 * permission, seeds the value with the most recent last-known fix across the enabled providers,
 * and subscribes one listener to each of those providers on the main looper. If the activity is a
 * LifecycleOwner, an observer unsubscribes the listener when the activity is destroyed.
 */
package com.sytebex.topview

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The device's location for the older screens, from the platform's LocationManager: mLocation
 * starts with the last known fix and follows the enabled providers while [activity] lives. It
 * stays null without a location permission.
 */
class LocationUtility(activity: Activity) {

    private val location = MutableLiveData<Location?>()
    val mLocation: LiveData<Location?> get() = location

    private val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    /**
     * Each update overwrites the value. It runs on the main looper, so setting value directly is
     * allowed.
     */
    private val listener = LocationListener { location.value = it }

    init {
        // Granting either the fine or the coarse permission is enough.
        val permitted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
        if (permitted && locationManager != null) {
            try {
                val providers = locationManager.getProviders(true)
                // Picks the newest fix by time. For example, fixes stamped 1000 and 2000 give the
                // 2000 one. The value is null when no enabled provider has a fix.
                location.value = providers.mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
                providers.forEach {
                    // A provider reports again only after at least 60000 ms and at least 50 m of
                    // movement.
                    locationManager.requestLocationUpdates(it, UPDATE_MILLIS, UPDATE_METERS, listener, Looper.getMainLooper())
                }
                (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Removing the listener here stops the manager from holding it after the
                        // activity ends.
                        locationManager.removeUpdates(listener)
                    }
                })
            } catch (e: SecurityException) {
                // The permission was withdrawn meanwhile: no location.
            }
        }
    }

    companion object {
        private const val UPDATE_MILLIS = 60_000L
        private const val UPDATE_METERS = 50f
    }
}
