/*
 * Fills the dependency fields of an App instance from eight providers. The static create method is
 * the only way to build the injector, because the constructor is private. Each injectMembers call
 * asks every stored provider for a value and hands it to the matching static inject method, which
 * assigns one field directly. The static setters are public, so code that holds a ready value can
 * set a single field without a provider. App's fields must be visible to this package, because the
 * assignments reach them directly.
 */
package com.sytebex.topview;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.sytebex.topview.usecases.amazon.AmazonUseCases;
import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.db.CleanUpLastMonthDatabaseUseCase;
import com.sytebex.topview.usecases.db.NotificationDaoUseCases;
import com.sytebex.topview.usecases.db.TicketDaoUseCases;
import com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase;
import com.sytebex.topview.util.AppUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Only providers are held, not their values, so nothing is obtained until injectMembers runs. A
   * second injectMembers call asks each provider again.
   */
  private final Provider<CleanUpLastMonthDatabaseUseCase> cleanUpLastMonthDatabaseUseCaseProvider;

  private final Provider<TicketDaoUseCases> ticketDaoUseCasesProvider;

  private final Provider<NotificationDaoUseCases> notificationDaoUseCasesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<DownloadAndSaveZipUseCase> downloadAndSaveZipUseCaseProvider;

  private final Provider<AmazonUseCases> amazonUseCasesProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  /**
   * Private, so construction goes through create. The arguments are stored as given, with no null
   * check, so a null provider fails only later, when injectMembers calls get on it.
   */
  private App_MembersInjector(Provider<CleanUpLastMonthDatabaseUseCase> cleanUpLastMonthDatabaseUseCaseProvider,
      Provider<TicketDaoUseCases> ticketDaoUseCasesProvider,
      Provider<NotificationDaoUseCases> notificationDaoUseCasesProvider,
      Provider<AppUtils> appUtilsProvider, Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<DownloadAndSaveZipUseCase> downloadAndSaveZipUseCaseProvider,
      Provider<AmazonUseCases> amazonUseCasesProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.cleanUpLastMonthDatabaseUseCaseProvider = cleanUpLastMonthDatabaseUseCaseProvider;
    this.ticketDaoUseCasesProvider = ticketDaoUseCasesProvider;
    this.notificationDaoUseCasesProvider = notificationDaoUseCasesProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.downloadAndSaveZipUseCaseProvider = downloadAndSaveZipUseCaseProvider;
    this.amazonUseCasesProvider = amazonUseCasesProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Runs the eight steps in declaration order, each calling get and then assigning. If a get
   * throws, the fields set by earlier steps stay set and the later ones keep their previous
   * values. A null instance fails with NullPointerException at the first assignment, after the
   * first provider has already been called.
   */
  @Override
  public void injectMembers(App instance) {
    injectCleanUpLastMonthDatabaseUseCase(instance, cleanUpLastMonthDatabaseUseCaseProvider.get());
    injectTicketDaoUseCases(instance, ticketDaoUseCasesProvider.get());
    injectNotificationDaoUseCases(instance, notificationDaoUseCasesProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectBrcpUseCases(instance, brcpUseCasesProvider.get());
    injectDownloadAndSaveZipUseCase(instance, downloadAndSaveZipUseCaseProvider.get());
    injectAmazonUseCases(instance, amazonUseCasesProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector<App>. Each provider has a distinct type
   * argument, so passing two of them in swapped order does not compile.
   */
  public static MembersInjector<App> create(
      Provider<CleanUpLastMonthDatabaseUseCase> cleanUpLastMonthDatabaseUseCaseProvider,
      Provider<TicketDaoUseCases> ticketDaoUseCasesProvider,
      Provider<NotificationDaoUseCases> notificationDaoUseCasesProvider,
      Provider<AppUtils> appUtilsProvider, Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<DownloadAndSaveZipUseCase> downloadAndSaveZipUseCaseProvider,
      Provider<AmazonUseCases> amazonUseCasesProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new App_MembersInjector(cleanUpLastMonthDatabaseUseCaseProvider, ticketDaoUseCasesProvider, notificationDaoUseCasesProvider, appUtilsProvider, brcpUseCasesProvider, downloadAndSaveZipUseCaseProvider, amazonUseCasesProvider, dataStoreProvider);
  }

  /**
   * Each static setter overwrites one field of App unconditionally, null included, and returns
   * nothing. injectMembers uses the setters with provider values, and other code can call them
   * with values it already holds.
   */
  public static void injectCleanUpLastMonthDatabaseUseCase(App instance,
      CleanUpLastMonthDatabaseUseCase cleanUpLastMonthDatabaseUseCase) {
    instance.cleanUpLastMonthDatabaseUseCase = cleanUpLastMonthDatabaseUseCase;
  }

  public static void injectTicketDaoUseCases(App instance, TicketDaoUseCases ticketDaoUseCases) {
    instance.ticketDaoUseCases = ticketDaoUseCases;
  }

  public static void injectNotificationDaoUseCases(App instance,
      NotificationDaoUseCases notificationDaoUseCases) {
    instance.notificationDaoUseCases = notificationDaoUseCases;
  }

  public static void injectAppUtils(App instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectBrcpUseCases(App instance, BrcpUseCases brcpUseCases) {
    instance.brcpUseCases = brcpUseCases;
  }

  public static void injectDownloadAndSaveZipUseCase(App instance,
      DownloadAndSaveZipUseCase downloadAndSaveZipUseCase) {
    instance.downloadAndSaveZipUseCase = downloadAndSaveZipUseCase;
  }

  public static void injectAmazonUseCases(App instance, AmazonUseCases amazonUseCases) {
    instance.amazonUseCases = amazonUseCases;
  }

  public static void injectDataStore(App instance, DataStore<Preferences> dataStore) {
    instance.dataStore = dataStore;
  }
}
