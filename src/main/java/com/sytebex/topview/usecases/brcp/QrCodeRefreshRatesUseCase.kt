/*
 * Fetches a device's QR refresh delay from the repository and caches it in Paper's default book,
 * together with the save time in epoch milliseconds. loadQRRefreshRates later reads that cached
 * value back without touching the network. A response with null data leaves the previous cache and
 * timestamp in place.
 */
package com.sytebex.topview.usecases.brcp

import android.util.Log

import com.sytebex.topview.model.brcp.responses.QRCodesRefreshResponse
import com.sytebex.topview.network.topview.TopViewRepository

import io.paperdb.Paper

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime

@Singleton
class QrCodeRefreshRatesUseCase @Inject constructor(
    private val repo: TopViewRepository
) {
    suspend fun getAndSaveQRRefreshRates(device: String) {
        val response = this.repo.getCFAQRDelay(device)

        val cfaQrDelayData = response.data
        if (cfaQrDelayData != null) {
            // Both keys are cleared before either is written, so the delay and its timestamp are
            // replaced as a pair.
            Paper.book().delete("qr_refresh_rate")
            Paper.book().delete("last_qr_refresh_rate")
            Paper.book().write("qr_refresh_rate", cfaQrDelayData)
            Paper.book().write("last_qr_refresh_rate", DateTime().millis)
        }
    }

    fun loadQRRefreshRates(): String? {
        var refreshRates: String? = ""
        try {
            // The cast fails if the stored object is a QRCodesRefreshResponse rather than a
            // String, which sends control to the catch block.
            refreshRates = Paper.book().read("qr_refresh_rate") as String?
        } catch (exception: java.lang.Exception) {
            Log.e(TAG, "Could not parse cfaQrDelayData, try with QRCodesRefreshResponse", exception)
            // Rereads the same key as the response type and returns its nyc field; if this cast
            // also fails, the exception leaves the method.
            val obj = Paper.book().read("qr_refresh_rate") as QRCodesRefreshResponse?
            refreshRates = obj?.nyc
        }
        return refreshRates
    }

    companion object {
        const val TAG = "QrCodeRefreshUseCase"
    }
}
