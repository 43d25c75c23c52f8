/*
 * Hands Dagger the Retrofit that NetworkModule.provideRetrofitLdn builds from a
 * FirebaseRemoteConfig and an OkHttpClient. get() resolves both providers and passes them to the
 * static provideRetrofitLdn, which calls the module's INSTANCE and rejects a null result. The
 * component wiring decides which consumers receive this Retrofit rather than its Nyc twin.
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
public final class NetworkModule_ProvideRetrofitLdnFactory implements Factory<Retrofit> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private NetworkModule_ProvideRetrofitLdnFactory(Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the remote config is requested before the client,
    // and both are requested afresh on each call.
    return provideRetrofitLdn(remoteConfigProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitLdnFactory create(Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitLdnFactory(remoteConfigProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitLdn(FirebaseRemoteConfig remoteConfig, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitLdn(remoteConfig, okHttpClient));
  }
}
