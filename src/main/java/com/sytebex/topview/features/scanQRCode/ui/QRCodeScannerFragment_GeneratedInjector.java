/*
 * Declares the one call that injects dependencies into a QRCodeScannerFragment.
 */
package com.sytebex.topview.features.scanQRCode.ui;

public interface QRCodeScannerFragment_GeneratedInjector {
  void injectQRCodeScannerFragment(QRCodeScannerFragment qRCodeScannerFragment);
}
