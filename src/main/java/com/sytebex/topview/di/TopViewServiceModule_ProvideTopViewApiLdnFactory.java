/*
 * Builds a TopViewApi by passing the Retrofit from its provider to
 * TopViewServiceModule.INSTANCE.provideTopViewApiLdn. The constructor is private, so the factory
 * is obtained only through create, and get repeats the provider lookup and module call each time.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.network.topview.TopViewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TopViewServiceModule_ProvideTopViewApiLdnFactory implements Factory<TopViewApi> {
    private final Provider<Retrofit> retrofitProvider;

    private TopViewServiceModule_ProvideTopViewApiLdnFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public TopViewApi get() {
        return provideTopViewApiLdn(this.retrofitProvider.get());
    }

    public static TopViewServiceModule_ProvideTopViewApiLdnFactory create(Provider<Retrofit> retrofitProvider) {
        return new TopViewServiceModule_ProvideTopViewApiLdnFactory(retrofitProvider);
    }

    /**
     * A null return from the module method raises NullPointerException here instead of being
     * injected.
     */
    public static TopViewApi provideTopViewApiLdn(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(TopViewServiceModule.INSTANCE.provideTopViewApiLdn(retrofit));
    }
}
