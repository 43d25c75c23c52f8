/*
 * Yields a TopViewMediaApi by passing a Retrofit from the provider to
 * TopViewServiceModule.INSTANCE.provideTopViewMediaApi. Nothing is cached in the factory: each get
 * call resolves the Retrofit again and calls the module again. Construction goes through create
 * only.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.network.media.TopViewMediaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TopViewServiceModule_ProvideTopViewMediaApiFactory implements Factory<TopViewMediaApi> {
    private final Provider<Retrofit> retrofitProvider;

    private TopViewServiceModule_ProvideTopViewMediaApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public TopViewMediaApi get() {
        return provideTopViewMediaApi(this.retrofitProvider.get());
    }

    public static TopViewServiceModule_ProvideTopViewMediaApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new TopViewServiceModule_ProvideTopViewMediaApiFactory(retrofitProvider);
    }

    /**
     * Static entry point that wraps the module result in a null check, throwing
     * NullPointerException on null.
     */
    public static TopViewMediaApi provideTopViewMediaApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(TopViewServiceModule.INSTANCE.provideTopViewMediaApi(retrofit));
    }
}
