/*
 * Builds LoadingScreenViewModel, which takes no dependencies, so the factory holds no state and
 * create() hands out one shared instance.
 */
package com.sytebex.topview.features.loader.viewmodel;

import dagger.internal.Factory;

public final class LoadingScreenViewModel_Factory implements Factory<LoadingScreenViewModel> {
  @Override
  public LoadingScreenViewModel get() {
    return newInstance();
  }

  public static LoadingScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadingScreenViewModel newInstance() {
    return new LoadingScreenViewModel();
  }

  /**
   * Initialised on the first create() call, when this holder class is loaded.
   */
  private static final class InstanceHolder {
    static final LoadingScreenViewModel_Factory INSTANCE = new LoadingScreenViewModel_Factory();
  }
}
