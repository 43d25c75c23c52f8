package com.sytebex.topview;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sytebex.topview.databinding.ItemNotificationBindingImpl;
import com.sytebex.topview.databinding.ItemOrderBindingImpl;
import com.sytebex.topview.databinding.ItemTourBindingImpl;
import com.sytebex.topview.databinding.ItemTourCategoriesBindingImpl;
import com.sytebex.topview.databinding.NotificationCenterFragmentBindingImpl;
import com.sytebex.topview.databinding.ReservationEmailFragmentBindingImpl;
import com.sytebex.topview.databinding.ReservationItemViewBindingImpl;
import com.sytebex.topview.databinding.ReservationItemViewTicketBindingImpl;
import com.sytebex.topview.databinding.ReservationsCalendarDetailsFragmentBindingImpl;
import com.sytebex.topview.databinding.TicketsFragmentBindingImpl;
import com.sytebex.topview.databinding.TourDetailsFragmentBindingHdpiImpl;
import com.sytebex.topview.databinding.TourDetailsFragmentBindingXxhdpiImpl;
import com.sytebex.topview.databinding.ToursListFragmentBindingImpl;
import com.sytebex.topview.databinding.WebviewFragmentBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMNOTIFICATION = 1;
  private static final int LAYOUT_ITEMORDER = 2;
  private static final int LAYOUT_ITEMTOUR = 3;
  private static final int LAYOUT_ITEMTOURCATEGORIES = 4;
  private static final int LAYOUT_NOTIFICATIONCENTERFRAGMENT = 5;
  private static final int LAYOUT_RESERVATIONEMAILFRAGMENT = 6;
  private static final int LAYOUT_RESERVATIONITEMVIEW = 7;
  private static final int LAYOUT_RESERVATIONITEMVIEWTICKET = 8;
  private static final int LAYOUT_RESERVATIONSCALENDARDETAILSFRAGMENT = 9;
  private static final int LAYOUT_TICKETSFRAGMENT = 10;
  private static final int LAYOUT_TOURDETAILSFRAGMENT = 11;
  private static final int LAYOUT_TOURSLISTFRAGMENT = 12;
  private static final int LAYOUT_WEBVIEWFRAGMENT = 13;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.item_tour, LAYOUT_ITEMTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.item_tour_categories, LAYOUT_ITEMTOURCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.notification_center_fragment, LAYOUT_NOTIFICATIONCENTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.reservation_email_fragment, LAYOUT_RESERVATIONEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.reservation_item_view, LAYOUT_RESERVATIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.reservation_item_view_ticket, LAYOUT_RESERVATIONITEMVIEWTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.reservations_calendar_details_fragment, LAYOUT_RESERVATIONSCALENDARDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.tickets_fragment, LAYOUT_TICKETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.tour_details_fragment, LAYOUT_TOURDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.tours_list_fragment, LAYOUT_TOURSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytebex.topview.R.layout.webview_fragment, LAYOUT_WEBVIEWFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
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
      case  LAYOUT_NOTIFICATIONCENTERFRAGMENT: {
        if ("layout/notification_center_fragment_0".equals(tag)) {
          return new NotificationCenterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_fragment is invalid. Received: " + tag);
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
      case  LAYOUT_RESERVATIONSCALENDARDETAILSFRAGMENT: {
        if ("layout/reservations_calendar_details_fragment_0".equals(tag)) {
          return new ReservationsCalendarDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservations_calendar_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETSFRAGMENT: {
        if ("layout/tickets_fragment_0".equals(tag)) {
          return new TicketsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tickets_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURDETAILSFRAGMENT: {
        if ("layout-hdpi/tour_details_fragment_0".equals(tag)) {
          return new TourDetailsFragmentBindingHdpiImpl(component, view);
        }
        if ("layout-xxhdpi/tour_details_fragment_0".equals(tag)) {
          return new TourDetailsFragmentBindingXxhdpiImpl(component, view);
        }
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
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/item_notification_0", com.sytebex.topview.R.layout.item_notification);
      sKeys.put("layout/item_order_0", com.sytebex.topview.R.layout.item_order);
      sKeys.put("layout/item_tour_0", com.sytebex.topview.R.layout.item_tour);
      sKeys.put("layout/item_tour_categories_0", com.sytebex.topview.R.layout.item_tour_categories);
      sKeys.put("layout/notification_center_fragment_0", com.sytebex.topview.R.layout.notification_center_fragment);
      sKeys.put("layout/reservation_email_fragment_0", com.sytebex.topview.R.layout.reservation_email_fragment);
      sKeys.put("layout/reservation_item_view_0", com.sytebex.topview.R.layout.reservation_item_view);
      sKeys.put("layout/reservation_item_view_ticket_0", com.sytebex.topview.R.layout.reservation_item_view_ticket);
      sKeys.put("layout/reservations_calendar_details_fragment_0", com.sytebex.topview.R.layout.reservations_calendar_details_fragment);
      sKeys.put("layout/tickets_fragment_0", com.sytebex.topview.R.layout.tickets_fragment);
      sKeys.put("layout-hdpi/tour_details_fragment_0", com.sytebex.topview.R.layout.tour_details_fragment);
      sKeys.put("layout-xxhdpi/tour_details_fragment_0", com.sytebex.topview.R.layout.tour_details_fragment);
      sKeys.put("layout/tours_list_fragment_0", com.sytebex.topview.R.layout.tours_list_fragment);
      sKeys.put("layout/webview_fragment_0", com.sytebex.topview.R.layout.webview_fragment);
    }
  }
}
