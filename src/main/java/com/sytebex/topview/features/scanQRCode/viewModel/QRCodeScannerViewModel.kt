package com.sytebex.topview.features.scanQRCode.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The order code read from a QR code, kept until the screen hands it on. */
@HiltViewModel
class QRCodeScannerViewModel @Inject constructor() : ViewModel() {
    private val _scannedCode = MutableLiveData<String?>()
    val scannedCode: LiveData<String?> = _scannedCode

    fun onCodeScanned(code: String) {
        if (code.isNotBlank()) _scannedCode.value = code.trim()
    }

    fun clearScannedCode() {
        _scannedCode.value = null
    }
}
