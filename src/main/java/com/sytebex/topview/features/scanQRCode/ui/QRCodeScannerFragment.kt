package com.sytebex.topview.features.scanQRCode.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sytebex.topview.databinding.QrCodeScannerFragmentBinding
import com.sytebex.topview.features.scanQRCode.viewModel.QRCodeScannerViewModel
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.DynamicLinks
import dagger.hilt.android.AndroidEntryPoint

/**
 * Reads an order code from its QR code and hands it to the download screen, the way a link does.
 * The camera preview is the device's; this build has none, so the screen waits with its hint.
 */
@AndroidEntryPoint
class QRCodeScannerFragment : Hilt_QRCodeScannerFragment<QrCodeScannerFragmentBinding>() {
    private val viewModel: QRCodeScannerViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): QrCodeScannerFragmentBinding =
        QrCodeScannerFragmentBinding.inflate(inflater, parent, false)

    override fun onViewCreated(binding: QrCodeScannerFragmentBinding, savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener { findNavController().navigateUp() }
        viewModel.scannedCode.observe(viewLifecycleOwner) { code ->
            if (code != null) {
                viewModel.clearScannedCode()
                DynamicLinks.redemptionAuthCode.value = code
                findNavController().navigateUp()
            }
        }
        CrashlyticsLogger.logScreenStarted(QRCodeScannerFragment::class.simpleName)
    }
}
