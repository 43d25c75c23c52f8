/*
 * Builds the NavDirections for the three routes out of the confirmation screen: notification
 * center, reservation cancellation confirmed and tickets. Each private data class joins an action
 * id from R with the Bundle its destination expects, created anew on each read of arguments. Only
 * the companion functions construct them, returning plain NavDirections. Arguments objects are
 * stored as Parcelable or Serializable by their declared class.
 */
package com.sytebex.topview.features.confirmationFragment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytebex.topview.R
import com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment
import com.sytebex.topview.model.Notification
import java.io.Serializable

/**
 * Never instantiated; callers go through the companion.
 */
class ConfirmationFragmentDirections private constructor() {
  private data class ActionConfirmationFragmentToNotificationCenterFragment(
    val notification: Notification? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmationFragment_to_notificationCenterFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // An optional notification is stored even when null; if the type fits neither interface
        // the key is left out rather than throwing.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }

  private data class ActionConfirmationFragmentToReservationCancelationConfirmedFragment(
    val args: ReservationCancelationConfirmedFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmationFragment_to_reservationCancelationConfirmedFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable wins when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(ReservationCancelationConfirmedFragment.Arguments::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReservationCancelationConfirmedFragment.Arguments::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          // Thrown when the NavController reads arguments, not when the direction is built.
          throw UnsupportedOperationException(ReservationCancelationConfirmedFragment.Arguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionConfirmationFragmentToTicketsFragment(
    val args: TicketsFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmationFragment_to_ticketsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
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
  companion object {
    /**
     * Defaults to null so the notification center can be opened without one.
     */
    fun actionConfirmationFragmentToNotificationCenterFragment(notification: Notification? = null): NavDirections =
        ActionConfirmationFragmentToNotificationCenterFragment(notification)

    fun actionConfirmationFragmentToReservationCancelationConfirmedFragment(args: ReservationCancelationConfirmedFragment.Arguments): NavDirections =
        ActionConfirmationFragmentToReservationCancelationConfirmedFragment(args)

    /**
     * Equal arguments give equal directions, since these are data classes.
     */
    fun actionConfirmationFragmentToTicketsFragment(args: TicketsFragment.Arguments): NavDirections =
        ActionConfirmationFragmentToTicketsFragment(args)
  }
}
