/*
 * Builds the app's dependency graph as a tree of Dagger/Hilt components: one singleton component
 * made from an ApplicationContextModule, and from it activity-retained, activity, fragment, view,
 * view-model and service components, each made by a nested builder that carries references to its
 * parents. Every component answers a request through a SwitchingProvider whose get() switches on
 * an integer id, constructs that one binding and pulls its inputs from provider fields of the
 * singleton component. All singleton bindings are wrapped in DoubleCheck, so the first get()
 * builds the object and later calls return it, while view-model providers build a new instance on
 * every call. Provider fields are only assigned in the constructors and read lazily inside get(),
 * so they must all be set before any get() runs.
 */
package com.sytebex.topview;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sytebex.topview.di.AmazonModule_ProvideAmazonUseCasesFactory;
import com.sytebex.topview.di.AppModule_NotificationDaoFactory;
import com.sytebex.topview.di.AppModule_ProvideAppDatabaseFactory;
import com.sytebex.topview.di.AppModule_ProvideBrcpTicketDaoFactory;
import com.sytebex.topview.di.AppModule_ProvideCacheDirectoryFactory;
import com.sytebex.topview.di.AppModule_ProvideDataStorePreferencesFactory;
import com.sytebex.topview.di.AppModule_ProvideExternalTicketDaoFactory;
import com.sytebex.topview.di.AppModule_ProvideNetworkConnectivityObserverFactory;
import com.sytebex.topview.di.AppModule_ProvideOrderDaoFactory;
import com.sytebex.topview.di.AppModule_ProvideResourceManagerFactory;
import com.sytebex.topview.di.AppModule_ProvideTicketDaoFactory;
import com.sytebex.topview.di.AppModule_ProvideToursDaoFactory;
import com.sytebex.topview.di.AppModule_ProvidesAppUtilsFactory;
import com.sytebex.topview.di.BrcpModule_ProvideBrcpUseCasesFactory;
import com.sytebex.topview.di.FirebaseModule_ProvideFirebaseInstallationsFactory;
import com.sytebex.topview.di.MediaModule_ProvideMediaUseCasesFactory;
import com.sytebex.topview.di.NetworkModule_ProvideAmazonRetrofitFactory;
import com.sytebex.topview.di.NetworkModule_ProvideBrcpRetrofitFactory;
import com.sytebex.topview.di.NetworkModule_ProvideFirebaseRemoteConfigFactory;
import com.sytebex.topview.di.NetworkModule_ProvideMediaRetrofitFactory;
import com.sytebex.topview.di.NetworkModule_ProvideOkHttpClientFactory;
import com.sytebex.topview.di.NetworkModule_ProvideOkHttpClientWithCacheFactory;
import com.sytebex.topview.di.NetworkModule_ProvideRetrofitLdnFactory;
import com.sytebex.topview.di.NetworkModule_ProvideRetrofitNycFactory;
import com.sytebex.topview.di.NotificationsModule_ProvideNotificationUseCasesFactory;
import com.sytebex.topview.di.TicketOrdersModule_ProvideTicketOrdersUseCasesFactory;
import com.sytebex.topview.di.TopViewServiceModule_ProvideBrcpProxyApiFactory;
import com.sytebex.topview.di.TopViewServiceModule_ProvideBrcpProxyServiceFactory;
import com.sytebex.topview.di.TopViewServiceModule_ProvideTopViewAmazonApiFactory;
import com.sytebex.topview.di.TopViewServiceModule_ProvideTopViewAmazonRepositoryFactory;
import com.sytebex.topview.di.TopViewServiceModule_ProvideTopViewApiLdnFactory;
import com.sytebex.topview.di.TopViewServiceModule_ProvideTopViewApiNycFactory;
import com.sytebex.topview.di.TopViewServiceModule_ProvideTopViewMediaApiFactory;
import com.sytebex.topview.di.TopViewServiceModule_ProvideTopViewMediaRepositoryFactory;
import com.sytebex.topview.di.TopViewServiceModule_ProvideTopViewServiceFactory;
import com.sytebex.topview.di.ToursModule_ProvideAvailableToursUseCasesFactory;
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment;
import com.sytebex.topview.features.confirmReservationTickets.viewModel.ConfirmReservationTicketsViewModel;
import com.sytebex.topview.features.confirmReservationTickets.viewModel.ConfirmReservationTicketsViewModel_HiltModules;
import com.sytebex.topview.features.confirmReservationTickets.viewModel.ConfirmReservationTicketsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.confirmReservationTickets.viewModel.ConfirmReservationTicketsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.confirmReservationTimeSlots.ui.ConfirmReservationTimeSlotsFragment;
import com.sytebex.topview.features.confirmReservationTimeSlots.viewModel.ConfirmReservationTimeslotsViewModel;
import com.sytebex.topview.features.confirmReservationTimeSlots.viewModel.ConfirmReservationTimeslotsViewModel_HiltModules;
import com.sytebex.topview.features.confirmReservationTimeSlots.viewModel.ConfirmReservationTimeslotsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.confirmReservationTimeSlots.viewModel.ConfirmReservationTimeslotsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment;
import com.sytebex.topview.features.confirmationFragment.ui.ConfirmationViewModel;
import com.sytebex.topview.features.confirmationFragment.ui.ConfirmationViewModel_HiltModules;
import com.sytebex.topview.features.confirmationFragment.ui.ConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.confirmationFragment.ui.ConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.downloadTicketsToAppDetails.ui.DownloadTicketsToAppDetailsFragment;
import com.sytebex.topview.features.downloadTicketsToAppDetails.ui.DownloadTicketsToAppDetailsFragment_MembersInjector;
import com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel;
import com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel_HiltModules;
import com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.downloadtickets.ui.DownloadTicketsToAppFragment;
import com.sytebex.topview.features.downloadtickets.viewmodel.DownloadTicketsToAppViewModel;
import com.sytebex.topview.features.downloadtickets.viewmodel.DownloadTicketsToAppViewModel_HiltModules;
import com.sytebex.topview.features.downloadtickets.viewmodel.DownloadTicketsToAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.downloadtickets.viewmodel.DownloadTicketsToAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.explore.ui.ExploreFragment;
import com.sytebex.topview.features.explore.viewModel.ExploreViewModel;
import com.sytebex.topview.features.explore.viewModel.ExploreViewModel_HiltModules;
import com.sytebex.topview.features.explore.viewModel.ExploreViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.explore.viewModel.ExploreViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.helpCenter.ui.HelpCenterFragment;
import com.sytebex.topview.features.helpCenter.viewModel.HelpCenterViewModel;
import com.sytebex.topview.features.helpCenter.viewModel.HelpCenterViewModel_HiltModules;
import com.sytebex.topview.features.helpCenter.viewModel.HelpCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.helpCenter.viewModel.HelpCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel;
import com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel_HiltModules;
import com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.myOrders.ui.MyOrdersFragment;
import com.sytebex.topview.features.myOrders.viewModel.MyOrdersViewModel;
import com.sytebex.topview.features.myOrders.viewModel.MyOrdersViewModel_HiltModules;
import com.sytebex.topview.features.myOrders.viewModel.MyOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.myOrders.viewModel.MyOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.notificationCenter.NotificationCenterFragment;
import com.sytebex.topview.features.notificationCenter.NotificationCenterFragment_MembersInjector;
import com.sytebex.topview.features.notificationCenter.NotificationDialogFragment;
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel;
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel_HiltModules;
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationViewModel;
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationViewModel_HiltModules;
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.priceDetails.ui.PriceDetailsFragment;
import com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel;
import com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel_HiltModules;
import com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.rescheduleFees.ui.RescheduleFeesFragment;
import com.sytebex.topview.features.rescheduleFees.viemodel.RescheduleFeesViewModel;
import com.sytebex.topview.features.rescheduleFees.viemodel.RescheduleFeesViewModel_HiltModules;
import com.sytebex.topview.features.rescheduleFees.viemodel.RescheduleFeesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.rescheduleFees.viemodel.RescheduleFeesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.reservationCalendarDetails.ui.ReservationCalendarDetailsFragment;
import com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel;
import com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel_HiltModules;
import com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment;
import com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedViewModel;
import com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedViewModel_HiltModules;
import com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.reservationEmail.ReservationEmailFragment;
import com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel;
import com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel_HiltModules;
import com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.reservationTicketSelection.ui.ReservationTicketSelectionFragment;
import com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel;
import com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel_HiltModules;
import com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.scanQRCode.ui.QRCodeScannerFragment;
import com.sytebex.topview.features.scanQRCode.viewModel.QRCodeScannerViewModel;
import com.sytebex.topview.features.scanQRCode.viewModel.QRCodeScannerViewModel_HiltModules;
import com.sytebex.topview.features.scanQRCode.viewModel.QRCodeScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.scanQRCode.viewModel.QRCodeScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarFragment;
import com.sytebex.topview.features.startDateCalendar.viewModel.StartDateCalendarViewModel;
import com.sytebex.topview.features.startDateCalendar.viewModel.StartDateCalendarViewModel_HiltModules;
import com.sytebex.topview.features.startDateCalendar.viewModel.StartDateCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.startDateCalendar.viewModel.StartDateCalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.tac.ui.TacFragment;
import com.sytebex.topview.features.tac.viewmodel.TacViewModel;
import com.sytebex.topview.features.tac.viewmodel.TacViewModel_HiltModules;
import com.sytebex.topview.features.tac.viewmodel.TacViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.tac.viewmodel.TacViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.thankYouBooking.ui.ThankYouBookingFragment;
import com.sytebex.topview.features.thankYouBooking.viewmodel.ThankYouViewModel;
import com.sytebex.topview.features.thankYouBooking.viewmodel.ThankYouViewModel_HiltModules;
import com.sytebex.topview.features.thankYouBooking.viewmodel.ThankYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.thankYouBooking.viewmodel.ThankYouViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.ticketQrCodes.ui.TicketFragment;
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment;
import com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel;
import com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel_HiltModules;
import com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.ticketQrCodes.viewModel.TicketsViewModel;
import com.sytebex.topview.features.ticketQrCodes.viewModel.TicketsViewModel_HiltModules;
import com.sytebex.topview.features.ticketQrCodes.viewModel.TicketsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.ticketQrCodes.viewModel.TicketsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.tourDetails.ui.TourDetailsFragment;
import com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel;
import com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel_HiltModules;
import com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.tours.ui.ToursFragment;
import com.sytebex.topview.features.tours.ui.ToursFragment_MembersInjector;
import com.sytebex.topview.features.tours.viewmodel.ToursViewModel;
import com.sytebex.topview.features.tours.viewmodel.ToursViewModel_HiltModules;
import com.sytebex.topview.features.tours.viewmodel.ToursViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.sytebex.topview.features.tours.viewmodel.ToursViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.sytebex.topview.features.webView.ui.WebViewFragment;
import com.sytebex.topview.network.amazon.TopViewAmazonApi;
import com.sytebex.topview.network.amazon.TopViewAmazonRepository;
import com.sytebex.topview.network.brcp.BrcpProxyApi;
import com.sytebex.topview.network.brcp.BrcpProxyRepository;
import com.sytebex.topview.network.media.TopViewMediaApi;
import com.sytebex.topview.network.media.TopViewMediaRepository;
import com.sytebex.topview.network.topview.TopViewApi;
import com.sytebex.topview.network.topview.TopViewRepository;
import com.sytebex.topview.room.AppDatabase;
import com.sytebex.topview.room.BrcpTicketDao;
import com.sytebex.topview.room.ExternalTicketDao;
import com.sytebex.topview.room.LegacyTicketDao;
import com.sytebex.topview.room.NotificationDao;
import com.sytebex.topview.room.OrderDao;
import com.sytebex.topview.room.TourDao;
import com.sytebex.topview.usecases.amazon.AmazonUseCases;
import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.brcp.CheckOrderStatusBrcpUseCase;
import com.sytebex.topview.usecases.brcp.CheckoutReservationUseCase;
import com.sytebex.topview.usecases.brcp.GetAllTicketsFromDbBrcpUseCase;
import com.sytebex.topview.usecases.brcp.GetReservationReschedulingFeesUseCase;
import com.sytebex.topview.usecases.brcp.LoadAllActiveOrdersUseCase;
import com.sytebex.topview.usecases.brcp.LoadExternalTicketUseCase;
import com.sytebex.topview.usecases.brcp.LoadExternalTicketsUseCase;
import com.sytebex.topview.usecases.brcp.LoadListOfTicketsForTicketNumbersUseCase;
import com.sytebex.topview.usecases.brcp.LoadOrderBrcpUseCase;
import com.sytebex.topview.usecases.brcp.SaveAllOrdersBrcpUseCase;
import com.sytebex.topview.usecases.brcp.UpdateZipFilesUseCase;
import com.sytebex.topview.usecases.db.CleanUpLastMonthDatabaseUseCase;
import com.sytebex.topview.usecases.db.NotificationDaoUseCases;
import com.sytebex.topview.usecases.db.TicketDaoUseCases;
import com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase;
import com.sytebex.topview.usecases.media.MediaUseCases;
import com.sytebex.topview.usecases.reservationconflict.FindConflictingReservationsUseCase;
import com.sytebex.topview.usecases.ticketorders.TicketOrdersUseCases;
import com.sytebex.topview.usecases.tours.LoadTourByTourCodeUseCase;
import com.sytebex.topview.usecases.tours.ToursUseCases;
import com.sytebex.topview.util.AppUtils;
import com.sytebex.topview.util.ResourceManager;
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the static builder() entry point plus all component and builder classes as private nested
 * types; the private constructor below means no instance of the outer class is ever made, and all
 * state lives in the nested SingletonCImpl and its children.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call, so a module set on one builder never leaks into another,
   * and each builder can produce its own independent singleton graph.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Needs exactly one input, the ApplicationContextModule, which is the only source of Context and
   * Application for the whole graph; every binding that needs a context reads it from the module
   * this builder stores.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException for a null module, so a bad argument fails here
      // instead of inside build(); calling the setter twice simply keeps the last module given.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException if the module was never set. build()
      // may be called more than once, and each call makes a separate SingletonCImpl whose
      // DoubleCheck providers are empty, so two builds yield two AppDatabase objects, two
      // OkHttpClients and so on.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds the component that survives activity recreation; it keeps the singleton parent so every
   * retained component, and everything below it, draws on the one shared singleton graph. A
   * SavedStateHandleHolder must be supplied before build().
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected at once with NullPointerException; the setter returns this so
      // the caller can chain it straight into build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build() returns a new ActivityRetainedCImpl, which gets its own DoubleCheck-wrapped
      // ActivityRetainedLifecycle provider, so lifecycles are never shared between retained
      // components.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Carries both ancestors so the ActivityCImpl it builds can hand them on to the fragment, view
   * and view-model builders it creates; only the Activity is supplied by the caller, and it is
   * mandatory.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects a null Activity straight away; the Activity reaches ActivityCImpl's constructor,
      // where no field stores it and no binding here reads it.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every call creates a fresh ActivityCImpl; state such as the view-model key map is rebuilt
      // per call of its getters rather than cached on the builder.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Fragment components hang off an activity component, so this builder needs singleton, retained
   * and activity parents, plus the Fragment itself before build().
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The new FragmentCImpl reuses the same three parents, which is how fragment injection and
      // fragment view models reach the same singletons as the hosting activity.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * For views created inside a fragment, the builder records all four ancestors, so a view
   * component built here sits below one specific FragmentCImpl.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The View is checked for presence and then passed in, but the resulting component exposes
      // no bindings of its own; it only keeps its parent references.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * For views attached straight to an activity, so unlike the builder above there is no fragment
   * parent; the View must be set before build().
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * The parent is the retained component, not an activity, so view models built through this
   * builder can only depend on singleton and retained-scope bindings and never on one Activity
   * instance that may be destroyed on rotation.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Both setters null-check their argument; build() below refuses to proceed unless each has
      // been called, so callers must supply a SavedStateHandle and a ViewModelLifecycle for every
      // view-model component.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // The checks run in this order, so when both inputs are missing the IllegalStateException
      // names SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() yields a fresh ViewModelCImpl whose 26 SwitchingProviders are created anew;
      // no provider is shared between two view-model components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Services hang directly off the singleton component, skipping the activity levels, so a service
   * component can only reach application-wide bindings.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The Service is checked for presence but the component built from it keeps only the
      // singleton reference.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Exposes no bindings of its own; it exists so the Hilt service contract has a concrete
   * component with a link back to the singleton graph.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Holds the chain of four parent components for a view inside a fragment and provides no extra
   * bindings; any dependency it serves comes from those parents.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Same role as the fragment-view component, minus the fragment parent: a link from an
   * activity-attached view back up to activity, retained and singleton components.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Keeps one provider per Hilt view model, 26 in all, each a SwitchingProvider that is not
   * wrapped in DoubleCheck, so every get() builds a new ViewModel; reuse across calls has to come
   * from whoever stores the result. The constructor inputs of every view model come from the
   * singleton component's DoubleCheck providers.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * BaseViewModel is referenced without an import, so it resolves to this file's own package; it
     * is registered like every feature view model and is built from the BRCP use cases and
     * AppUtils.
     */
    Provider<BaseViewModel> baseViewModelProvider;

    Provider<ConfirmReservationTicketsViewModel> confirmReservationTicketsViewModelProvider;

    Provider<ConfirmReservationTimeslotsViewModel> confirmReservationTimeslotsViewModelProvider;

    Provider<ConfirmationViewModel> confirmationViewModelProvider;

    Provider<DownloadTicketsToAppDetailsViewModel> downloadTicketsToAppDetailsViewModelProvider;

    Provider<DownloadTicketsToAppViewModel> downloadTicketsToAppViewModelProvider;

    Provider<ExploreViewModel> exploreViewModelProvider;

    Provider<HelpCenterViewModel> helpCenterViewModelProvider;

    Provider<LoadingScreenViewModel> loadingScreenViewModelProvider;

    Provider<MyOrdersViewModel> myOrdersViewModelProvider;

    Provider<NotificationCenterViewModel> notificationCenterViewModelProvider;

    Provider<NotificationViewModel> notificationViewModelProvider;

    Provider<PriceDetailsViewModel> priceDetailsViewModelProvider;

    Provider<QRCodeScannerViewModel> qRCodeScannerViewModelProvider;

    Provider<RescheduleFeesViewModel> rescheduleFeesViewModelProvider;

    Provider<ReservationCalendarDetailsViewModel> reservationCalendarDetailsViewModelProvider;

    Provider<ReservationCancelationConfirmedViewModel> reservationCancelationConfirmedViewModelProvider;

    Provider<ReservationEmailViewModel> reservationEmailViewModelProvider;

    Provider<ReservationTicketSelectionViewModel> reservationTicketSelectionViewModelProvider;

    Provider<StartDateCalendarViewModel> startDateCalendarViewModelProvider;

    Provider<TacViewModel> tacViewModelProvider;

    Provider<ThankYouViewModel> thankYouViewModelProvider;

    Provider<TicketViewModel> ticketViewModelProvider;

    Provider<TicketsViewModel> ticketsViewModelProvider;

    Provider<TourDetailsViewModel> tourDetailsViewModelProvider;

    Provider<ToursViewModel> toursViewModelProvider;

    /**
     * Only assigns provider fields; no ViewModel and no singleton dependency is constructed while
     * the component is being built.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The assignments are split across two methods purely by count; their order does not matter
      // because no provider's get() runs until after the constructor returns.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 24 are set here and 25 in initialize2; each id must match the case that builds
      // the field's type in SwitchingProvider.get, for example id 9 builds MyOrdersViewModel. A
      // wrong id still compiles, because the cast in get() is unchecked, and would fail with
      // ClassCastException only where the caller uses the result.
      this.baseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.confirmReservationTicketsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.confirmReservationTimeslotsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.confirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.downloadTicketsToAppDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.downloadTicketsToAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.exploreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.helpCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.loadingScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.myOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.notificationCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.priceDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.qRCodeScannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.rescheduleFeesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.reservationCalendarDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.reservationCancelationConfirmedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.reservationEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.reservationTicketSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.startDateCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.tacViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.thankYouViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.ticketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.ticketsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.tourDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The last view-model provider, id 25 for ToursViewModel, sits in its own method; like the
      // others it builds nothing until get() is called.
      this.toursViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on each call, keyed by class-name strings from the Binds LazyMapKey
      // classes; LazyClassKeyMap matches lookups by Class against those names. The raw Provider
      // casts let a Provider of one concrete view model be stored as a Provider of ViewModel.
      // Capacity 26 equals the entries added, and the key set must be the same 26 classes as
      // ActivityCImpl.getViewModelKeys, or a view model would be marked injectable with nothing to
      // build it.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(26).put(BaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (baseViewModelProvider))).put(ConfirmReservationTicketsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (confirmReservationTicketsViewModelProvider))).put(ConfirmReservationTimeslotsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (confirmReservationTimeslotsViewModelProvider))).put(ConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (confirmationViewModelProvider))).put(DownloadTicketsToAppDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (downloadTicketsToAppDetailsViewModelProvider))).put(DownloadTicketsToAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (downloadTicketsToAppViewModelProvider))).put(ExploreViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (exploreViewModelProvider))).put(HelpCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (helpCenterViewModelProvider))).put(LoadingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (loadingScreenViewModelProvider))).put(MyOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (myOrdersViewModelProvider))).put(NotificationCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (notificationCenterViewModelProvider))).put(NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (notificationViewModelProvider))).put(PriceDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (priceDetailsViewModelProvider))).put(QRCodeScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (qRCodeScannerViewModelProvider))).put(RescheduleFeesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (rescheduleFeesViewModelProvider))).put(ReservationCalendarDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (reservationCalendarDetailsViewModelProvider))).put(ReservationCancelationConfirmedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (reservationCancelationConfirmedViewModelProvider))).put(ReservationEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (reservationEmailViewModelProvider))).put(ReservationTicketSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (reservationTicketSelectionViewModelProvider))).put(StartDateCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (startDateCalendarViewModelProvider))).put(TacViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (tacViewModelProvider))).put(ThankYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (thankYouViewModelProvider))).put(TicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (ticketViewModelProvider))).put(TicketsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (ticketsViewModelProvider))).put(TourDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (tourDetailsViewModelProvider))).put(ToursViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (toursViewModelProvider))).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here uses assisted injection, so the assisted-factory map is always empty
      // and only the provider map above is consulted.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One class serves all 26 view-model bindings, told apart by id; it holds the parent
     * components because the constructors it calls read their dependencies from the singleton
     * component's provider fields.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case calls get() on singleton providers, which are DoubleCheck-wrapped, so
        // although each view model is new, all of them share the same use-case objects; for
        // example ToursViewModel and TourDetailsViewModel receive the same BrcpUseCases and
        // ToursUseCases instances.
        switch (id) {
          case 0: // com.sytebex.topview.BaseViewModel 
          return (T) new BaseViewModel(singletonCImpl.provideBrcpUseCasesProvider.get(), singletonCImpl.providesAppUtilsProvider.get());

          case 1: // com.sytebex.topview.features.confirmReservationTickets.viewModel.ConfirmReservationTicketsViewModel 
          return (T) new ConfirmReservationTicketsViewModel(singletonCImpl.provideBrcpUseCasesProvider.get(), singletonCImpl.provideAvailableToursUseCasesProvider.get(), singletonCImpl.loadExternalTicketUseCaseProvider.get());

          case 2: // com.sytebex.topview.features.confirmReservationTimeSlots.viewModel.ConfirmReservationTimeslotsViewModel 
          return (T) new ConfirmReservationTimeslotsViewModel(singletonCImpl.provideBrcpUseCasesProvider.get(), singletonCImpl.provideAvailableToursUseCasesProvider.get(), singletonCImpl.providesAppUtilsProvider.get());

          case 3: // com.sytebex.topview.features.confirmationFragment.ui.ConfirmationViewModel 
          return (T) new ConfirmationViewModel(singletonCImpl.provideBrcpUseCasesProvider.get(), singletonCImpl.providesAppUtilsProvider.get(), singletonCImpl.provideResourceManagerProvider.get(), singletonCImpl.provideAvailableToursUseCasesProvider.get());

          case 4: // com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel 
          return (T) new DownloadTicketsToAppDetailsViewModel(singletonCImpl.provideBrcpUseCasesProvider.get(), singletonCImpl.provideMediaUseCasesProvider.get(), singletonCImpl.provideAvailableToursUseCasesProvider.get(), singletonCImpl.provideResourceManagerProvider.get(), singletonCImpl.providesAppUtilsProvider.get(), singletonCImpl.provideDataStorePreferencesProvider.get());

          case 5: // com.sytebex.topview.features.downloadtickets.viewmodel.DownloadTicketsToAppViewModel 
          // DownloadTicketsToAppViewModel takes no arguments, as do LoadingScreenViewModel at id 8
          // and QRCodeScannerViewModel at id 13, so those cases never touch the singleton graph.
          return (T) new DownloadTicketsToAppViewModel();

          case 6: // com.sytebex.topview.features.explore.viewModel.ExploreViewModel 
          return (T) new ExploreViewModel(singletonCImpl.provideNotificationUseCasesProvider.get());

          case 7: // com.sytebex.topview.features.helpCenter.viewModel.HelpCenterViewModel 
          return (T) new HelpCenterViewModel(singletonCImpl.provideNotificationUseCasesProvider.get(), singletonCImpl.providesAppUtilsProvider.get());

          case 8: // com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel 
          return (T) new LoadingScreenViewModel();

          case 9: // com.sytebex.topview.features.myOrders.viewModel.MyOrdersViewModel 
          // The Application is taken directly from the module through its factory method rather
          // than from a provider field, since it is not held in any DoubleCheck here; cases 17,
          // 21, 24 and 25 get it the same way.
          return (T) new MyOrdersViewModel(singletonCImpl.provideAvailableToursUseCasesProvider.get(), singletonCImpl.provideBrcpUseCasesProvider.get(), singletonCImpl.provideNotificationUseCasesProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 10: // com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel 
          return (T) new NotificationCenterViewModel(singletonCImpl.provideNotificationUseCasesProvider.get(), singletonCImpl.provideResourceManagerProvider.get());

          case 11: // com.sytebex.topview.features.notificationCenter.viewModel.NotificationViewModel 
          return (T) new NotificationViewModel(singletonCImpl.provideNotificationUseCasesProvider.get(), singletonCImpl.provideAvailableToursUseCasesProvider.get(), singletonCImpl.provideResourceManagerProvider.get());

          case 12: // com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel 
          // Unlike most view models, PriceDetailsViewModel receives nine separate use cases
          // instead of the BrcpUseCases bundle. The first get() of any of them may build a deep
          // chain, for example CheckoutReservationUseCase needs BrcpProxyRepository and
          // TopViewRepository, which in turn build the Retrofit clients, OkHttpClient and
          // FirebaseRemoteConfig.
          return (T) new PriceDetailsViewModel(singletonCImpl.checkoutReservationUseCaseProvider.get(), singletonCImpl.loadAllActiveOrdersUseCaseProvider.get(), singletonCImpl.checkOrderStatusBrcpUseCaseProvider.get(), singletonCImpl.loadListOfTicketsForTicketNumbersUseCaseProvider.get(), singletonCImpl.loadExternalTicketsUseCaseProvider.get(), singletonCImpl.loadTourByTourCodeUseCaseProvider.get(), singletonCImpl.saveAllOrdersBrcpUseCaseProvider.get(), singletonCImpl.loadOrderBrcpUseCaseProvider.get(), singletonCImpl.providesAppUtilsProvider.get());

          case 13: // com.sytebex.topview.features.scanQRCode.viewModel.QRCodeScannerViewModel 
          return (T) new QRCodeScannerViewModel();

          case 14: // com.sytebex.topview.features.rescheduleFees.viemodel.RescheduleFeesViewModel 
          // RescheduleFeesViewModel depends on GetReservationReschedulingFeesUseCase, which is
          // built only from BrcpProxyRepository, so this screen needs the BRCP network stack but
          // not the database.
          return (T) new RescheduleFeesViewModel(singletonCImpl.getReservationReschedulingFeesUseCaseProvider.get(), singletonCImpl.providesAppUtilsProvider.get());

          case 15: // com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel 
          // Needs FindConflictingReservationsUseCase, which itself wraps the same BrcpUseCases and
          // ToursUseCases handed in as the first two arguments, so both paths reach identical
          // singleton objects.
          return (T) new ReservationCalendarDetailsViewModel(singletonCImpl.provideAvailableToursUseCasesProvider.get(), singletonCImpl.provideBrcpUseCasesProvider.get(), singletonCImpl.providesAppUtilsProvider.get(), singletonCImpl.findConflictingReservationsUseCaseProvider.get(), singletonCImpl.provideNetworkConnectivityObserverProvider.get());

          case 16: // com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedViewModel 
          return (T) new ReservationCancelationConfirmedViewModel(singletonCImpl.provideBrcpUseCasesProvider.get());

          case 17: // com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel 
          return (T) new ReservationEmailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBrcpUseCasesProvider.get(), singletonCImpl.providesAppUtilsProvider.get(), singletonCImpl.provideAvailableToursUseCasesProvider.get());

          case 18: // com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel 
          return (T) new ReservationTicketSelectionViewModel(singletonCImpl.provideBrcpUseCasesProvider.get(), singletonCImpl.provideAvailableToursUseCasesProvider.get());

          case 19: // com.sytebex.topview.features.startDateCalendar.viewModel.StartDateCalendarViewModel 
          return (T) new StartDateCalendarViewModel(singletonCImpl.provideAvailableToursUseCasesProvider.get(), singletonCImpl.providesAppUtilsProvider.get(), singletonCImpl.provideBrcpUseCasesProvider.get());

          case 20: // com.sytebex.topview.features.tac.viewmodel.TacViewModel 
          return (T) new TacViewModel(singletonCImpl.provideBrcpUseCasesProvider.get());

          case 21: // com.sytebex.topview.features.thankYouBooking.viewmodel.ThankYouViewModel 
          return (T) new ThankYouViewModel(singletonCImpl.provideBrcpUseCasesProvider.get(), singletonCImpl.provideAvailableToursUseCasesProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 22: // com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel 
          return (T) new TicketViewModel(singletonCImpl.provideBrcpUseCasesProvider.get(), singletonCImpl.provideResourceManagerProvider.get());

          case 23: // com.sytebex.topview.features.ticketQrCodes.viewModel.TicketsViewModel 
          // TicketsViewModel is the only view model here that receives AmazonUseCases; the first
          // such request after App injection reuses the instance App already holds.
          return (T) new TicketsViewModel(singletonCImpl.provideBrcpUseCasesProvider.get(), singletonCImpl.provideAvailableToursUseCasesProvider.get(), singletonCImpl.provideAmazonUseCasesProvider.get(), singletonCImpl.loadExternalTicketUseCaseProvider.get(), singletonCImpl.provideNetworkConnectivityObserverProvider.get(), singletonCImpl.providesAppUtilsProvider.get());

          case 24: // com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel 
          return (T) new TourDetailsViewModel(singletonCImpl.provideBrcpUseCasesProvider.get(), singletonCImpl.provideAvailableToursUseCasesProvider.get(), singletonCImpl.provideNetworkConnectivityObserverProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 25: // com.sytebex.topview.features.tours.viewmodel.ToursViewModel 
          return (T) new ToursViewModel(singletonCImpl.provideTicketOrdersUseCasesProvider.get(), singletonCImpl.provideAvailableToursUseCasesProvider.get(), singletonCImpl.provideBrcpUseCasesProvider.get(), singletonCImpl.findConflictingReservationsUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideNetworkConnectivityObserverProvider.get());

          // Fires only if a SwitchingProvider was created with an id outside 0 to 25; the id
          // travels in the AssertionError so the bad value is visible in the stack trace.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds all application-scoped bindings, 52 provider fields with ids 0 to 51, and every one is
   * wrapped in DoubleCheck, so each is built at most once per SingletonCImpl. Context and
   * Application are not among them; they are read from the stored module each time a binding needs
   * them.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Kept because several SwitchingProvider cases, and the view-model cases for MyOrders,
     * ReservationEmail, ThankYou, TourDetails and Tours, read Context or Application from it on
     * demand.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    Provider<CheckOrderStatusBrcpUseCase> checkOrderStatusBrcpUseCaseProvider;

    Provider<CheckoutReservationUseCase> checkoutReservationUseCaseProvider;

    Provider<CleanUpLastMonthDatabaseUseCase> cleanUpLastMonthDatabaseUseCaseProvider;

    Provider<DownloadAndSaveZipUseCase> downloadAndSaveZipUseCaseProvider;

    Provider<FindConflictingReservationsUseCase> findConflictingReservationsUseCaseProvider;

    Provider<GetAllTicketsFromDbBrcpUseCase> getAllTicketsFromDbBrcpUseCaseProvider;

    Provider<GetReservationReschedulingFeesUseCase> getReservationReschedulingFeesUseCaseProvider;

    Provider<LoadAllActiveOrdersUseCase> loadAllActiveOrdersUseCaseProvider;

    Provider<LoadExternalTicketUseCase> loadExternalTicketUseCaseProvider;

    Provider<LoadExternalTicketsUseCase> loadExternalTicketsUseCaseProvider;

    Provider<LoadListOfTicketsForTicketNumbersUseCase> loadListOfTicketsForTicketNumbersUseCaseProvider;

    Provider<LoadOrderBrcpUseCase> loadOrderBrcpUseCaseProvider;

    Provider<LoadTourByTourCodeUseCase> loadTourByTourCodeUseCaseProvider;

    Provider<NotificationDao> notificationDaoProvider;

    /**
     * Four Retrofit fields share the type Retrofit and differ only by field name and the factory
     * behind them: Amazon, BRCP, media, and the two regional ones further down.
     */
    Provider<Retrofit> provideAmazonRetrofitProvider;

    Provider<AmazonUseCases> provideAmazonUseCasesProvider;

    Provider<AppDatabase> provideAppDatabaseProvider;

    Provider<ToursUseCases> provideAvailableToursUseCasesProvider;

    Provider<BrcpProxyApi> provideBrcpProxyApiProvider;

    Provider<BrcpProxyRepository> provideBrcpProxyServiceProvider;

    Provider<Retrofit> provideBrcpRetrofitProvider;

    Provider<BrcpTicketDao> provideBrcpTicketDaoProvider;

    Provider<BrcpUseCases> provideBrcpUseCasesProvider;

    Provider<File> provideCacheDirectoryProvider;

    Provider<DataStore<Preferences>> provideDataStorePreferencesProvider;

    Provider<ExternalTicketDao> provideExternalTicketDaoProvider;

    Provider<FirebaseInstallations> provideFirebaseInstallationsProvider;

    Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    Provider<Retrofit> provideMediaRetrofitProvider;

    Provider<MediaUseCases> provideMediaUseCasesProvider;

    Provider<NetworkConnectivityObserver> provideNetworkConnectivityObserverProvider;

    Provider<NotificationDaoUseCases> provideNotificationUseCasesProvider;

    /**
     * Two OkHttpClient bindings: the plain one is shared by the BRCP, Nyc, Ldn and Amazon
     * Retrofits, while the one with a cache feeds only the media Retrofit and needs the cache
     * directory File.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<OkHttpClient> provideOkHttpClientWithCacheProvider;

    Provider<OrderDao> provideOrderDaoProvider;

    Provider<ResourceManager> provideResourceManagerProvider;

    Provider<Retrofit> provideRetrofitLdnProvider;

    Provider<Retrofit> provideRetrofitNycProvider;

    Provider<LegacyTicketDao> provideTicketDaoProvider;

    Provider<TicketOrdersUseCases> provideTicketOrdersUseCasesProvider;

    Provider<TopViewAmazonApi> provideTopViewAmazonApiProvider;

    Provider<TopViewAmazonRepository> provideTopViewAmazonRepositoryProvider;

    /**
     * TopViewApi is bound twice, from the Ldn and Nyc Retrofits; since both fields share one type,
     * the compiler cannot catch the two being swapped where they are passed positionally.
     */
    Provider<TopViewApi> provideTopViewApiLdnProvider;

    Provider<TopViewApi> provideTopViewApiNycProvider;

    Provider<TopViewMediaApi> provideTopViewMediaApiProvider;

    Provider<TopViewMediaRepository> provideTopViewMediaRepositoryProvider;

    Provider<TopViewRepository> provideTopViewServiceProvider;

    Provider<TourDao> provideToursDaoProvider;

    Provider<AppUtils> providesAppUtilsProvider;

    Provider<SaveAllOrdersBrcpUseCase> saveAllOrdersBrcpUseCaseProvider;

    Provider<TicketDaoUseCases> ticketDaoUseCasesProvider;

    Provider<UpdateZipFilesUseCase> updateZipFilesUseCaseProvider;

    /**
     * The module is stored before the initialize calls, though nothing reads it until a provider's
     * get() runs; after the three calls every provider field is non-null.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);
      initialize3(applicationContextModuleParam);

    }

    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Assignment order does not follow dependency order, for example the database (id 2) is set
      // before the legacy DAO (id 1) but the cache directory (id 29) is set before its
      // OkHttpClient (id 28) in initialize2. It does not matter, because SwitchingProvider.get
      // reads these fields only when it is called.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 2));
      this.provideTicketDaoProvider = DoubleCheck.provider(new SwitchingProvider<LegacyTicketDao>(singletonCImpl, 1));
      // The first get() here builds three objects in turn: CleanUpLastMonthDatabaseUseCase (id 0)
      // asks for LegacyTicketDao (id 1), which asks for AppDatabase (id 2), built from the
      // module's Context.
      this.cleanUpLastMonthDatabaseUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CleanUpLastMonthDatabaseUseCase>(singletonCImpl, 0));
      this.provideBrcpTicketDaoProvider = DoubleCheck.provider(new SwitchingProvider<BrcpTicketDao>(singletonCImpl, 4));
      this.ticketDaoUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<TicketDaoUseCases>(singletonCImpl, 3));
      this.notificationDaoProvider = DoubleCheck.provider(new SwitchingProvider<NotificationDao>(singletonCImpl, 6));
      this.provideNotificationUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<NotificationDaoUseCases>(singletonCImpl, 5));
      this.providesAppUtilsProvider = DoubleCheck.provider(new SwitchingProvider<AppUtils>(singletonCImpl, 7));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 12));
      this.provideBrcpRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 11));
      this.provideBrcpProxyApiProvider = DoubleCheck.provider(new SwitchingProvider<BrcpProxyApi>(singletonCImpl, 10));
      this.provideResourceManagerProvider = DoubleCheck.provider(new SwitchingProvider<ResourceManager>(singletonCImpl, 13));
      // The repository provider is set after the API, ResourceManager and AppUtils providers it
      // uses, but it would work the same if set earlier since nothing here calls get().
      this.provideBrcpProxyServiceProvider = DoubleCheck.provider(new SwitchingProvider<BrcpProxyRepository>(singletonCImpl, 9));
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 17));
      this.provideRetrofitNycProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 16));
      this.provideTopViewApiNycProvider = DoubleCheck.provider(new SwitchingProvider<TopViewApi>(singletonCImpl, 15));
      this.provideRetrofitLdnProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 19));
      this.provideTopViewApiLdnProvider = DoubleCheck.provider(new SwitchingProvider<TopViewApi>(singletonCImpl, 18));
      this.provideDataStorePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 20));
      this.provideTopViewServiceProvider = DoubleCheck.provider(new SwitchingProvider<TopViewRepository>(singletonCImpl, 14));
      this.provideExternalTicketDaoProvider = DoubleCheck.provider(new SwitchingProvider<ExternalTicketDao>(singletonCImpl, 21));
      this.provideOrderDaoProvider = DoubleCheck.provider(new SwitchingProvider<OrderDao>(singletonCImpl, 22));
      this.provideToursDaoProvider = DoubleCheck.provider(new SwitchingProvider<TourDao>(singletonCImpl, 23));
      // BrcpUseCases (id 8) pulls eight providers. Its first get() builds BrcpProxyRepository (9)
      // with BrcpProxyApi (10), Retrofit (11) and OkHttpClient (12), TopViewRepository (14) with
      // the Nyc and Ldn APIs (15, 18), their Retrofits (16, 19) and FirebaseRemoteConfig (17),
      // plus DataStore (20), and six DAOs all drawn from the single AppDatabase.
      this.provideBrcpUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<BrcpUseCases>(singletonCImpl, 8));
      this.provideCacheDirectoryProvider = DoubleCheck.provider(new SwitchingProvider<File>(singletonCImpl, 29));
    }

    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      // The media chain runs DownloadAndSaveZipUseCase (24) to TopViewMediaRepository (25),
      // TopViewMediaApi (26), media Retrofit (27), cached OkHttpClient (28) and cache directory
      // File (29), so the first download request builds all six.
      this.provideOkHttpClientWithCacheProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 28));
      this.provideMediaRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 27));
      this.provideTopViewMediaApiProvider = DoubleCheck.provider(new SwitchingProvider<TopViewMediaApi>(singletonCImpl, 26));
      this.provideTopViewMediaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TopViewMediaRepository>(singletonCImpl, 25));
      this.downloadAndSaveZipUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<DownloadAndSaveZipUseCase>(singletonCImpl, 24));
      // The Amazon chain is AmazonUseCases (30), TopViewAmazonRepository (31), TopViewAmazonApi
      // (32) and Amazon Retrofit (33), which reuses the plain OkHttpClient (12) already shared
      // with the BRCP and regional Retrofits.
      this.provideAmazonRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 33));
      this.provideTopViewAmazonApiProvider = DoubleCheck.provider(new SwitchingProvider<TopViewAmazonApi>(singletonCImpl, 32));
      this.provideTopViewAmazonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TopViewAmazonRepository>(singletonCImpl, 31));
      this.provideAmazonUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<AmazonUseCases>(singletonCImpl, 30));
      this.provideNetworkConnectivityObserverProvider = DoubleCheck.provider(new SwitchingProvider<NetworkConnectivityObserver>(singletonCImpl, 34));
      this.getAllTicketsFromDbBrcpUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetAllTicketsFromDbBrcpUseCase>(singletonCImpl, 35));
      this.updateZipFilesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateZipFilesUseCase>(singletonCImpl, 36));
      this.provideFirebaseInstallationsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseInstallations>(singletonCImpl, 37));
      // ToursUseCases (id 38) is built only from TourDao, so the many view models that take it
      // need the database but no network stack to create it.
      this.provideAvailableToursUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<ToursUseCases>(singletonCImpl, 38));
      this.loadExternalTicketUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoadExternalTicketUseCase>(singletonCImpl, 39));
      this.provideMediaUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<MediaUseCases>(singletonCImpl, 40));
      this.checkoutReservationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CheckoutReservationUseCase>(singletonCImpl, 41));
      this.loadAllActiveOrdersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoadAllActiveOrdersUseCase>(singletonCImpl, 42));
      this.checkOrderStatusBrcpUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CheckOrderStatusBrcpUseCase>(singletonCImpl, 43));
      this.loadListOfTicketsForTicketNumbersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoadListOfTicketsForTicketNumbersUseCase>(singletonCImpl, 44));
      this.loadExternalTicketsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoadExternalTicketsUseCase>(singletonCImpl, 45));
      this.loadTourByTourCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoadTourByTourCodeUseCase>(singletonCImpl, 46));
      this.saveAllOrdersBrcpUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SaveAllOrdersBrcpUseCase>(singletonCImpl, 47));
      this.loadOrderBrcpUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoadOrderBrcpUseCase>(singletonCImpl, 48));
      this.getReservationReschedulingFeesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetReservationReschedulingFeesUseCase>(singletonCImpl, 49));
    }

    private void initialize3(final ApplicationContextModule applicationContextModuleParam) {
      // Both remaining providers depend on earlier ones: FindConflictingReservationsUseCase on
      // BrcpUseCases and ToursUseCases, and TicketOrdersUseCases on TopViewRepository.
      this.findConflictingReservationsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FindConflictingReservationsUseCase>(singletonCImpl, 50));
      this.provideTicketOrdersUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<TicketOrdersUseCases>(singletonCImpl, 51));
    }

    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so this component contributes no value for that flag.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder with this singleton as parent, so every retained component
      // created from it shares one set of singletons.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get builders that link straight to this component, with no retained or activity
      // level in between.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * These accessors let code outside the injection tree reach singletons; each returns the same
     * instance that field injection and view models receive, because all go through the one
     * DoubleCheck provider for that binding.
     */
    @Override
    public AppDatabase appDatabase() {
      return provideAppDatabaseProvider.get();
    }

    @Override
    public BrcpUseCases brcpUseCases() {
      // Calling this before anything else builds the whole BRCP, TopView and database graph
      // described for id 8.
      return provideBrcpUseCasesProvider.get();
    }

    @Override
    public ToursUseCases toursUseCases() {
      return provideAvailableToursUseCasesProvider.get();
    }

    @Override
    public MediaUseCases mediaUseCases() {
      return provideMediaUseCasesProvider.get();
    }

    @Override
    public ResourceManager resourceManager() {
      // ResourceManager is built from the module's Application; the same instance goes to the
      // BRCP, TopView and media repositories, several view models and NotificationCenterFragment.
      return provideResourceManagerProvider.get();
    }

    @Override
    public AppUtils appUtils() {
      return providesAppUtilsProvider.get();
    }

    @Override
    public DataStore<Preferences> dataStore() {
      // Returns the one DataStore held by this component, the same object given to App,
      // TopViewRepository and DownloadTicketsToAppDetailsViewModel; Android DataStore must not
      // have two active instances on one file, and the DoubleCheck wrap keeps this component to
      // one.
      return provideDataStorePreferencesProvider.get();
    }

    /**
     * The gets run in this order, so by the time the method returns the database, the BRCP and
     * TopView network stack, the media stack with its cache directory, the Amazon stack and the
     * DataStore all exist; later requests from activities and view models reuse them.
     */
    private App injectApp2(App instance) {
      // Fetching CleanUpLastMonthDatabaseUseCase first means AppDatabase and LegacyTicketDao are
      // created by this line, before any network object.
      App_MembersInjector.injectCleanUpLastMonthDatabaseUseCase(instance, cleanUpLastMonthDatabaseUseCaseProvider.get());
      App_MembersInjector.injectTicketDaoUseCases(instance, ticketDaoUseCasesProvider.get());
      App_MembersInjector.injectNotificationDaoUseCases(instance, provideNotificationUseCasesProvider.get());
      App_MembersInjector.injectAppUtils(instance, providesAppUtilsProvider.get());
      // BrcpUseCases is the costliest get here, since its first call builds the OkHttpClient, four
      // Retrofit-backed services, FirebaseRemoteConfig and the DataStore; the DataStore line below
      // then returns the instance built on that path.
      App_MembersInjector.injectBrcpUseCases(instance, provideBrcpUseCasesProvider.get());
      App_MembersInjector.injectDownloadAndSaveZipUseCase(instance, downloadAndSaveZipUseCaseProvider.get());
      App_MembersInjector.injectAmazonUseCases(instance, provideAmazonUseCasesProvider.get());
      App_MembersInjector.injectDataStore(instance, provideDataStorePreferencesProvider.get());
      // Returns the same App it received, now with all eight fields set; injectApp ignores the
      // return value.
      return instance;
    }

    /**
     * Takes only the singleton parent. Each case returns a new object and relies on the
     * surrounding DoubleCheck for reuse, so a bare SwitchingProvider would build a fresh instance
     * on every get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids are not in dependency order, for example id 0 needs ids 1 and 2; a case only has to
        // call get() on the providers it needs, and DoubleCheck makes each of those build at most
        // once.
        switch (id) {
          case 0: // com.sytebex.topview.usecases.db.CleanUpLastMonthDatabaseUseCase 
          return (T) new CleanUpLastMonthDatabaseUseCase(singletonCImpl.provideTicketDaoProvider.get());

          case 1: // com.sytebex.topview.room.LegacyTicketDao 
          // Every DAO case (ids 1, 4, 6, 21, 22, 23) calls provideAppDatabaseProvider.get(), so
          // all DAOs come from one AppDatabase object.
          return (T) AppModule_ProvideTicketDaoFactory.provideTicketDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 2: // com.sytebex.topview.room.AppDatabase 
          // The database gets the module's Context, while ResourceManager and DataStore get its
          // Application; both come from the same stored module.
          return (T) AppModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.sytebex.topview.usecases.db.TicketDaoUseCases 
          return (T) new TicketDaoUseCases(singletonCImpl.provideBrcpTicketDaoProvider.get());

          case 4: // com.sytebex.topview.room.BrcpTicketDao 
          return (T) AppModule_ProvideBrcpTicketDaoFactory.provideBrcpTicketDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 5: // com.sytebex.topview.usecases.db.NotificationDaoUseCases 
          // NotificationDaoUseCases is built through a module factory from NotificationDao alone,
          // so notification screens need only the database.
          return (T) NotificationsModule_ProvideNotificationUseCasesFactory.provideNotificationUseCases(singletonCImpl.notificationDaoProvider.get());

          case 6: // com.sytebex.topview.room.NotificationDao 
          return (T) AppModule_NotificationDaoFactory.notificationDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 7: // com.sytebex.topview.util.AppUtils 
          // AppUtils needs no inputs; its single instance is shared by App, MainActivity,
          // repositories and many view models.
          return (T) AppModule_ProvidesAppUtilsFactory.providesAppUtils();

          case 8: // com.sytebex.topview.usecases.brcp.BrcpUseCases 
          // The eight arguments are positional and of distinct types, so passing two of them in
          // the wrong place would fail to compile; DAOs come first from the database, repositories
          // from the network stack.
          return (T) BrcpModule_ProvideBrcpUseCasesFactory.provideBrcpUseCases(singletonCImpl.provideBrcpProxyServiceProvider.get(), singletonCImpl.provideTopViewServiceProvider.get(), singletonCImpl.provideBrcpTicketDaoProvider.get(), singletonCImpl.provideExternalTicketDaoProvider.get(), singletonCImpl.provideOrderDaoProvider.get(), singletonCImpl.provideTicketDaoProvider.get(), singletonCImpl.provideToursDaoProvider.get(), singletonCImpl.notificationDaoProvider.get());

          case 9: // com.sytebex.topview.network.brcp.BrcpProxyRepository 
          // The BRCP repository combines its API with ResourceManager and AppUtils; the same
          // ResourceManager instance reaches TopViewRepository and TopViewMediaRepository too.
          return (T) TopViewServiceModule_ProvideBrcpProxyServiceFactory.provideBrcpProxyService(singletonCImpl.provideBrcpProxyApiProvider.get(), singletonCImpl.provideResourceManagerProvider.get(), singletonCImpl.providesAppUtilsProvider.get());

          case 10: // com.sytebex.topview.network.brcp.BrcpProxyApi 
          return (T) TopViewServiceModule_ProvideBrcpProxyApiFactory.provideBrcpProxyApi(singletonCImpl.provideBrcpRetrofitProvider.get());

          case 11: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideBrcpRetrofitFactory.provideBrcpRetrofit(singletonCImpl.provideOkHttpClientProvider.get());

          case 12: // okhttp3.OkHttpClient 
          // The plain OkHttpClient needs no inputs; DoubleCheck makes the BRCP (11), Nyc (16), Ldn
          // (19) and Amazon (33) Retrofits share this one client.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient();

          case 13: // com.sytebex.topview.util.ResourceManager 
          return (T) AppModule_ProvideResourceManagerFactory.provideResourceManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 14: // com.sytebex.topview.network.topview.TopViewRepository 
          // The Nyc API comes before the Ldn API; both are TopViewApi, so a swap here would
          // compile and quietly send each region's calls through the other's Retrofit.
          return (T) TopViewServiceModule_ProvideTopViewServiceFactory.provideTopViewService(singletonCImpl.provideTopViewApiNycProvider.get(), singletonCImpl.provideTopViewApiLdnProvider.get(), singletonCImpl.providesAppUtilsProvider.get(), singletonCImpl.provideDataStorePreferencesProvider.get(), singletonCImpl.provideResourceManagerProvider.get());

          case 15: // com.sytebex.topview.network.topview.TopViewApi 
          return (T) TopViewServiceModule_ProvideTopViewApiNycFactory.provideTopViewApiNyc(singletonCImpl.provideRetrofitNycProvider.get());

          case 16: // retrofit2.Retrofit 
          // Both regional Retrofits take FirebaseRemoteConfig and the shared OkHttpClient; as with
          // the APIs, the Nyc and Ldn factories return the same type, so only the factory name
          // tells them apart.
          return (T) NetworkModule_ProvideRetrofitNycFactory.provideRetrofitNyc(singletonCImpl.provideFirebaseRemoteConfigProvider.get(), singletonCImpl.provideOkHttpClientProvider.get());

          case 17: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
          // FirebaseRemoteConfig needs no inputs here; DoubleCheck hands the same object to the
          // Nyc (16) and Ldn (19) Retrofits.
          return (T) NetworkModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig();

          case 18: // com.sytebex.topview.network.topview.TopViewApi 
          return (T) TopViewServiceModule_ProvideTopViewApiLdnFactory.provideTopViewApiLdn(singletonCImpl.provideRetrofitLdnProvider.get());

          case 19: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideRetrofitLdnFactory.provideRetrofitLdn(singletonCImpl.provideFirebaseRemoteConfigProvider.get(), singletonCImpl.provideOkHttpClientProvider.get());

          case 20: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          // The DataStore is built from the Application; it is the single instance
          // TopViewRepository, App and DownloadTicketsToAppDetailsViewModel all receive.
          return (T) AppModule_ProvideDataStorePreferencesFactory.provideDataStorePreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 21: // com.sytebex.topview.room.ExternalTicketDao 
          return (T) AppModule_ProvideExternalTicketDaoFactory.provideExternalTicketDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 22: // com.sytebex.topview.room.OrderDao 
          return (T) AppModule_ProvideOrderDaoFactory.provideOrderDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 23: // com.sytebex.topview.room.TourDao 
          return (T) AppModule_ProvideToursDaoFactory.provideToursDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 24: // com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase 
          // DownloadAndSaveZipUseCase depends only on TopViewMediaRepository, the same instance
          // MediaUseCases (id 40) gets, so both use one media API and one cached client.
          return (T) new DownloadAndSaveZipUseCase(singletonCImpl.provideTopViewMediaRepositoryProvider.get());

          case 25: // com.sytebex.topview.network.media.TopViewMediaRepository 
          return (T) TopViewServiceModule_ProvideTopViewMediaRepositoryFactory.provideTopViewMediaRepository(singletonCImpl.provideTopViewMediaApiProvider.get(), singletonCImpl.provideResourceManagerProvider.get());

          case 26: // com.sytebex.topview.network.media.TopViewMediaApi 
          return (T) TopViewServiceModule_ProvideTopViewMediaApiFactory.provideTopViewMediaApi(singletonCImpl.provideMediaRetrofitProvider.get());

          case 27: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideMediaRetrofitFactory.provideMediaRetrofit(singletonCImpl.provideOkHttpClientWithCacheProvider.get());

          case 28: // okhttp3.OkHttpClient 
          // The cached client is built from the File of id 29, which comes from the module's
          // Context; only the media Retrofit uses this client.
          return (T) NetworkModule_ProvideOkHttpClientWithCacheFactory.provideOkHttpClientWithCache(singletonCImpl.provideCacheDirectoryProvider.get());

          case 29: // java.io.File 
          return (T) AppModule_ProvideCacheDirectoryFactory.provideCacheDirectory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 30: // com.sytebex.topview.usecases.amazon.AmazonUseCases 
          return (T) AmazonModule_ProvideAmazonUseCasesFactory.provideAmazonUseCases(singletonCImpl.provideTopViewAmazonRepositoryProvider.get());

          case 31: // com.sytebex.topview.network.amazon.TopViewAmazonRepository 
          return (T) TopViewServiceModule_ProvideTopViewAmazonRepositoryFactory.provideTopViewAmazonRepository(singletonCImpl.provideTopViewAmazonApiProvider.get());

          case 32: // com.sytebex.topview.network.amazon.TopViewAmazonApi 
          return (T) TopViewServiceModule_ProvideTopViewAmazonApiFactory.provideTopViewAmazonApi(singletonCImpl.provideAmazonRetrofitProvider.get());

          case 33: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideAmazonRetrofitFactory.provideAmazonRetrofit(singletonCImpl.provideOkHttpClientProvider.get());

          case 34: // com.sytebex.topview.util.connectivity.NetworkConnectivityObserver 
          // The connectivity observer is built from Context; one instance goes to MainActivity and
          // to the Tours, TourDetails, Tickets and ReservationCalendarDetails view models.
          return (T) AppModule_ProvideNetworkConnectivityObserverFactory.provideNetworkConnectivityObserver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 35: // com.sytebex.topview.usecases.brcp.GetAllTicketsFromDbBrcpUseCase 
          return (T) new GetAllTicketsFromDbBrcpUseCase(singletonCImpl.provideBrcpTicketDaoProvider.get());

          case 36: // com.sytebex.topview.usecases.brcp.UpdateZipFilesUseCase 
          // UpdateZipFilesUseCase takes no arguments; only MainActivity requests it here, so it is
          // first built when MainActivity is injected.
          return (T) new UpdateZipFilesUseCase();

          case 37: // com.google.firebase.installations.FirebaseInstallations 
          // FirebaseInstallations takes no arguments and is requested only by ToursFragment and
          // DownloadTicketsToAppDetailsFragment, so it is first built when one of them is
          // injected.
          return (T) FirebaseModule_ProvideFirebaseInstallationsFactory.provideFirebaseInstallations();

          case 38: // com.sytebex.topview.usecases.tours.ToursUseCases 
          return (T) ToursModule_ProvideAvailableToursUseCasesFactory.provideAvailableToursUseCases(singletonCImpl.provideToursDaoProvider.get());

          case 39: // com.sytebex.topview.usecases.brcp.LoadExternalTicketUseCase 
          // LoadExternalTicketUseCase reads two DAOs, ExternalTicketDao and BrcpTicketDao, both
          // from the shared AppDatabase.
          return (T) new LoadExternalTicketUseCase(singletonCImpl.provideExternalTicketDaoProvider.get(), singletonCImpl.provideBrcpTicketDaoProvider.get());

          case 40: // com.sytebex.topview.usecases.media.MediaUseCases 
          return (T) MediaModule_ProvideMediaUseCasesFactory.provideMediaUseCases(singletonCImpl.provideTopViewMediaRepositoryProvider.get());

          case 41: // com.sytebex.topview.usecases.brcp.CheckoutReservationUseCase 
          // CheckoutReservationUseCase needs both BrcpProxyRepository and TopViewRepository, so
          // its first get() builds most of the network graph if BrcpUseCases has not done so
          // already.
          return (T) new CheckoutReservationUseCase(singletonCImpl.provideBrcpProxyServiceProvider.get(), singletonCImpl.provideTopViewServiceProvider.get());

          case 42: // com.sytebex.topview.usecases.brcp.LoadAllActiveOrdersUseCase 
          return (T) new LoadAllActiveOrdersUseCase(singletonCImpl.provideOrderDaoProvider.get());

          case 43: // com.sytebex.topview.usecases.brcp.CheckOrderStatusBrcpUseCase 
          return (T) new CheckOrderStatusBrcpUseCase(singletonCImpl.provideTopViewServiceProvider.get());

          case 44: // com.sytebex.topview.usecases.brcp.LoadListOfTicketsForTicketNumbersUseCase 
          return (T) new LoadListOfTicketsForTicketNumbersUseCase(singletonCImpl.provideBrcpTicketDaoProvider.get());

          case 45: // com.sytebex.topview.usecases.brcp.LoadExternalTicketsUseCase 
          return (T) new LoadExternalTicketsUseCase(singletonCImpl.provideExternalTicketDaoProvider.get());

          case 46: // com.sytebex.topview.usecases.tours.LoadTourByTourCodeUseCase 
          return (T) new LoadTourByTourCodeUseCase(singletonCImpl.provideToursDaoProvider.get());

          case 47: // com.sytebex.topview.usecases.brcp.SaveAllOrdersBrcpUseCase 
          // SaveAllOrdersBrcpUseCase receives five DAOs: orders, BRCP tickets, tours, external
          // tickets and notifications, all backed by one database instance.
          return (T) new SaveAllOrdersBrcpUseCase(singletonCImpl.provideOrderDaoProvider.get(), singletonCImpl.provideBrcpTicketDaoProvider.get(), singletonCImpl.provideToursDaoProvider.get(), singletonCImpl.provideExternalTicketDaoProvider.get(), singletonCImpl.notificationDaoProvider.get());

          case 48: // com.sytebex.topview.usecases.brcp.LoadOrderBrcpUseCase 
          return (T) new LoadOrderBrcpUseCase(singletonCImpl.provideOrderDaoProvider.get());

          case 49: // com.sytebex.topview.usecases.brcp.GetReservationReschedulingFeesUseCase 
          return (T) new GetReservationReschedulingFeesUseCase(singletonCImpl.provideBrcpProxyServiceProvider.get());

          case 50: // com.sytebex.topview.usecases.reservationconflict.FindConflictingReservationsUseCase 
          // Composes two singleton bundles; since both are DoubleCheck-wrapped, the BrcpUseCases
          // and ToursUseCases inside it are the same objects the view models hold.
          return (T) new FindConflictingReservationsUseCase(singletonCImpl.provideBrcpUseCasesProvider.get(), singletonCImpl.provideAvailableToursUseCasesProvider.get());

          case 51: // com.sytebex.topview.usecases.ticketorders.TicketOrdersUseCases 
          return (T) TicketOrdersModule_ProvideTicketOrdersUseCasesFactory.provideTicketOrdersUseCases(singletonCImpl.provideTopViewServiceProvider.get());

          // Fires only for an id outside 0 to 51, which none of the provider fields above is
          // given.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One per retained scope; its only own binding is the ActivityRetainedLifecycle, and it serves
   * as parent for activity components and for view-model builders.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes every getActivityRetainedLifecycle call on this component return the
      // same lifecycle object, built on first request.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call creates a new activity builder that shares this retained component, so every
      // activity component made from it sees the same retained lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has a single binding, id 0; any other id reaches the AssertionError below.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from a Hilt factory with no arguments; the DoubleCheck around this
          // provider keeps it to one per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Creates the view-model factory plumbing, the fragment and view builders, and performs field
   * injection for activities; the Activity passed to the constructor is not stored.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the 26-entry key map with a new view-model builder; the factory uses the keys to
      // tell which classes are Hilt view models and the builder to create a view-model component
      // for each, which requires a SavedStateHandle and a ViewModelLifecycle before build().
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Rebuilt on each call with the same 26 class-name keys as getHiltViewModelMap, each value
      // from that view model's KeyModule.provide(); a new view model needs an entry here, an entry
      // in that map and a new SwitchingProvider id and case.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(26).put(BaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BaseViewModel_HiltModules.KeyModule.provide()).put(ConfirmReservationTicketsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfirmReservationTicketsViewModel_HiltModules.KeyModule.provide()).put(ConfirmReservationTimeslotsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfirmReservationTimeslotsViewModel_HiltModules.KeyModule.provide()).put(ConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfirmationViewModel_HiltModules.KeyModule.provide()).put(DownloadTicketsToAppDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DownloadTicketsToAppDetailsViewModel_HiltModules.KeyModule.provide()).put(DownloadTicketsToAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DownloadTicketsToAppViewModel_HiltModules.KeyModule.provide()).put(ExploreViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ExploreViewModel_HiltModules.KeyModule.provide()).put(HelpCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HelpCenterViewModel_HiltModules.KeyModule.provide()).put(LoadingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoadingScreenViewModel_HiltModules.KeyModule.provide()).put(MyOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyOrdersViewModel_HiltModules.KeyModule.provide()).put(NotificationCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationCenterViewModel_HiltModules.KeyModule.provide()).put(NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationViewModel_HiltModules.KeyModule.provide()).put(PriceDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PriceDetailsViewModel_HiltModules.KeyModule.provide()).put(QRCodeScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, QRCodeScannerViewModel_HiltModules.KeyModule.provide()).put(RescheduleFeesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RescheduleFeesViewModel_HiltModules.KeyModule.provide()).put(ReservationCalendarDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReservationCalendarDetailsViewModel_HiltModules.KeyModule.provide()).put(ReservationCancelationConfirmedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReservationCancelationConfirmedViewModel_HiltModules.KeyModule.provide()).put(ReservationEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReservationEmailViewModel_HiltModules.KeyModule.provide()).put(ReservationTicketSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReservationTicketSelectionViewModel_HiltModules.KeyModule.provide()).put(StartDateCalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StartDateCalendarViewModel_HiltModules.KeyModule.provide()).put(TacViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TacViewModel_HiltModules.KeyModule.provide()).put(ThankYouViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ThankYouViewModel_HiltModules.KeyModule.provide()).put(TicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TicketViewModel_HiltModules.KeyModule.provide()).put(TicketsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TicketsViewModel_HiltModules.KeyModule.provide()).put(TourDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TourDetailsViewModel_HiltModules.KeyModule.provide()).put(ToursViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ToursViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder each time, parented by the retained component, so view models never
      // depend on this particular activity component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment builders receive this activity component as parent, which is how FragmentCImpl
      // can hand its view-model factory requests back to this component.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * BaseActivity and BlankActivity receive no fields, so injecting them does nothing.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    @Override
    public void injectBlankActivity(BlankActivity blankActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Delegates to injectMainActivity2, which sets seven fields from singleton providers.
      injectMainActivity2(mainActivity);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // AmazonUseCases, AppUtils, BrcpUseCases and DownloadAndSaveZipUseCase are the same
      // instances App received, because all come from the same DoubleCheck providers.
      MainActivity_MembersInjector.injectAmazonUseCases(instance, singletonCImpl.provideAmazonUseCasesProvider.get());
      MainActivity_MembersInjector.injectNetworkConnectivityObserver(instance, singletonCImpl.provideNetworkConnectivityObserverProvider.get());
      MainActivity_MembersInjector.injectAppUtils(instance, singletonCImpl.providesAppUtilsProvider.get());
      MainActivity_MembersInjector.injectBrcpUseCases(instance, singletonCImpl.provideBrcpUseCasesProvider.get());
      MainActivity_MembersInjector.injectDownloadAndSaveZipUseCase(instance, singletonCImpl.downloadAndSaveZipUseCaseProvider.get());
      // GetAllTicketsFromDbBrcpUseCase and UpdateZipFilesUseCase are requested only here among the
      // shown injections, so their first creation happens when MainActivity is injected.
      MainActivity_MembersInjector.injectGetAllTicketsFromDbBrcpUseCase(instance, singletonCImpl.getAllTicketsFromDbBrcpUseCaseProvider.get());
      MainActivity_MembersInjector.injectUpdateZipFilesUseCase(instance, singletonCImpl.updateZipFilesUseCaseProvider.get());
      return instance;
    }
  }

  /**
   * Handles field injection for fragments; most inject methods are empty because those fragments
   * take no injected fields, and only three delegate to helper methods below.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so view models requested from a fragment use the same
      // key map and a builder tied to the same retained component as the host activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Views inside this fragment get a builder carrying all four ancestors, including this
      // fragment component.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty methods like this one mean the fragment has no injected fields; such fragments reach
     * dependencies only through their view models.
     */
    @Override
    public void injectConfirmReservationTicketsFragment(
        ConfirmReservationTicketsFragment fragment) {
    }

    @Override
    public void injectConfirmReservationTimeSlotsFragment(
        ConfirmReservationTimeSlotsFragment fragment) {
    }

    @Override
    public void injectConfirmationFragment(ConfirmationFragment fragment) {
    }

    @Override
    public void injectDownloadTicketsToAppDetailsFragment(
        DownloadTicketsToAppDetailsFragment downloadTicketsToAppDetailsFragment) {
      // Delegates to a helper that sets one field, FirebaseInstallations.
      injectDownloadTicketsToAppDetailsFragment2(downloadTicketsToAppDetailsFragment);
    }

    @Override
    public void injectDownloadTicketsToAppFragment(DownloadTicketsToAppFragment fragment) {
    }

    @Override
    public void injectExploreFragment(ExploreFragment fragment) {
    }

    @Override
    public void injectHelpCenterFragment(HelpCenterFragment fragment) {
    }

    @Override
    public void injectMyOrdersFragment(MyOrdersFragment fragment) {
    }

    @Override
    public void injectNotificationCenterFragment(NotificationCenterFragment notificationCenterFragment) {
      // Delegates to a helper that sets the ResourceManager field.
      injectNotificationCenterFragment2(notificationCenterFragment);
    }

    @Override
    public void injectNotificationDialogFragment(NotificationDialogFragment fragment) {
    }

    @Override
    public void injectPriceDetailsFragment(PriceDetailsFragment fragment) {
    }

    @Override
    public void injectQRCodeScannerFragment(QRCodeScannerFragment fragment) {
    }

    @Override
    public void injectRescheduleFeesFragment(RescheduleFeesFragment fragment) {
    }

    @Override
    public void injectReservationCalendarDetailsFragment(
        ReservationCalendarDetailsFragment fragment) {
    }

    @Override
    public void injectReservationCancelationConfirmedFragment(
        ReservationCancelationConfirmedFragment fragment) {
    }

    @Override
    public void injectReservationEmailFragment(ReservationEmailFragment fragment) {
    }

    @Override
    public void injectReservationTicketSelectionFragment(ReservationTicketSelectionFragment fragment) {
    }

    @Override
    public void injectStartDateCalendarFragment(StartDateCalendarFragment fragment) {
    }

    @Override
    public void injectTacFragment(TacFragment fragment) {
    }

    @Override
    public void injectThankYouBookingFragment(ThankYouBookingFragment fragment) {
    }

    @Override
    public void injectTicketFragment(TicketFragment fragment) {
    }

    @Override
    public void injectTicketsFragment(TicketsFragment fragment) {
    }

    @Override
    public void injectToursFragment(ToursFragment toursFragment) {
      // Delegates to a helper that sets FirebaseInstallations, the same object
      // DownloadTicketsToAppDetailsFragment receives.
      injectToursFragment2(toursFragment);
    }

    @Override
    public void injectTourDetailsFragment(TourDetailsFragment fragment) {
    }

    @Override
    public void injectWebViewFragment(WebViewFragment fragment) {
    }

    private NotificationCenterFragment injectNotificationCenterFragment2(
        NotificationCenterFragment instance) {
      // The ResourceManager here is the same singleton that NotificationCenterViewModel receives,
      // so fragment and view model share it.
      NotificationCenterFragment_MembersInjector.injectResourceManager(instance, singletonCImpl.provideResourceManagerProvider.get());
      return instance;
    }

    private ToursFragment injectToursFragment2(ToursFragment instance) {
      // The first ToursFragment or DownloadTicketsToAppDetailsFragment injected triggers creation
      // of FirebaseInstallations; later fragments get that same instance.
      ToursFragment_MembersInjector.injectFirebaseInstallations(instance, singletonCImpl.provideFirebaseInstallationsProvider.get());
      return instance;
    }

    private DownloadTicketsToAppDetailsFragment injectDownloadTicketsToAppDetailsFragment2(
        DownloadTicketsToAppDetailsFragment instance) {
      // Shares the FirebaseInstallations instance with ToursFragment through the same DoubleCheck
      // provider.
      DownloadTicketsToAppDetailsFragment_MembersInjector.injectFirebaseInstallations(instance, singletonCImpl.provideFirebaseInstallationsProvider.get());
      return instance;
    }
  }
}
