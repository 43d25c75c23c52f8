/*
 * Registers NotificationCenterViewModel in Hilt's view-model maps. BindsModule puts the instance
 * into a ViewModel map, and KeyModule puts a flag into a map under the same lazy class key. The
 * private constructors keep the holder and the modules from being instantiated.
 */
package com.sytebex.topview.features.notificationCenter.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationCenterViewModel_HiltModules {
  private NotificationCenterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationCenterViewModel.class)
    public abstract ViewModel binds(NotificationCenterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NotificationCenterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
