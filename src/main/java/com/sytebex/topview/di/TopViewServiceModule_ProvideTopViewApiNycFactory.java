/*
 * Produces a TopViewApi in the same way as the Ldn factory but through
 * TopViewServiceModule.INSTANCE.provideTopViewApiNyc. Because both produce the same TopViewApi
 * type, which service each yields depends only on which module method runs. get fetches a Retrofit
 * from the provider on every call.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.network.topview.TopViewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TopViewServiceModule_ProvideTopViewApiNycFactory implements Factory<TopViewApi> {
    private final Provider<Retrofit> retrofitProvider;

    private TopViewServiceModule_ProvideTopViewApiNycFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public TopViewApi get() {
        return provideTopViewApiNyc(this.retrofitProvider.get());
    }

    public static TopViewServiceModule_ProvideTopViewApiNycFactory create(Provider<Retrofit> retrofitProvider) {
        return new TopViewServiceModule_ProvideTopViewApiNycFactory(retrofitProvider);
    }

    /**
     * Fails with NullPointerException if provideTopViewApiNyc returns null.
     */
    public static TopViewApi provideTopViewApiNyc(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(TopViewServiceModule.INSTANCE.provideTopViewApiNyc(retrofit));
    }
}
