/*
 * Refreshes downloaded ZIP content for each distinct package referenced by stored tickets, and
 * skips runs that start thirty seconds or less after the last one. The throttle timestamp lives in
 * the companion object, so it is shared by every instance in the process.
 */
package com.sytebex.topview.usecases.brcp

import android.util.Log
import com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateZipFilesUseCase @Inject constructor(
) {
    companion object {
        private var lastUpdateMillis: Long = 0

        private val TAG = UpdateZipFilesUseCase::class.simpleName

        private const val MIN_UPDATE_MILLIS: Long = 30000L //in millis
    }

    suspend operator fun invoke(
        filesAbsolutePath: String,
        getAllTicketsFromDbBrcpUseCase: GetAllTicketsFromDbBrcpUseCase,
        downloadAndSaveZipUseCase: DownloadAndSaveZipUseCase
    ) {
        if ((System.currentTimeMillis() - lastUpdateMillis) > MIN_UPDATE_MILLIS) {
            Log.d(TAG, "ZIP file update started.")
            // The timestamp is set before any download starts, so a run that throws midway still
            // blocks further runs for thirty seconds.
            lastUpdateMillis = System.currentTimeMillis()
            val tickets = getAllTicketsFromDbBrcpUseCase()
            val packageIds = tickets.map { it.packageId }.distinct()
            packageIds.forEach {
                downloadAndSaveZipUseCase.invoke(filesAbsolutePath, it)
            }
            Log.d(TAG, "ZIP file update ended.")
        } else {
            Log.d(TAG, "ZIP file update skipped, too soon since last update.")
        }
    }
}
