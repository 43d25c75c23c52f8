/*
 * Builds the navigation requests that the ticket selection screen can make, with one companion
 * function per destination. Five of them wrap their values in a private data class that pairs the
 * action id with a Bundle built afresh each time arguments is read. The request to the orders list
 * carries no values and uses ActionOnlyNavDirections, whose Bundle is empty. The keys args,
 * notification, orderId, tourCode and canChangeActivation must match what each destination reads
 * back.
 */
package com.sytebex.topview.features.reservationTicketSelection.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytebex.topview.R
import com.sytebex.topview.features.confirmReservationTimeSlots.ui.ConfirmReservationTimeSlotsFragment
import com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment
import com.sytebex.topview.model.Notification
import java.io.Serializable

/**
 * No instance is ever made; callers use the companion functions, which return every request as
 * plain NavDirections.
 */
class ReservationTicketSelectionFragmentDirections private constructor() {
  /**
   * As a data class, two requests holding equal Arguments compare equal and share a hash code.
   */
  private data class ActionReservationTicketSelectionFragmentToConfirmReservationDatesAndTimeSlotsFragment(
    val args: ConfirmReservationTimeSlotsFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservationTicketSelectionFragment_to_confirmReservationDatesAndTimeSlotsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The branch is decided by the declared class of the Arguments, not by the value. A type
        // that is neither Parcelable nor Serializable throws UnsupportedOperationException the
        // first time arguments is read, not when the request is built.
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

  private data class ActionReservationTicketSelectionFragmentToConfirmationFragment(
    val args: ConfirmationFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservationTicketSelectionFragment_to_confirmationFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // This is the same class check as the time slot request, applied to the confirmation
        // screen's Arguments under the same key, args.
        if (Parcelable::class.java.isAssignableFrom(ConfirmationFragment.Arguments::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationFragment.Arguments::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmationFragment.Arguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionReservationTicketSelectionFragmentToNotificationCenterFragment(
    val notification: Notification? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservationTicketSelectionFragment_to_notificationCenterFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The notification is optional, but the class check still picks a branch, so a null value
        // is written under its key as a null entry.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }

  private data class ActionReservationTicketSelectionFragmentToPackageDetailsFragment(
    val orderId: String,
    val tourCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservationTicketSelectionFragment_to_packageDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Both values are plain strings written as given, with no check for empty text.
        result.putString("orderId", this.orderId)
        result.putString("tourCode", this.tourCode)
        return result
      }
  }

  /**
   * canChangeActivation defaults to false, and the getter writes it in every case, so the
   * destination receives false when the caller leaves it out.
   */
  private data class ActionReservationTicketSelectionFragmentToToursFragment(
    val orderId: String,
    val canChangeActivation: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservationTicketSelectionFragment_to_toursFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putBoolean("canChangeActivation", this.canChangeActivation)
        return result
      }
  }
  companion object {
    fun actionReservationTicketSelectionFragmentToConfirmReservationDatesAndTimeSlotsFragment(args: ConfirmReservationTimeSlotsFragment.Arguments): NavDirections =
        ActionReservationTicketSelectionFragmentToConfirmReservationDatesAndTimeSlotsFragment(args)

    fun actionReservationTicketSelectionFragmentToConfirmationFragment(args: ConfirmationFragment.Arguments): NavDirections =
        ActionReservationTicketSelectionFragmentToConfirmationFragment(args)

    /**
     * No values travel with this action, so the Bundle it hands over is empty.
     */
    fun actionReservationTicketSelectionFragmentToMyOrdersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_reservationTicketSelectionFragment_to_myOrdersFragment)

    /**
     * Leaving the notification out gives the same request as passing null.
     */
    fun actionReservationTicketSelectionFragmentToNotificationCenterFragment(notification: Notification? = null): NavDirections =
        ActionReservationTicketSelectionFragmentToNotificationCenterFragment(notification)

    fun actionReservationTicketSelectionFragmentToPackageDetailsFragment(orderId: String, tourCode: String): NavDirections =
        ActionReservationTicketSelectionFragmentToPackageDetailsFragment(orderId, tourCode)

    /**
     * Only orderId must be given; leaving canChangeActivation out sends false.
     */
    fun actionReservationTicketSelectionFragmentToToursFragment(orderId: String, canChangeActivation: Boolean = false): NavDirections =
        ActionReservationTicketSelectionFragmentToToursFragment(orderId, canChangeActivation)
  }
}
