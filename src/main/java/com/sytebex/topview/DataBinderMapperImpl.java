/*
 * Maps layout resource ids and view tags to the binding class for each of the app's 43 data-bound
 * layouts. getDataBinder turns an R.layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, and checks the root view's tag before it
 * constructs the matching binding. getLayoutId runs the other way, from tag string to R.layout id,
 * through the InnerLayoutIdLookup table, which loads only when that method is first called. Both
 * tables and the switch must agree entry for entry, since each layout needs a number, a put, a
 * case and a tag string in step. Unlisted layouts and tags give null or 0 rather than an
 * exception.
 */
package com.sytebex.topview;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sytebex.topview.databinding.ActivityMainBindingImpl;
import com.sytebex.topview.databinding.ConfirmReservationTicketsFragmentBindingImpl;
import com.sytebex.topview.databinding.ConfirmReservationTimeslotsLayoutBindingImpl;
import com.sytebex.topview.databinding.ConfirmationFragmentBindingImpl;
import com.sytebex.topview.databinding.DownloadTicketsToAppFragmentBindingImpl;
import com.sytebex.topview.databinding.ExploreFragmentBindingImpl;
import com.sytebex.topview.databinding.FragmentDownloadTicketsToAppDetailsBindingImpl;
import com.sytebex.topview.databinding.FragmentLoadingScreenBindingImpl;
import com.sytebex.topview.databinding.HelpCenterFragmentBindingImpl;
import com.sytebex.topview.databinding.ItemNoActiveOrdersBindingImpl;
import com.sytebex.topview.databinding.ItemNotificationBindingImpl;
import com.sytebex.topview.databinding.ItemOrderBindingImpl;
import com.sytebex.topview.databinding.ItemTourBindingImpl;
import com.sytebex.topview.databinding.ItemTourCategoriesBindingImpl;
import com.sytebex.topview.databinding.MyOrdersFragmentBindingImpl;
import com.sytebex.topview.databinding.NotificationCenterFragmentBindingImpl;
import com.sytebex.topview.databinding.NotificationDialogFragmentBindingImpl;
import com.sytebex.topview.databinding.PriceDetailsFragmentBindingImpl;
import com.sytebex.topview.databinding.QrCodeScannerFragmentBindingImpl;
import com.sytebex.topview.databinding.RescheduleFeesFragmentBindingImpl;
import com.sytebex.topview.databinding.RescheduleFeesItemBindingImpl;
import com.sytebex.topview.databinding.ReservationCancelationConfirmedFragmentBindingImpl;
import com.sytebex.topview.databinding.ReservationEmailFragmentBindingImpl;
import com.sytebex.topview.databinding.ReservationItemViewBindingImpl;
import com.sytebex.topview.databinding.ReservationItemViewTicketBindingImpl;
import com.sytebex.topview.databinding.ReservationItemViewTicketSingleBindingImpl;
import com.sytebex.topview.databinding.ReservationStatusItemBindingImpl;
import com.sytebex.topview.databinding.ReservationTicketSelectionFragmentBindingImpl;
import com.sytebex.topview.databinding.ReservationsCalendarDetailsFragmentBindingImpl;
import com.sytebex.topview.databinding.StartDateCalendarFragmentBindingImpl;
import com.sytebex.topview.databinding.TacFragmentBindingImpl;
import com.sytebex.topview.databinding.ThankYouBookingFragmentBindingImpl;
import com.sytebex.topview.databinding.TicketFragmentBindingImpl;
import com.sytebex.topview.databinding.TicketsFragmentBindingImpl;
import com.sytebex.topview.databinding.TourDetailsFragmentBindingHdpiImpl;
import com.sytebex.topview.databinding.TourDetailsFragmentBindingXxhdpiImpl;
import com.sytebex.topview.databinding.ToursListFragmentBindingImpl;
import com.sytebex.topview.databinding.WebviewFragmentBindingImpl;
import com.sytebex.topview.databinding.ActiveViewItemBindingImpl;
import com.sytebex.topview.databinding.AvailableTicketItemBindingImpl;
import com.sytebex.topview.databinding.ContactUsFragmentBindingImpl;
import com.sytebex.topview.databinding.DialogManualInputBindingImpl;
import com.sytebex.topview.databinding.ActiveFragmentBindingImpl;
import com.sytebex.topview.databinding.ScannerFragmentBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

/**
 * Binding lookup for this module's layouts only; both lookups are static and filled once, so every
 * instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to stay free to mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  /**
   * Each number must be unique and positive; two layouts with the same number would reach the same
   * case and build the wrong binding class.
   */
  private static final int LAYOUT_CONFIRMRESERVATIONTICKETSFRAGMENT = 2;
  private static final int LAYOUT_CONFIRMRESERVATIONTIMESLOTSLAYOUT = 3;
  private static final int LAYOUT_CONFIRMATIONFRAGMENT = 4;
  private static final int LAYOUT_DOWNLOADTICKETSTOAPPFRAGMENT = 5;
  private static final int LAYOUT_EXPLOREFRAGMENT = 6;
  private static final int LAYOUT_FRAGMENTDOWNLOADTICKETSTOAPPDETAILS = 7;
  private static final int LAYOUT_FRAGMENTLOADINGSCREEN = 8;
  private static final int LAYOUT_HELPCENTERFRAGMENT = 9;
  private static final int LAYOUT_ITEMNOACTIVEORDERS = 10;
  /**
   * The values only need to be distinct; their order matches the puts and the cases below but
   * nothing depends on it.
   */
  private static final int LAYOUT_ITEMNOTIFICATION = 11;
  private static final int LAYOUT_ITEMORDER = 12;
  private static final int LAYOUT_ITEMTOUR = 13;
  private static final int LAYOUT_ITEMTOURCATEGORIES = 14;
  private static final int LAYOUT_MYORDERSFRAGMENT = 15;
  private static final int LAYOUT_NOTIFICATIONCENTERFRAGMENT = 16;
  private static final int LAYOUT_NOTIFICATIONDIALOGFRAGMENT = 17;
  private static final int LAYOUT_PRICEDETAILSFRAGMENT = 18;
  private static final int LAYOUT_QRCODESCANNERFRAGMENT = 19;
  private static final int LAYOUT_RESCHEDULEFEESFRAGMENT = 20;
  private static final int LAYOUT_RESCHEDULEFEESITEM = 21;
  private static final int LAYOUT_RESERVATIONCANCELATIONCONFIRMEDFRAGMENT = 22;
  private static final int LAYOUT_RESERVATIONEMAILFRAGMENT = 23;
  private static final int LAYOUT_RESERVATIONITEMVIEW = 24;
  private static final int LAYOUT_RESERVATIONITEMVIEWTICKET = 25;
  private static final int LAYOUT_RESERVATIONITEMVIEWTICKETSINGLE = 26;
  private static final int LAYOUT_RESERVATIONSTATUSITEM = 27;
  private static final int LAYOUT_RESERVATIONTICKETSELECTIONFRAGMENT = 28;
  private static final int LAYOUT_RESERVATIONSCALENDARDETAILSFRAGMENT = 29;
  private static final int LAYOUT_STARTDATECALENDARFRAGMENT = 30;
  private static final int LAYOUT_TACFRAGMENT = 31;
  private static final int LAYOUT_THANKYOUBOOKINGFRAGMENT = 32;
  private static final int LAYOUT_TICKETFRAGMENT = 33;
  private static final int LAYOUT_TICKETSFRAGMENT = 34;
  /**
   * tour_details_fragment has one number although two screen-density variants exist; the view's
   * tag, not this number, picks between them.
   */
  private static final int LAYOUT_TOURDETAILSFRAGMENT = 35;
  private static final int LAYOUT_TOURSLISTFRAGMENT = 36;
  /**
   * Last of the first block of 37.
   */
  private static final int LAYOUT_WEBVIEWFRAGMENT = 37;
  // The older-version screens' layouts follow, so no number above moves.
  private static final int LAYOUT_ACTIVEVIEWITEM = 38;
  /**
   * These numbers continue from 38 rather than being interleaved alphabetically, so existing cases
   * keep their values.
   */
  private static final int LAYOUT_AVAILABLETICKETITEM = 39;
  private static final int LAYOUT_CONTACTUSFRAGMENT = 40;
  private static final int LAYOUT_DIALOGMANUALINPUT = 41;
  private static final int LAYOUT_ACTIVEFRAGMENT = 42;
  /**
   * The highest number, 43, equals the number of layouts; a new layout would take 44 and needs a
   * put, a case and a tag entry of its own.
   */
  private static final int LAYOUT_SCANNERFRAGMENT = 43;

  /**
   * Keyed by R.layout resource id, valued by the local LAYOUT_ numbers above; 43 is only the
   * starting capacity, so adding an entry does not overflow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Fills the id table once, when the class is first initialized, so it is complete before any
    // getDataBinder call reads it; a repeated R.layout key would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.confirm_reservation_tickets_fragment, LAYOUT_CONFIRMRESERVATIONTICKETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.confirm_reservation_timeslots_layout, LAYOUT_CONFIRMRESERVATIONTIMESLOTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.confirmation_fragment, LAYOUT_CONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.download_tickets_to_app_fragment, LAYOUT_DOWNLOADTICKETSTOAPPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.explore_fragment, LAYOUT_EXPLOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.fragment_download_tickets_to_app_details, LAYOUT_FRAGMENTDOWNLOADTICKETSTOAPPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.fragment_loading_screen, LAYOUT_FRAGMENTLOADINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.help_center_fragment, LAYOUT_HELPCENTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.item_no_active_orders, LAYOUT_ITEMNOACTIVEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.item_tour, LAYOUT_ITEMTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.item_tour_categories, LAYOUT_ITEMTOURCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.my_orders_fragment, LAYOUT_MYORDERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.notification_center_fragment, LAYOUT_NOTIFICATIONCENTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.notification_dialog_fragment, LAYOUT_NOTIFICATIONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.price_details_fragment, LAYOUT_PRICEDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.qr_code_scanner_fragment, LAYOUT_QRCODESCANNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.reschedule_fees_fragment, LAYOUT_RESCHEDULEFEESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.reschedule_fees_item, LAYOUT_RESCHEDULEFEESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.reservation_cancelation_confirmed_fragment, LAYOUT_RESERVATIONCANCELATIONCONFIRMEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.reservation_email_fragment, LAYOUT_RESERVATIONEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.reservation_item_view, LAYOUT_RESERVATIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.reservation_item_view_ticket, LAYOUT_RESERVATIONITEMVIEWTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.reservation_item_view_ticket_single, LAYOUT_RESERVATIONITEMVIEWTICKETSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.reservation_status_item, LAYOUT_RESERVATIONSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.reservation_ticket_selection_fragment, LAYOUT_RESERVATIONTICKETSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.reservations_calendar_details_fragment, LAYOUT_RESERVATIONSCALENDARDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.start_date_calendar_fragment, LAYOUT_STARTDATECALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.tac_fragment, LAYOUT_TACFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.thank_you_booking_fragment, LAYOUT_THANKYOUBOOKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.ticket_fragment, LAYOUT_TICKETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.tickets_fragment, LAYOUT_TICKETSFRAGMENT);
    // Only one put for tour_details_fragment, since both density variants share this single
    // resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.tour_details_fragment, LAYOUT_TOURDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.tours_list_fragment, LAYOUT_TOURSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.webview_fragment, LAYOUT_WEBVIEWFRAGMENT);
    // Entries for layouts 38 to 43, matching the constants that follow the first block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.active_view_item, LAYOUT_ACTIVEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.available_ticket_item, LAYOUT_AVAILABLETICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.contact_us_fragment, LAYOUT_CONTACTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.dialog_manual_input, LAYOUT_DIALOGMANUALINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.active_fragment, LAYOUT_ACTIVEFRAGMENT);
    // After this put the table holds 43 entries, one per LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.scanner_fragment, LAYOUT_SCANNERFRAGMENT);
  }

  /**
   * Builds the binding for an inflated layout by turning layoutId into a local number, checking
   * the root view's tag, and constructing the matching binding class with the given component and
   * view. It throws when the layout is known but the tag is null or does not name that layout, and
   * returns null when layoutId is not one of this mapper's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not in the table reads back as 0, which no LAYOUT_ constant uses.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero skips straight to the final return null, so a foreign or unknown layout id never
    // touches the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; it names which file variant was inflated, as in
      // layout/item_order_0.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be matched to a variant, so this fails at once rather
      // than guessing a binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number 1 to 43 has a case, and there is no default; a positive number with no case
      // would fall out of the switch to return null.
      switch(localizedLayoutId) {
      // Example trace: layoutId R.layout.activity_main reads back 1, reaches this case, and with
      // tag layout/activity_main_0 yields an ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // A tag that names another layout, or has another suffix, throws here instead of building
        // a binding for the wrong view tree; the message carries the received tag.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Each case below follows the same pattern: one exact tag string allowed, one binding class,
      // and an IllegalArgumentException for anything else.
      case  LAYOUT_CONFIRMRESERVATIONTICKETSFRAGMENT: {
        if ("layout/confirm_reservation_tickets_fragment_0".equals(tag)) {
          return new ConfirmReservationTicketsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_reservation_tickets_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMRESERVATIONTIMESLOTSLAYOUT: {
        if ("layout/confirm_reservation_timeslots_layout_0".equals(tag)) {
          return new ConfirmReservationTimeslotsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_reservation_timeslots_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMATIONFRAGMENT: {
        if ("layout/confirmation_fragment_0".equals(tag)) {
          return new ConfirmationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirmation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADTICKETSTOAPPFRAGMENT: {
        if ("layout/download_tickets_to_app_fragment_0".equals(tag)) {
          return new DownloadTicketsToAppFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_tickets_to_app_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREFRAGMENT: {
        if ("layout/explore_fragment_0".equals(tag)) {
          return new ExploreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADTICKETSTOAPPDETAILS: {
        if ("layout/fragment_download_tickets_to_app_details_0".equals(tag)) {
          return new FragmentDownloadTicketsToAppDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_tickets_to_app_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADINGSCREEN: {
        if ("layout/fragment_loading_screen_0".equals(tag)) {
          return new FragmentLoadingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPCENTERFRAGMENT: {
        if ("layout/help_center_fragment_0".equals(tag)) {
          return new HelpCenterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_center_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOACTIVEORDERS: {
        if ("layout/item_no_active_orders_0".equals(tag)) {
          return new ItemNoActiveOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_active_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      // Example trace: R.layout.item_order reads back 12, so this case runs; tag
      // layout/item_order_0 gives ItemOrderBindingImpl, while tag layout/item_tour_0 throws even
      // though that tag is valid for case 13.
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOUR: {
        if ("layout/item_tour_0".equals(tag)) {
          return new ItemTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURCATEGORIES: {
        if ("layout/item_tour_categories_0".equals(tag)) {
          return new ItemTourCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_MYORDERSFRAGMENT: {
        if ("layout/my_orders_fragment_0".equals(tag)) {
          return new MyOrdersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_orders_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONCENTERFRAGMENT: {
        if ("layout/notification_center_fragment_0".equals(tag)) {
          return new NotificationCenterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONDIALOGFRAGMENT: {
        if ("layout/notification_dialog_fragment_0".equals(tag)) {
          return new NotificationDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_dialog_fragment is invalid. Received: " + tag);
      }
      // The comparison is String.equals on the tag object, so a tag that is not a String of
      // exactly this text fails the check and throws.
      case  LAYOUT_PRICEDETAILSFRAGMENT: {
        if ("layout/price_details_fragment_0".equals(tag)) {
          return new PriceDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODESCANNERFRAGMENT: {
        if ("layout/qr_code_scanner_fragment_0".equals(tag)) {
          return new QrCodeScannerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_scanner_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RESCHEDULEFEESFRAGMENT: {
        if ("layout/reschedule_fees_fragment_0".equals(tag)) {
          return new RescheduleFeesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reschedule_fees_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RESCHEDULEFEESITEM: {
        if ("layout/reschedule_fees_item_0".equals(tag)) {
          return new RescheduleFeesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reschedule_fees_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONCANCELATIONCONFIRMEDFRAGMENT: {
        if ("layout/reservation_cancelation_confirmed_fragment_0".equals(tag)) {
          return new ReservationCancelationConfirmedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_cancelation_confirmed_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONEMAILFRAGMENT: {
        if ("layout/reservation_email_fragment_0".equals(tag)) {
          return new ReservationEmailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_email_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONITEMVIEW: {
        if ("layout/reservation_item_view_0".equals(tag)) {
          return new ReservationItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONITEMVIEWTICKET: {
        if ("layout/reservation_item_view_ticket_0".equals(tag)) {
          return new ReservationItemViewTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_item_view_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONITEMVIEWTICKETSINGLE: {
        if ("layout/reservation_item_view_ticket_single_0".equals(tag)) {
          return new ReservationItemViewTicketSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_item_view_ticket_single is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONSTATUSITEM: {
        if ("layout/reservation_status_item_0".equals(tag)) {
          return new ReservationStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_status_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONTICKETSELECTIONFRAGMENT: {
        if ("layout/reservation_ticket_selection_fragment_0".equals(tag)) {
          return new ReservationTicketSelectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_ticket_selection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONSCALENDARDETAILSFRAGMENT: {
        if ("layout/reservations_calendar_details_fragment_0".equals(tag)) {
          return new ReservationsCalendarDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservations_calendar_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STARTDATECALENDARFRAGMENT: {
        if ("layout/start_date_calendar_fragment_0".equals(tag)) {
          return new StartDateCalendarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_date_calendar_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TACFRAGMENT: {
        if ("layout/tac_fragment_0".equals(tag)) {
          return new TacFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tac_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_THANKYOUBOOKINGFRAGMENT: {
        if ("layout/thank_you_booking_fragment_0".equals(tag)) {
          return new ThankYouBookingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thank_you_booking_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETFRAGMENT: {
        if ("layout/ticket_fragment_0".equals(tag)) {
          return new TicketFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETSFRAGMENT: {
        if ("layout/tickets_fragment_0".equals(tag)) {
          return new TicketsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tickets_fragment is invalid. Received: " + tag);
      }
      // The only layout with two accepted tags: the density-qualified folder in the tag chooses
      // between the hdpi and xxhdpi binding classes for the same resource id.
      case  LAYOUT_TOURDETAILSFRAGMENT: {
        // Tag layout-hdpi/tour_details_fragment_0 selects the hdpi binding.
        if ("layout-hdpi/tour_details_fragment_0".equals(tag)) {
          return new TourDetailsFragmentBindingHdpiImpl(component, view);
        }
        // Checked only after the hdpi tag fails; tag layout-xxhdpi/tour_details_fragment_0 selects
        // the xxhdpi binding.
        if ("layout-xxhdpi/tour_details_fragment_0".equals(tag)) {
          return new TourDetailsFragmentBindingXxhdpiImpl(component, view);
        }
        // Any other tag, including a plain layout/tour_details_fragment_0, throws, because no
        // binding class is listed for an unqualified variant.
        throw new IllegalArgumentException("The tag for tour_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURSLISTFRAGMENT: {
        if ("layout/tours_list_fragment_0".equals(tag)) {
          return new ToursListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tours_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWFRAGMENT: {
        if ("layout/webview_fragment_0".equals(tag)) {
          return new WebviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_fragment is invalid. Received: " + tag);
      }
      // First of the cases for layouts 38 to 43; they work like the cases above.
      case  LAYOUT_ACTIVEVIEWITEM: {
        if ("layout/active_view_item_0".equals(tag)) {
          return new ActiveViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for active_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AVAILABLETICKETITEM: {
        if ("layout/available_ticket_item_0".equals(tag)) {
          return new AvailableTicketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for available_ticket_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTUSFRAGMENT: {
        if ("layout/contact_us_fragment_0".equals(tag)) {
          return new ContactUsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_us_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMANUALINPUT: {
        if ("layout/dialog_manual_input_0".equals(tag)) {
          return new DialogManualInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_manual_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVEFRAGMENT: {
        if ("layout/active_fragment_0".equals(tag)) {
          return new ActiveFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for active_fragment is invalid. Received: " + tag);
      }
      // Last case, for number 43.
      case  LAYOUT_SCANNERFRAGMENT: {
        if ("layout/scanner_fragment_0".equals(tag)) {
          return new ScannerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanner_fragment is invalid. Received: " + tag);
      }
      }
    }
    // Reached only when layoutId was not in the table, or in theory for a positive number with no
    // case.
    return null;
  }

  /**
   * Multi-view overload; this mapper returns null for every input and layout id.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Returns null for every id; no mapping of binding-resource ids to names is kept here.
   */
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Reverse lookup from a view's tag string to its R.layout id, using InnerLayoutIdLookup; it
   * returns 0 for a null or unknown tag instead of throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag returns 0 without loading the lookup class.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys here is what initializes InnerLayoutIdLookup and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, mapped to 0 so the unboxing to int never meets null; for
    // example layout-xxhdpi/tour_details_fragment_0 gives R.layout.tour_details_fragment.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder class whose static map is built on first use, so code that calls only
   * getDataBinder never builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 44 keys for 43 layouts, since both tour_details_fragment tags are listed; 44 is the
     * initial capacity only.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key must match, character for character, the tag string tested in the matching switch
      // case above.
      sKeys.put("layout/activity_main_0", com.sytebex.topview.R.layout.activity_main);
      sKeys.put("layout/confirm_reservation_tickets_fragment_0", com.sytebex.topview.R.layout.confirm_reservation_tickets_fragment);
      sKeys.put("layout/confirm_reservation_timeslots_layout_0", com.sytebex.topview.R.layout.confirm_reservation_timeslots_layout);
      sKeys.put("layout/confirmation_fragment_0", com.sytebex.topview.R.layout.confirmation_fragment);
      sKeys.put("layout/download_tickets_to_app_fragment_0", com.sytebex.topview.R.layout.download_tickets_to_app_fragment);
      sKeys.put("layout/explore_fragment_0", com.sytebex.topview.R.layout.explore_fragment);
      sKeys.put("layout/fragment_download_tickets_to_app_details_0", com.sytebex.topview.R.layout.fragment_download_tickets_to_app_details);
      sKeys.put("layout/fragment_loading_screen_0", com.sytebex.topview.R.layout.fragment_loading_screen);
      sKeys.put("layout/help_center_fragment_0", com.sytebex.topview.R.layout.help_center_fragment);
      sKeys.put("layout/item_no_active_orders_0", com.sytebex.topview.R.layout.item_no_active_orders);
      sKeys.put("layout/item_notification_0", com.sytebex.topview.R.layout.item_notification);
      sKeys.put("layout/item_order_0", com.sytebex.topview.R.layout.item_order);
      sKeys.put("layout/item_tour_0", com.sytebex.topview.R.layout.item_tour);
      sKeys.put("layout/item_tour_categories_0", com.sytebex.topview.R.layout.item_tour_categories);
      sKeys.put("layout/my_orders_fragment_0", com.sytebex.topview.R.layout.my_orders_fragment);
      sKeys.put("layout/notification_center_fragment_0", com.sytebex.topview.R.layout.notification_center_fragment);
      sKeys.put("layout/notification_dialog_fragment_0", com.sytebex.topview.R.layout.notification_dialog_fragment);
      sKeys.put("layout/price_details_fragment_0", com.sytebex.topview.R.layout.price_details_fragment);
      sKeys.put("layout/qr_code_scanner_fragment_0", com.sytebex.topview.R.layout.qr_code_scanner_fragment);
      sKeys.put("layout/reschedule_fees_fragment_0", com.sytebex.topview.R.layout.reschedule_fees_fragment);
      sKeys.put("layout/reschedule_fees_item_0", com.sytebex.topview.R.layout.reschedule_fees_item);
      sKeys.put("layout/reservation_cancelation_confirmed_fragment_0", com.sytebex.topview.R.layout.reservation_cancelation_confirmed_fragment);
      sKeys.put("layout/reservation_email_fragment_0", com.sytebex.topview.R.layout.reservation_email_fragment);
      sKeys.put("layout/reservation_item_view_0", com.sytebex.topview.R.layout.reservation_item_view);
      sKeys.put("layout/reservation_item_view_ticket_0", com.sytebex.topview.R.layout.reservation_item_view_ticket);
      sKeys.put("layout/reservation_item_view_ticket_single_0", com.sytebex.topview.R.layout.reservation_item_view_ticket_single);
      sKeys.put("layout/reservation_status_item_0", com.sytebex.topview.R.layout.reservation_status_item);
      sKeys.put("layout/reservation_ticket_selection_fragment_0", com.sytebex.topview.R.layout.reservation_ticket_selection_fragment);
      sKeys.put("layout/reservations_calendar_details_fragment_0", com.sytebex.topview.R.layout.reservations_calendar_details_fragment);
      sKeys.put("layout/start_date_calendar_fragment_0", com.sytebex.topview.R.layout.start_date_calendar_fragment);
      sKeys.put("layout/tac_fragment_0", com.sytebex.topview.R.layout.tac_fragment);
      sKeys.put("layout/thank_you_booking_fragment_0", com.sytebex.topview.R.layout.thank_you_booking_fragment);
      sKeys.put("layout/ticket_fragment_0", com.sytebex.topview.R.layout.ticket_fragment);
      sKeys.put("layout/tickets_fragment_0", com.sytebex.topview.R.layout.tickets_fragment);
      // The hdpi and xxhdpi tags both map to the same R.layout.tour_details_fragment, so
      // getLayoutId cannot tell the two variants apart.
      sKeys.put("layout-hdpi/tour_details_fragment_0", com.sytebex.topview.R.layout.tour_details_fragment);
      sKeys.put("layout-xxhdpi/tour_details_fragment_0", com.sytebex.topview.R.layout.tour_details_fragment);
      sKeys.put("layout/tours_list_fragment_0", com.sytebex.topview.R.layout.tours_list_fragment);
      sKeys.put("layout/webview_fragment_0", com.sytebex.topview.R.layout.webview_fragment);
      sKeys.put("layout/active_view_item_0", com.sytebex.topview.R.layout.active_view_item);
      sKeys.put("layout/available_ticket_item_0", com.sytebex.topview.R.layout.available_ticket_item);
      sKeys.put("layout/contact_us_fragment_0", com.sytebex.topview.R.layout.contact_us_fragment);
      sKeys.put("layout/dialog_manual_input_0", com.sytebex.topview.R.layout.dialog_manual_input);
      sKeys.put("layout/active_fragment_0", com.sytebex.topview.R.layout.active_fragment);
      // Last of the 44 keys.
      sKeys.put("layout/scanner_fragment_0", com.sytebex.topview.R.layout.scanner_fragment);
    }
  }
}
