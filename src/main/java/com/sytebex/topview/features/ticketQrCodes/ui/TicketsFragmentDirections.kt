/*
 * Builds the navigation requests that leave the tickets screen. Each companion function wraps its
 * parameters in a private NavDirections object: actionId names the navigation action, and the
 * arguments getter packs the parameters into a fresh Bundle every time it is read. A caller passes
 * the returned object to the navigation controller, which uses the id to find the target and hands
 * that Bundle to it. Bundle keys must match the names the target reads, such as the "args" key
 * used by the Args classes.
 */
package com.sytebex.topview.features.ticketQrCodes.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytebex.topview.R
import com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment
import com.sytebex.topview.features.reservationTicketSelection.ui.ReservationTicketSelectionFragment
import com.sytebex.topview.model.Notification
import java.io.Serializable

/**
 * Only a holder for the companion functions; the private constructor keeps it from being
 * instantiated.
 */
class TicketsFragmentDirections private constructor() {
  /**
   * Being a data class, two requests built with equal parameters compare equal.
   */
  private data class ActionTicketsFragmentToConfirmationFragment(
    val args: ConfirmationFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_ticketsFragment_to_confirmationFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The checks run on the declared class, so for a given Arguments type the same branch is
        // taken on every call; a type that is neither Parcelable nor Serializable makes every read
        // of arguments throw.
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

  private data class ActionTicketsFragmentToNotificationCenterFragment(
    val notification: Notification? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_ticketsFragment_to_notificationCenterFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Unlike the required args above, a Notification type that is neither Parcelable nor
        // Serializable leaves the bundle empty instead of throwing, and a null notification is
        // stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }

  private data class ActionTicketsFragmentToPackageDetailsFragment(
    val orderId: String,
    val tourCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_ticketsFragment_to_packageDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // These are the two keys TourDetailsFragmentArgs.fromBundle requires, and both values are
        // non-null here, so its null checks pass.
        result.putString("orderId", this.orderId)
        result.putString("tourCode", this.tourCode)
        return result
      }
  }

  private data class ActionTicketsFragmentToReservationTicketSelectionFragment(
    val args: ReservationTicketSelectionFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_ticketsFragment_to_reservationTicketSelectionFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReservationTicketSelectionFragment.Arguments::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReservationTicketSelectionFragment.Arguments::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(ReservationTicketSelectionFragment.Arguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionTicketsFragmentToToursFragment(
    val orderId: String,
    val canChangeActivation: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_ticketsFragment_to_toursFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        // The boolean is always written, so a reader of canChangeActivation finds false rather
        // than a missing key when the default is kept.
        result.putBoolean("canChangeActivation", this.canChangeActivation)
        return result
      }
  }
  /**
   * Each function returns its private class typed as NavDirections; parameter defaults mirror the
   * data class defaults, so leaving out an optional argument gives the same Bundle.
   */
  companion object {
    fun actionTicketsFragmentToConfirmationFragment(args: ConfirmationFragment.Arguments): NavDirections =
        ActionTicketsFragmentToConfirmationFragment(args)

    /**
     * This action carries no arguments, so its Bundle is empty and no private class is needed.
     */
    fun actionTicketsFragmentToMyOrdersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_ticketsFragment_to_myOrdersFragment)

    fun actionTicketsFragmentToNotificationCenterFragment(notification: Notification? = null): NavDirections =
        ActionTicketsFragmentToNotificationCenterFragment(notification)

    fun actionTicketsFragmentToPackageDetailsFragment(orderId: String, tourCode: String): NavDirections =
        ActionTicketsFragmentToPackageDetailsFragment(orderId, tourCode)

    fun actionTicketsFragmentToReservationTicketSelectionFragment(args: ReservationTicketSelectionFragment.Arguments): NavDirections =
        ActionTicketsFragmentToReservationTicketSelectionFragment(args)

    fun actionTicketsFragmentToToursFragment(orderId: String, canChangeActivation: Boolean = false): NavDirections =
        ActionTicketsFragmentToToursFragment(orderId, canChangeActivation)
  }
}
