/*
 * Assembles a TopViewMediaRepository from a TopViewMediaApi and a ResourceManager, each taken from
 * its own provider, by calling TopViewServiceModule.INSTANCE.provideTopViewMediaRepository. create
 * is the only way to build the factory. On each get call both providers are queried, the API first
 * and the ResourceManager second, and the result is not kept.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.network.media.TopViewMediaApi;
import com.sytebex.topview.network.media.TopViewMediaRepository;
import com.sytebex.topview.util.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TopViewServiceModule_ProvideTopViewMediaRepositoryFactory implements Factory<TopViewMediaRepository> {
    private final Provider<TopViewMediaApi> apiProvider;
    private final Provider<ResourceManager> resourceManagerProvider;

    private TopViewServiceModule_ProvideTopViewMediaRepositoryFactory(Provider<TopViewMediaApi> apiProvider, Provider<ResourceManager> resourceManagerProvider) {
        this.apiProvider = apiProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public TopViewMediaRepository get() {
        // Arguments are resolved left to right, so the TopViewMediaApi provider runs before the
        // ResourceManager provider, and a failure in the first means the second is never asked.
        return provideTopViewMediaRepository(this.apiProvider.get(), this.resourceManagerProvider.get());
    }

    public static TopViewServiceModule_ProvideTopViewMediaRepositoryFactory create(Provider<TopViewMediaApi> apiProvider, Provider<ResourceManager> resourceManagerProvider) {
        return new TopViewServiceModule_ProvideTopViewMediaRepositoryFactory(apiProvider, resourceManagerProvider);
    }

    /**
     * The argument order matches the module method. A null result causes checkNotNullFromProvides
     * to throw NullPointerException.
     */
    public static TopViewMediaRepository provideTopViewMediaRepository(TopViewMediaApi api, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(TopViewServiceModule.INSTANCE.provideTopViewMediaRepository(api, resourceManager));
    }
}
