/*
 * Hands Dagger the BrcpProxyApi that TopViewServiceModule.provideBrcpProxyApi creates from a
 * Retrofit. get() takes the Retrofit from its provider. The static method forwards it to the
 * module object and rejects a null proxy.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.network.brcp.BrcpProxyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopViewServiceModule_ProvideBrcpProxyApiFactory implements Factory<BrcpProxyApi> {
  // This provider is unqualified, but the module method expects the Retrofit tagged "brcp", and
  // the factory does not check which one it receives.
  private final Provider<Retrofit> retrofitProvider;

  private TopViewServiceModule_ProvideBrcpProxyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrcpProxyApi get() {
    return provideBrcpProxyApi(retrofitProvider.get());
  }

  public static TopViewServiceModule_ProvideBrcpProxyApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new TopViewServiceModule_ProvideBrcpProxyApiFactory(retrofitProvider);
  }

  public static BrcpProxyApi provideBrcpProxyApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TopViewServiceModule.INSTANCE.provideBrcpProxyApi(retrofit));
  }
}
