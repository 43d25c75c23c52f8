/*
 * Builds the navigation requests that start from the tour details screen, whose action ids are the
 * packageDetailsFragment ones. Each companion function returns a NavDirections holding an action
 * id and a getter that writes the parameters into a new Bundle on every read; the navigation
 * controller uses the id to find the target and passes that Bundle along. Object arguments go
 * under the key "args", plain values under their parameter names, and the one action without
 * parameters sends an empty Bundle.
 */
package com.sytebex.topview.features.tourDetails.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytebex.topview.R
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment
import com.sytebex.topview.features.confirmReservationTimeSlots.ui.ConfirmReservationTimeSlotsFragment
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment
import com.sytebex.topview.model.Notification
import java.io.Serializable

/**
 * Only its companion functions are used; the private constructor prevents instances.
 */
class TourDetailsFragmentDirections private constructor() {
  private data class ActionPackageDetailsFragmentToConfirmReservationDatesAndTimeSlotsFragment(
    val args: ConfirmReservationTimeSlotsFragment.Arguments
  ) : NavDirections {
    /**
     * The action id is fixed per class; the navigation graph maps it to the target screen.
     */
    override val actionId: Int = R.id.action_packageDetailsFragment_to_confirmReservationDatesAndTimeSlotsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so an Arguments type implementing both is
        // written with putParcelable; one implementing neither makes reading arguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ConfirmReservationTimeSlotsFragment.Arguments::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmReservationTimeSlotsFragment.Arguments::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmReservationTimeSlotsFragment.Arguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionPackageDetailsFragmentToConfirmReservationTicketsFragment(
    val args: ConfirmReservationTicketsFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_packageDetailsFragment_to_confirmReservationTicketsFragment

    /**
     * Each read of arguments builds a new Bundle, so changes a caller makes to one returned Bundle
     * do not show up in the next.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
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

  private data class ActionPackageDetailsFragmentToNotificationCenterFragment(
    val notification: Notification? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_packageDetailsFragment_to_notificationCenterFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A null notification is written as a null entry under "notification"; if Notification
        // were neither Parcelable nor Serializable, the key would be left out rather than an
        // exception thrown.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }

  private data class ActionPackageDetailsFragmentToStartDateCalendarFragment(
    val isFromMyOrdersFlow: Boolean,
    val orderId: String,
    val tourCode: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_packageDetailsFragment_to_startDateCalendarFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // tourCode may be null and is then stored as a null string, while isFromMyOrdersFlow and
        // orderId are always written.
        result.putBoolean("isFromMyOrdersFlow", this.isFromMyOrdersFlow)
        result.putString("orderId", this.orderId)
        result.putString("tourCode", this.tourCode)
        return result
      }
  }

  private data class ActionPackageDetailsFragmentToTicketsFragment(
    val args: TicketsFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_packageDetailsFragment_to_ticketsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The "args" key written here is the one TicketsFragmentArgs.fromBundle reads, and that
        // reader rejects a missing or null value.
        if (Parcelable::class.java.isAssignableFrom(TicketsFragment.Arguments::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketsFragment.Arguments::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(TicketsFragment.Arguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionPackageDetailsFragmentToToursFragment(
    val orderId: String,
    val canChangeActivation: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_packageDetailsFragment_to_toursFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        // canChangeActivation is written even when left at its default false, so the key is always
        // present.
        result.putBoolean("canChangeActivation", this.canChangeActivation)
        return result
      }
  }
  /**
   * Optional parameters keep the same defaults as the private classes, so calling with or without
   * them yields equal requests for equal values.
   */
  companion object {
    fun actionPackageDetailsFragmentToConfirmReservationDatesAndTimeSlotsFragment(args: ConfirmReservationTimeSlotsFragment.Arguments): NavDirections =
        ActionPackageDetailsFragmentToConfirmReservationDatesAndTimeSlotsFragment(args)

    fun actionPackageDetailsFragmentToConfirmReservationTicketsFragment(args: ConfirmReservationTicketsFragment.Arguments): NavDirections =
        ActionPackageDetailsFragmentToConfirmReservationTicketsFragment(args)

    /**
     * No parameters: ActionOnlyNavDirections sends only the action id with an empty Bundle.
     */
    fun actionPackageDetailsFragmentToMyOrdersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_packageDetailsFragment_to_myOrdersFragment)

    fun actionPackageDetailsFragmentToNotificationCenterFragment(notification: Notification? = null): NavDirections =
        ActionPackageDetailsFragmentToNotificationCenterFragment(notification)

    /**
     * Argument order is flag, order id, then tour code; the two strings share a type, so the
     * compiler does not catch them being passed in the wrong order.
     */
    fun actionPackageDetailsFragmentToStartDateCalendarFragment(isFromMyOrdersFlow: Boolean, orderId: String, tourCode: String?): NavDirections =
        ActionPackageDetailsFragmentToStartDateCalendarFragment(isFromMyOrdersFlow, orderId, tourCode)

    fun actionPackageDetailsFragmentToTicketsFragment(args: TicketsFragment.Arguments): NavDirections =
        ActionPackageDetailsFragmentToTicketsFragment(args)

    fun actionPackageDetailsFragmentToToursFragment(orderId: String, canChangeActivation: Boolean = false): NavDirections =
        ActionPackageDetailsFragmentToToursFragment(orderId, canChangeActivation)
  }
}
