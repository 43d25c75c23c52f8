/*
 * Creates TacViewModel objects for Dagger. create() wraps the single BrcpUseCases provider, and
 * each get() asks that provider for a value and passes it to newInstance, which calls the
 * constructor.
 */
package com.sytebex.topview.features.tac.viewmodel;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TacViewModel_Factory implements Factory<TacViewModel> {
  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  /**
   * Private, so factories are obtained only through create().
   */
  private TacViewModel_Factory(Provider<BrcpUseCases> brcpUseCasesProvider) {
    this.brcpUseCasesProvider = brcpUseCasesProvider;
  }

  @Override
  public TacViewModel get() {
    return newInstance(brcpUseCasesProvider.get());
  }

  public static TacViewModel_Factory create(Provider<BrcpUseCases> brcpUseCasesProvider) {
    return new TacViewModel_Factory(brcpUseCasesProvider);
  }

  public static TacViewModel newInstance(BrcpUseCases brcpUseCases) {
    return new TacViewModel(brcpUseCases);
  }
}
