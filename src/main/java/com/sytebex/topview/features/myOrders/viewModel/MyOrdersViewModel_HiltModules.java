/*
 * Registers MyOrdersViewModel in two Dagger multibinding maps under a lazy class key: BindsModule
 * contributes the view model to the ViewModel map, and KeyModule contributes a constant true under
 * the same key.
 */
package com.sytebex.topview.features.myOrders.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyOrdersViewModel_HiltModules {
  private MyOrdersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyOrdersViewModel.class)
    public abstract ViewModel binds(MyOrdersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyOrdersViewModel.class)
    public static boolean provide() {
      // The value is constant, so entries differ only by key.
      return true;
    }
  }
}
