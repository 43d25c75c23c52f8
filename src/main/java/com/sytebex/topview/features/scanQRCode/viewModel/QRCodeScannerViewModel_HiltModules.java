/*
 * Registers QRCodeScannerViewModel with Hilt under its class key twice: BindsModule maps the key
 * to the ViewModel, and KeyModule maps it to true.
 */
package com.sytebex.topview.features.scanQRCode.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QRCodeScannerViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * nested modules.
   */
  private QRCodeScannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QRCodeScannerViewModel.class)
    public abstract ViewModel binds(QRCodeScannerViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QRCodeScannerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
