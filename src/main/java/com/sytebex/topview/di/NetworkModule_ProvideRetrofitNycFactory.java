/*
 * Hands Dagger the Retrofit that NetworkModule.provideRetrofitNyc builds from the remote config
 * and an HTTP client. Both dependencies come through providers held in final fields, which
 * create() sets once through the private constructor. The static provideRetrofitNyc can also be
 * called directly with ready objects. Like get(), it goes through the module's INSTANCE and turns
 * a null result into an exception.
 */
package com.sytebex.topview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitNycFactory implements Factory<Retrofit> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private NetworkModule_ProvideRetrofitNycFactory(Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  // Each call resolves both providers afresh, config first, and keeps no cache.
  @Override
  public Retrofit get() {
    return provideRetrofitNyc(remoteConfigProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitNycFactory create(Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitNycFactory(remoteConfigProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitNyc(FirebaseRemoteConfig remoteConfig, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitNyc(remoteConfig, okHttpClient));
  }
}
