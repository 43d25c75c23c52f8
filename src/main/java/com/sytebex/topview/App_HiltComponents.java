/*
 * Declares the app's dependency-injection component tree as abstract classes, one per scope, that
 * the Dagger component DaggerApp_HiltComponents_SingletonC and its children implement. Each class
 * gathers, through its interfaces, the methods that Hilt's managers call on it: the entry points
 * that hand out the next component's builder, the view-model factory hooks, and the inject methods
 * for the app's activities and fragments. The builder entry points give the parent-to-child path:
 * SingletonC leads to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC.
 */
package com.sytebex.topview;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component hierarchy of the app, in the form Hilt generates it: each component is an
 * abstract class that the Dagger component (DaggerApp_HiltComponents_SingletonC) implements, with
 * the entry points Hilt's managers call and the injectors of the app's entry points.
 */
public final class App_HiltComponents {
  /**
   * The private constructor leaves this outer class as a namespace only; nothing creates an
   * instance of it.
   */
  private App_HiltComponents() {
  }

  /**
   * Root, application-wide component: it injects App, hands out the builder for ActivityRetainedC
   * and for ServiceC, and also serves Repository.Dependencies, so whatever that interface declares
   * is taken from the application-wide graph.
   */
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      Repository.Dependencies,
      SingletonComponent,
      GeneratedComponent,
      App_GeneratedInjector {
  }

  /**
   * Sits between the application and each activity; ActivityComponentBuilderEntryPoint is how an
   * ActivityC is built from it, and the retained-lifecycle entry point exposes this scope's
   * lifecycle object to Hilt's manager.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Builder that Hilt's manager obtains from SingletonC to create this component; the nested
     * Builder in every class below plays the same part for its own scope.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component: it injects BaseActivity, BlankActivity and MainActivity only, supplies
   * the default view-model factories and the creator HiltViewModelFactory uses, and hands out
   * builders for FragmentC and ViewC. An activity whose injector interface is not listed here has
   * no inject method on this component.
   */
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      BaseActivity_GeneratedInjector,
      BlankActivity_GeneratedInjector,
      MainActivity_GeneratedInjector {
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-view-model component; ViewModelFactoriesEntryPoint is the hook HiltViewModelFactory calls
   * on it to reach the view-model factories bound in this scope.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views attached straight to an activity; ActivityC's
   * ViewComponentBuilderEntryPoint is what builds it.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component: it carries one inject method for each of the 25 fragment injectors
   * listed, supplies the fragment's default view-model factories, and builds ViewWithFragmentC. A
   * new fragment must have its injector interface added to this list, or the component has nothing
   * to inject it with.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment_GeneratedInjector,
      com.sytebex.topview.features.confirmReservationTimeSlots.ui.ConfirmReservationTimeSlotsFragment_GeneratedInjector,
      com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment_GeneratedInjector,
      com.sytebex.topview.features.downloadTicketsToAppDetails.ui.DownloadTicketsToAppDetailsFragment_GeneratedInjector,
      com.sytebex.topview.features.downloadtickets.ui.DownloadTicketsToAppFragment_GeneratedInjector,
      com.sytebex.topview.features.explore.ui.ExploreFragment_GeneratedInjector,
      com.sytebex.topview.features.helpCenter.ui.HelpCenterFragment_GeneratedInjector,
      com.sytebex.topview.features.myOrders.ui.MyOrdersFragment_GeneratedInjector,
      com.sytebex.topview.features.notificationCenter.NotificationCenterFragment_GeneratedInjector,
      com.sytebex.topview.features.notificationCenter.NotificationDialogFragment_GeneratedInjector,
      com.sytebex.topview.features.priceDetails.ui.PriceDetailsFragment_GeneratedInjector,
      com.sytebex.topview.features.scanQRCode.ui.QRCodeScannerFragment_GeneratedInjector,
      com.sytebex.topview.features.rescheduleFees.ui.RescheduleFeesFragment_GeneratedInjector,
      com.sytebex.topview.features.reservationCalendarDetails.ui.ReservationCalendarDetailsFragment_GeneratedInjector,
      com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment_GeneratedInjector,
      com.sytebex.topview.features.reservationEmail.ReservationEmailFragment_GeneratedInjector,
      com.sytebex.topview.features.reservationTicketSelection.ui.ReservationTicketSelectionFragment_GeneratedInjector,
      com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarFragment_GeneratedInjector,
      com.sytebex.topview.features.tac.ui.TacFragment_GeneratedInjector,
      com.sytebex.topview.features.thankYouBooking.ui.ThankYouBookingFragment_GeneratedInjector,
      com.sytebex.topview.features.ticketQrCodes.ui.TicketFragment_GeneratedInjector,
      com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment_GeneratedInjector,
      com.sytebex.topview.features.tourDetails.ui.TourDetailsFragment_GeneratedInjector,
      com.sytebex.topview.features.tours.ui.ToursFragment_GeneratedInjector,
      com.sytebex.topview.features.webView.ui.WebViewFragment_GeneratedInjector {
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views that live inside a fragment, built through FragmentC's
   * ViewWithFragmentComponentBuilderEntryPoint.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-service component, built from SingletonC through its ServiceComponentBuilderEntryPoint.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
