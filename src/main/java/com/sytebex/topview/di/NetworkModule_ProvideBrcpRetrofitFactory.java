/*
 * Hands Dagger the Retrofit built by NetworkModule.provideBrcpRetrofit. get() takes an
 * OkHttpClient from its provider, and the static method forwards it to the module's INSTANCE and
 * rejects a null result.
 */
package com.sytebex.topview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideBrcpRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private NetworkModule_ProvideBrcpRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideBrcpRetrofit(okHttpClientProvider.get());
  }

  // The constructor is private, so this is the only way to make one.
  public static NetworkModule_ProvideBrcpRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideBrcpRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideBrcpRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBrcpRetrofit(okHttpClient));
  }
}
