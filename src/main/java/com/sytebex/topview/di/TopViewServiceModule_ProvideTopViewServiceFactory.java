/*
 * Creates the TopViewRepository from two TopViewApi instances (Nyc and Ldn), AppUtils, a
 * Preferences DataStore and a ResourceManager, all taken from providers, by calling
 * TopViewServiceModule.INSTANCE.provideTopViewService. create and the constructor take the
 * providers in the order Nyc, Ldn, AppUtils, DataStore, ResourceManager, which is the order get
 * uses when it calls provideTopViewService. Every get call queries all five providers anew.
 */
package com.sytebex.topview.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.sytebex.topview.network.topview.TopViewApi;
import com.sytebex.topview.network.topview.TopViewRepository;
import com.sytebex.topview.util.AppUtils;
import com.sytebex.topview.util.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TopViewServiceModule_ProvideTopViewServiceFactory implements Factory<TopViewRepository> {
    /**
     * Both API providers have the type Provider<TopViewApi>, so if the Nyc and Ldn arguments were
     * swapped anywhere in this class, the code would still compile and quietly hand each API to
     * the other's parameter.
     */
    private final Provider<TopViewApi> apiLdnProvider;
    private final Provider<TopViewApi> apiNycProvider;
    private final Provider<DataStore<Preferences>> dataSourceProvider;
    private final Provider<AppUtils> utilsProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    /**
     * The parameter order differs from the order the fields are declared in. Assignment is by
     * name, so only this parameter order has to agree with the callers of create.
     */
    private TopViewServiceModule_ProvideTopViewServiceFactory(Provider<TopViewApi> apiNycProvider, Provider<TopViewApi> apiLdnProvider, Provider<AppUtils> appUtilsProvider, Provider<DataStore<Preferences>> dataStoreProvider, Provider<ResourceManager> resourceManagerProvider) {
        this.apiNycProvider = apiNycProvider;
        this.apiLdnProvider = apiLdnProvider;
        this.utilsProvider = appUtilsProvider;
        this.dataSourceProvider = dataStoreProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public TopViewRepository get() {
        // Arguments are evaluated in the order Nyc, Ldn, AppUtils, DataStore, ResourceManager, and
        // this matches the parameter order of provideTopViewService.
        return provideTopViewService(this.apiNycProvider.get(), this.apiLdnProvider.get(), this.utilsProvider.get(), this.dataSourceProvider.get(), this.resourceManagerProvider.get());
    }

    public static TopViewServiceModule_ProvideTopViewServiceFactory create(Provider<TopViewApi> apiNycProvider, Provider<TopViewApi> apiLdnProvider, Provider<AppUtils> appUtilsProvider, Provider<DataStore<Preferences>> dataStoreProvider, Provider<ResourceManager> resourceManagerProvider) {
        return new TopViewServiceModule_ProvideTopViewServiceFactory(apiNycProvider, apiLdnProvider, appUtilsProvider, dataStoreProvider, resourceManagerProvider);
    }

    /**
     * Passes the five dependencies straight to the module, and a null return throws
     * NullPointerException.
     */
    public static TopViewRepository provideTopViewService(TopViewApi apiNyc, TopViewApi apiLdn, AppUtils app, DataStore<Preferences> dataSource, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(TopViewServiceModule.INSTANCE.provideTopViewService(apiNyc, apiLdn, app, dataSource, resourceManager));
    }
}
