/*
 * Builds DownloadTicketsToAppDetailsViewModel from six dependencies held as providers. create
 * stores the providers without reading them. get reads each one in turn and passes the results to
 * newInstance, which calls the view model's constructor. newInstance can also be called directly
 * with ready values, bypassing the providers. The only state is the six final provider fields.
 */
package com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.media.MediaUseCases;
import com.sytebex.topview.usecases.tours.ToursUseCases;
import com.sytebex.topview.util.AppUtils;
import com.sytebex.topview.util.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadTicketsToAppDetailsViewModel_Factory implements Factory<DownloadTicketsToAppDetailsViewModel> {
  /**
   * Providers are kept instead of values so each dependency is resolved only when get runs, not
   * when the factory is built.
   */
  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<MediaUseCases> mediaUseCasesProvider;

  private final Provider<ToursUseCases> toursUseCasesProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  /**
   * Private, so factories are obtained only through create.
   */
  private DownloadTicketsToAppDetailsViewModel_Factory(
      Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<MediaUseCases> mediaUseCasesProvider,
      Provider<ToursUseCases> toursUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<AppUtils> appUtilsProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.mediaUseCasesProvider = mediaUseCasesProvider;
    this.toursUseCasesProvider = toursUseCasesProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DownloadTicketsToAppDetailsViewModel get() {
    // Reads the providers from brcp first to the data store last, and this order must match the
    // constructor's parameter order; a new view model is built on every call.
    return newInstance(brcpUseCasesProvider.get(), mediaUseCasesProvider.get(), toursUseCasesProvider.get(), resourceManagerProvider.get(), appUtilsProvider.get(), dataStoreProvider.get());
  }

  public static DownloadTicketsToAppDetailsViewModel_Factory create(
      Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<MediaUseCases> mediaUseCasesProvider,
      Provider<ToursUseCases> toursUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<AppUtils> appUtilsProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DownloadTicketsToAppDetailsViewModel_Factory(brcpUseCasesProvider, mediaUseCasesProvider, toursUseCasesProvider, resourceManagerProvider, appUtilsProvider, dataStoreProvider);
  }

  /**
   * Does no checks of its own, so every value given, including null, reaches the constructor as
   * is.
   */
  public static DownloadTicketsToAppDetailsViewModel newInstance(BrcpUseCases brcpUseCases,
      MediaUseCases mediaUseCases, ToursUseCases toursUseCases, ResourceManager resourceManager,
      AppUtils appUtils, DataStore<Preferences> dataStore) {
    return new DownloadTicketsToAppDetailsViewModel(brcpUseCases, mediaUseCases, toursUseCases, resourceManager, appUtils, dataStore);
  }
}
