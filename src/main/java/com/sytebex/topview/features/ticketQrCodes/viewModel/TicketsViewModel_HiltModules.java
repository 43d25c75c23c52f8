/*
 * Puts TicketsViewModel into two Dagger map multibindings under a lazy class key: BindsModule maps
 * the key to the injected instance as a ViewModel, and KeyModule maps the same key to true.
 */
package com.sytebex.topview.features.ticketQrCodes.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TicketsViewModel_HiltModules {
  private TicketsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TicketsViewModel.class)
    public abstract ViewModel binds(TicketsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TicketsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
