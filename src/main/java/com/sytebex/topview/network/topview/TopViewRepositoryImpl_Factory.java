/*
 * Builds TopViewRepositoryImpl objects for Dagger's object graph. create keeps four providers.
 * Each get() call asks every provider for a value and passes the values to newInstance, which
 * calls the repository constructor. The arguments always go in this order: nyc API, ldn API,
 * utils, then resource manager. newInstance can also be called directly when the dependencies are
 * already in hand.
 */
package com.sytebex.topview.network.topview;

import com.sytebex.topview.util.AppUtils;
import com.sytebex.topview.util.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TopViewRepositoryImpl_Factory implements Factory<TopViewRepositoryImpl> {
  /**
   * Both API providers have the same type, so only their position tells them apart; swapping them
   * in create would still compile but would put each API into the other's constructor slot.
   */
  private final Provider<TopViewApi> nycApiProvider;

  private final Provider<TopViewApi> ldnApiProvider;

  private final Provider<AppUtils> utilsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private TopViewRepositoryImpl_Factory(Provider<TopViewApi> nycApiProvider,
      Provider<TopViewApi> ldnApiProvider, Provider<AppUtils> utilsProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.nycApiProvider = nycApiProvider;
    this.ldnApiProvider = ldnApiProvider;
    this.utilsProvider = utilsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TopViewRepositoryImpl get() {
    // The providers are asked on every get(), so whether callers share one repository depends on
    // the providers passed to create, not on this class.
    return newInstance(nycApiProvider.get(), ldnApiProvider.get(), utilsProvider.get(), resourceManagerProvider.get());
  }

  public static TopViewRepositoryImpl_Factory create(Provider<TopViewApi> nycApiProvider,
      Provider<TopViewApi> ldnApiProvider, Provider<AppUtils> utilsProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TopViewRepositoryImpl_Factory(nycApiProvider, ldnApiProvider, utilsProvider, resourceManagerProvider);
  }

  public static TopViewRepositoryImpl newInstance(TopViewApi nycApi, TopViewApi ldnApi,
      AppUtils utils, ResourceManager resourceManager) {
    return new TopViewRepositoryImpl(nycApi, ldnApi, utils, resourceManager);
  }
}
