/*
 * Launches a coroutine in the view model's scope that reads the last QR refresh timestamp from
 * Paper. When a refresh is due, it has the QR refresh use case fetch and save rates for this
 * device's identifier.
 */
package com.sytebex.topview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.util.AppUtils

import io.paperdb.Paper

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.joda.time.DateTime

class BaseViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases,
    private val appUtils: AppUtils
) : ViewModel() {

    fun updateQrRefreshRates() {
        viewModelScope.launch {
            // DateTime reads the stored Long as epoch milliseconds, so a value stored 31 seconds
            // ago passes the check and triggers a fetch.
            val lastQrRefreshRate: Long? =
                Paper.book().read("last_qr_refresh_rate")

            // Refresh only when nothing is stored or the stored value is older than 30 seconds
            if (lastQrRefreshRate == null || DateTime(lastQrRefreshRate).plusSeconds(30) < DateTime()) {
                brcpUseCases.qrCodeRefreshRatesUseCase.getAndSaveQRRefreshRates(
                    appUtils.getDeviceUniqueIdentifier()
                )
            }
        }
    }
}
