/*
 * Qualified-name key for the KeyModule entry. It must match the class's actual package and name.
 */
package com.sytebex.topview.features.scanQRCode.viewModel;

public final class QRCodeScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static QRCodeScannerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sytebex.topview.features.scanQRCode.viewModel.QRCodeScannerViewModel";
}
