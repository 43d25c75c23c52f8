/*
 * Supplies a NetworkConnectivityObserver by passing a Context from contextProvider to
 * AppModule.INSTANCE on every get. This class caches nothing, so whether callers share one
 * observer is decided by the module or the enclosing component.
 */
package com.sytebex.topview.di;

import android.content.Context;

import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideNetworkConnectivityObserverFactory implements Factory<NetworkConnectivityObserver> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideNetworkConnectivityObserverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityObserver get() {
    // The provider is asked for a Context each time, never once up front.
    return provideNetworkConnectivityObserver(contextProvider.get());
  }

  public static AppModule_ProvideNetworkConnectivityObserverFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkConnectivityObserverFactory(contextProvider);
  }

  public static NetworkConnectivityObserver provideNetworkConnectivityObserver(Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkConnectivityObserver(context));
  }
}
