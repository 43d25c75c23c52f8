/*
 * Creates QRCodeScannerViewModel, which takes no dependencies. One shared factory instance serves
 * every caller, while each get() still returns a new ViewModel.
 */
package com.sytebex.topview.features.scanQRCode.viewModel;

import dagger.internal.Factory;

public final class QRCodeScannerViewModel_Factory implements Factory<QRCodeScannerViewModel> {
  @Override
  public QRCodeScannerViewModel get() {
    return newInstance();
  }

  public static QRCodeScannerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QRCodeScannerViewModel newInstance() {
    return new QRCodeScannerViewModel();
  }

  /**
   * Loaded only when create() first runs, which makes setup lazy and thread-safe.
   */
  private static final class InstanceHolder {
    static final QRCodeScannerViewModel_Factory INSTANCE = new QRCodeScannerViewModel_Factory();
  }
}
