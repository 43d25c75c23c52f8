/*
 * Fills seven dependency fields of a MainActivity from providers. create is the only way to build
 * the injector, because the constructor is private. The stored providers are asked for values on
 * each injectMembers call, and each value goes through a public static setter that assigns one
 * field directly. The fields must be reachable from this package, because the setters write them
 * without accessors.
 */
package com.sytebex.topview;

import com.sytebex.topview.usecases.amazon.AmazonUseCases;
import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.brcp.GetAllTicketsFromDbBrcpUseCase;
import com.sytebex.topview.usecases.brcp.UpdateZipFilesUseCase;
import com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase;
import com.sytebex.topview.util.AppUtils;
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Only providers are kept, so values are obtained at injection time, with new get calls on each
   * injection.
   */
  private final Provider<AmazonUseCases> amazonUseCasesProvider;

  private final Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<DownloadAndSaveZipUseCase> downloadAndSaveZipUseCaseProvider;

  private final Provider<GetAllTicketsFromDbBrcpUseCase> getAllTicketsFromDbBrcpUseCaseProvider;

  private final Provider<UpdateZipFilesUseCase> updateZipFilesUseCaseProvider;

  /**
   * Stores the arguments without null checks, so a null provider fails only when injectMembers
   * calls get on it.
   */
  private MainActivity_MembersInjector(Provider<AmazonUseCases> amazonUseCasesProvider,
      Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider,
      Provider<AppUtils> appUtilsProvider, Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<DownloadAndSaveZipUseCase> downloadAndSaveZipUseCaseProvider,
      Provider<GetAllTicketsFromDbBrcpUseCase> getAllTicketsFromDbBrcpUseCaseProvider,
      Provider<UpdateZipFilesUseCase> updateZipFilesUseCaseProvider) {
    this.amazonUseCasesProvider = amazonUseCasesProvider;
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.downloadAndSaveZipUseCaseProvider = downloadAndSaveZipUseCaseProvider;
    this.getAllTicketsFromDbBrcpUseCaseProvider = getAllTicketsFromDbBrcpUseCaseProvider;
    this.updateZipFilesUseCaseProvider = updateZipFilesUseCaseProvider;
  }

  /**
   * Steps run in field order, each calling get before assigning. An exception from one provider
   * leaves the earlier fields set and the later ones untouched. A null instance throws
   * NullPointerException at the first assignment, after the first provider has already been
   * called. Calling this again on the same activity replaces every field.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectAmazonUseCases(instance, amazonUseCasesProvider.get());
    injectNetworkConnectivityObserver(instance, networkConnectivityObserverProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectBrcpUseCases(instance, brcpUseCasesProvider.get());
    injectDownloadAndSaveZipUseCase(instance, downloadAndSaveZipUseCaseProvider.get());
    injectGetAllTicketsFromDbBrcpUseCase(instance, getAllTicketsFromDbBrcpUseCaseProvider.get());
    injectUpdateZipFilesUseCase(instance, updateZipFilesUseCaseProvider.get());
  }

  /**
   * Parameter order matches the constructor. Each provider has a distinct type argument, so a
   * swapped pair does not compile.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AmazonUseCases> amazonUseCasesProvider,
      Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider,
      Provider<AppUtils> appUtilsProvider, Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<DownloadAndSaveZipUseCase> downloadAndSaveZipUseCaseProvider,
      Provider<GetAllTicketsFromDbBrcpUseCase> getAllTicketsFromDbBrcpUseCaseProvider,
      Provider<UpdateZipFilesUseCase> updateZipFilesUseCaseProvider) {
    return new MainActivity_MembersInjector(amazonUseCasesProvider, networkConnectivityObserverProvider, appUtilsProvider, brcpUseCasesProvider, downloadAndSaveZipUseCaseProvider, getAllTicketsFromDbBrcpUseCaseProvider, updateZipFilesUseCaseProvider);
  }

  /**
   * Each static setter overwrites its field unconditionally, null included. Code that already
   * holds a value can call one directly to set a single field without any provider.
   */
  public static void injectAmazonUseCases(MainActivity instance, AmazonUseCases amazonUseCases) {
    instance.amazonUseCases = amazonUseCases;
  }

  public static void injectNetworkConnectivityObserver(MainActivity instance,
      NetworkConnectivityObserver networkConnectivityObserver) {
    instance.networkConnectivityObserver = networkConnectivityObserver;
  }

  public static void injectAppUtils(MainActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectBrcpUseCases(MainActivity instance, BrcpUseCases brcpUseCases) {
    instance.brcpUseCases = brcpUseCases;
  }

  public static void injectDownloadAndSaveZipUseCase(MainActivity instance,
      DownloadAndSaveZipUseCase downloadAndSaveZipUseCase) {
    instance.downloadAndSaveZipUseCase = downloadAndSaveZipUseCase;
  }

  public static void injectGetAllTicketsFromDbBrcpUseCase(MainActivity instance,
      GetAllTicketsFromDbBrcpUseCase getAllTicketsFromDbBrcpUseCase) {
    instance.getAllTicketsFromDbBrcpUseCase = getAllTicketsFromDbBrcpUseCase;
  }

  public static void injectUpdateZipFilesUseCase(MainActivity instance,
      UpdateZipFilesUseCase updateZipFilesUseCase) {
    instance.updateZipFilesUseCase = updateZipFilesUseCase;
  }
}
