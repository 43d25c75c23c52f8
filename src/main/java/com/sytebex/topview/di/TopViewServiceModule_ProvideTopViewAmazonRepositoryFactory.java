/*
 * Supplies a TopViewAmazonRepository by taking a TopViewAmazonApi from its provider and passing it
 * to TopViewServiceModule.INSTANCE.provideTopViewAmazonRepository. The constructor is private, so
 * instances come only from create. get stores no result: every call asks the provider again and
 * runs the module method again.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.network.amazon.TopViewAmazonApi;
import com.sytebex.topview.network.amazon.TopViewAmazonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TopViewServiceModule_ProvideTopViewAmazonRepositoryFactory implements Factory<TopViewAmazonRepository> {
    private final Provider<TopViewAmazonApi> apiProvider;

    private TopViewServiceModule_ProvideTopViewAmazonRepositoryFactory(Provider<TopViewAmazonApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public TopViewAmazonRepository get() {
        return provideTopViewAmazonRepository(this.apiProvider.get());
    }

    public static TopViewServiceModule_ProvideTopViewAmazonRepositoryFactory create(Provider<TopViewAmazonApi> apiProvider) {
        return new TopViewServiceModule_ProvideTopViewAmazonRepositoryFactory(apiProvider);
    }

    /**
     * Usable without a factory instance. If the module method returns null,
     * checkNotNullFromProvides throws NullPointerException, so a null repository is never handed
     * out.
     */
    public static TopViewAmazonRepository provideTopViewAmazonRepository(TopViewAmazonApi api) {
        return Preconditions.checkNotNullFromProvides(TopViewServiceModule.INSTANCE.provideTopViewAmazonRepository(api));
    }
}
