/*
 * Hands Dagger the TopViewAmazonApi proxy that TopViewServiceModule.provideTopViewAmazonApi
 * creates with retrofit.create. get() takes a Retrofit from its provider. The static method passes
 * it to the module object and rejects a null result.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.network.amazon.TopViewAmazonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopViewServiceModule_ProvideTopViewAmazonApiFactory implements Factory<TopViewAmazonApi> {
  // This provider is not qualified, though the module method expects the Retrofit tagged "amazon",
  // and nothing in this class checks that.
  private final Provider<Retrofit> retrofitProvider;

  private TopViewServiceModule_ProvideTopViewAmazonApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopViewAmazonApi get() {
    return provideTopViewAmazonApi(retrofitProvider.get());
  }

  public static TopViewServiceModule_ProvideTopViewAmazonApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new TopViewServiceModule_ProvideTopViewAmazonApiFactory(retrofitProvider);
  }

  public static TopViewAmazonApi provideTopViewAmazonApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TopViewServiceModule.INSTANCE.provideTopViewAmazonApi(retrofit));
  }
}
