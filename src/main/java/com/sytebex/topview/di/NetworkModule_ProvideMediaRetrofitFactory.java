/*
 * Hands Dagger the Retrofit built by NetworkModule.provideMediaRetrofit. Each get() takes the
 * current OkHttpClient from the provider and passes it straight to the module through the static
 * provideMediaRetrofit. Its checkNotNullFromProvides turns a null module result into an exception
 * rather than a null binding.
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
public final class NetworkModule_ProvideMediaRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private NetworkModule_ProvideMediaRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideMediaRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideMediaRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideMediaRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideMediaRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMediaRetrofit(okHttpClient));
  }
}
