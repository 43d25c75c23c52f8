/*
 * Registers DownloadTicketsToAppViewModel under a lazy class key in two maps. BindsModule maps the
 * key to the view model instance, exposed as ViewModel. KeyModule maps the same key to the
 * constant true. Private constructors keep both modules and the outer class from being
 * instantiated.
 */
package com.sytebex.topview.features.downloadtickets.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadTicketsToAppViewModel_HiltModules {
  private DownloadTicketsToAppViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(
        DownloadTicketsToAppViewModel.class
    )
    public abstract ViewModel binds(DownloadTicketsToAppViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(
        DownloadTicketsToAppViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
