package com.sytebex.topview.viewmodel

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import com.sytebex.topview.model.Ticket

/**
 * ActiveFragment's permission checks and the codes of its active tickets.
 */
class ActiveAuthCodesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Since Android 10 an app writes its own files without this permission (which is then never
     * granted), so it counts as given there.
     */
    fun checkStoragePermission(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun checkCoarseLocationPermission(): Boolean = isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    fun checkFineLocationPermission(): Boolean = isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

    fun checkCameraPermission(): Boolean = isGranted(Manifest.permission.CAMERA)

    /** The codes of the tickets that have not expired. */
    fun getActiveAuthCodes(tickets: List<Ticket>): HashSet<String> =
        tickets.filterNot { it.isExpired }.mapNotNullTo(HashSet()) { it.authCode }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(getApplication(), permission) == PackageManager.PERMISSION_GRANTED
}
