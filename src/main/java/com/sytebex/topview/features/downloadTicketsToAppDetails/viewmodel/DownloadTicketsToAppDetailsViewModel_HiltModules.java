/*
 * Registers DownloadTicketsToAppDetailsViewModel under a lazy class key in two maps. BindsModule
 * maps the key to the view model itself, typed as ViewModel. KeyModule maps the same key to the
 * constant true. Private constructors keep both the outer class and BindsModule from being
 * instantiated.
 */
package com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadTicketsToAppDetailsViewModel_HiltModules {
  private DownloadTicketsToAppDetailsViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(
        DownloadTicketsToAppDetailsViewModel.class
    )
    public abstract ViewModel binds(DownloadTicketsToAppDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(
        DownloadTicketsToAppDetailsViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
