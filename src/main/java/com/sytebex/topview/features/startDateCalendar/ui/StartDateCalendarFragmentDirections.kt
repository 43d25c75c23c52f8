/*
 * Builds the four navigation actions the start-date calendar screen can take, each pairing an
 * action id from the navigation resources with a Bundle of its arguments. The companion's factory
 * functions hand out private data classes typed only as NavDirections, so callers can build an
 * action but cannot reach its fields. Each arguments getter builds a new Bundle on every read,
 * with keys equal to the names the destination reads back.
 */
package com.sytebex.topview.features.startDateCalendar.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytebex.topview.R
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment
import com.sytebex.topview.model.Notification
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry point, and nothing here
 * creates an instance.
 */
class StartDateCalendarFragmentDirections private constructor() {
  private data class ActionStartDateCalendarFragmentToConfirmReservationTicketsFragment(
    val args: ConfirmReservationTicketsFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_startDateCalendarFragment_to_confirmReservationTicketsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The Parcelable check runs first, so a type that is both Parcelable and Serializable is
        // stored as Parcelable. A type that is neither makes reading arguments throw instead of
        // returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(ConfirmReservationTicketsFragment.Arguments::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmReservationTicketsFragment.Arguments::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmReservationTicketsFragment.Arguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionStartDateCalendarFragmentToNotificationCenterFragment(
    val notification: Notification? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_startDateCalendarFragment_to_notificationCenterFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
          // The nullable cast lets a null notification through, so the Bundle holds the key
          // "notification" with no value rather than lacking the key.
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }

  private data class ActionStartDateCalendarFragmentToPackageDetailsFragment(
    val orderId: String,
    val tourCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_startDateCalendarFragment_to_packageDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Both strings are non-null here, unlike the calendar's own nullable tourCode, so a caller
        // must have a tour code before it can build this action.
        result.putString("orderId", this.orderId)
        result.putString("tourCode", this.tourCode)
        return result
      }
  }

  private data class ActionStartDateCalendarFragmentToToursFragment(
    val orderId: String,
    val canChangeActivation: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_startDateCalendarFragment_to_toursFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        // canChangeActivation defaults to false, so an action built without it still writes the
        // key, with the value false.
        result.putBoolean("canChangeActivation", this.canChangeActivation)
        return result
      }
  }
  companion object {
    /**
     * Each factory only wraps its parameters; nothing is written to a Bundle until the navigation
     * reads arguments.
     */
    fun actionStartDateCalendarFragmentToConfirmReservationTicketsFragment(args: ConfirmReservationTicketsFragment.Arguments): NavDirections =
        ActionStartDateCalendarFragmentToConfirmReservationTicketsFragment(args)

    fun actionStartDateCalendarFragmentToNotificationCenterFragment(notification: Notification? = null): NavDirections =
        ActionStartDateCalendarFragmentToNotificationCenterFragment(notification)

    fun actionStartDateCalendarFragmentToPackageDetailsFragment(orderId: String, tourCode: String): NavDirections =
        ActionStartDateCalendarFragmentToPackageDetailsFragment(orderId, tourCode)

    fun actionStartDateCalendarFragmentToToursFragment(orderId: String, canChangeActivation: Boolean = false): NavDirections =
        ActionStartDateCalendarFragmentToToursFragment(orderId, canChangeActivation)
  }
}
