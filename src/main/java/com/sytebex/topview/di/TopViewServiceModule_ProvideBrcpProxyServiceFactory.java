/*
 * Hands Dagger the BrcpProxyRepository that TopViewServiceModule.provideBrcpProxyService builds, a
 * BrcpProxyRepositoryImpl over the API, a ResourceManager and AppUtils. The three dependencies
 * arrive as providers kept in final fields, set once through create() and the private constructor.
 * get() resolves them and hands them to the static method, which calls the module object and
 * rejects a null result.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.network.brcp.BrcpProxyApi;
import com.sytebex.topview.network.brcp.BrcpProxyRepository;
import com.sytebex.topview.util.AppUtils;
import com.sytebex.topview.util.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopViewServiceModule_ProvideBrcpProxyServiceFactory implements Factory<BrcpProxyRepository> {
  private final Provider<BrcpProxyApi> apiProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private TopViewServiceModule_ProvideBrcpProxyServiceFactory(Provider<BrcpProxyApi> apiProvider, Provider<ResourceManager> resourceManagerProvider, Provider<AppUtils> appUtilsProvider) {
    this.apiProvider = apiProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public BrcpProxyRepository get() {
    // Providers are resolved left to right, API first, and nothing is cached between calls.
    return provideBrcpProxyService(apiProvider.get(), resourceManagerProvider.get(), appUtilsProvider.get());
  }

  public static TopViewServiceModule_ProvideBrcpProxyServiceFactory create(Provider<BrcpProxyApi> apiProvider, Provider<ResourceManager> resourceManagerProvider, Provider<AppUtils> appUtilsProvider) {
    return new TopViewServiceModule_ProvideBrcpProxyServiceFactory(apiProvider, resourceManagerProvider, appUtilsProvider);
  }

  // Callable directly with ready objects when no providers are at hand.
  public static BrcpProxyRepository provideBrcpProxyService(BrcpProxyApi api, ResourceManager resourceManager, AppUtils appUtils) {
    return Preconditions.checkNotNullFromProvides(TopViewServiceModule.INSTANCE.provideBrcpProxyService(api, resourceManager, appUtils));
  }
}
