/*
 * Hands Dagger the Retrofit built by NetworkModule.provideAmazonRetrofit. get() asks its provider
 * for an OkHttpClient and passes it to the static provideAmazonRetrofit, which calls the module's
 * INSTANCE and lets checkNotNullFromProvides reject a null result with an exception.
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
public final class NetworkModule_ProvideAmazonRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private NetworkModule_ProvideAmazonRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  // Nothing is cached, so every call fetches the client again and builds a new Retrofit.
  @Override
  public Retrofit get() {
    return provideAmazonRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAmazonRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAmazonRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideAmazonRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAmazonRetrofit(okHttpClient));
  }
}
