/*
 * Builds the NavDirections for the five actions that leave the calendar details screen. Each
 * private data class pairs one action id with the Bundle of arguments sent to its destination. The
 * companion functions are the only way to create these objects, because the classes and the outer
 * constructor are private. As data classes, two directions with equal arguments compare equal.
 */
package com.sytebex.topview.features.reservationCalendarDetails.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytebex.topview.R
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment
import com.sytebex.topview.model.Notification
import java.io.Serializable

/**
 * Never instantiated; only the companion functions are used.
 */
class ReservationCalendarDetailsFragmentDirections private constructor() {
  private data class ActionReservationCalendarDetailsFragment2ToConfirmReservationTicketsFragment(
    val args: ConfirmReservationTicketsFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservationCalendarDetailsFragment2_to_confirmReservationTicketsFragment

    /**
     * The Bundle is rebuilt on every read of arguments.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check runs on the declared class, so every call takes the same branch. Parcelable is
        // tried first, so a class that implements both interfaces is written as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConfirmReservationTicketsFragment.Arguments::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmReservationTicketsFragment.Arguments::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          // Thrown only when arguments is read, not when the direction object is created.
          throw UnsupportedOperationException(ConfirmReservationTicketsFragment.Arguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * notification is optional and defaults to null.
   */
  private data class ActionReservationCalendarDetailsFragment2ToNotificationCenterFragment(
    val notification: Notification? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservationCalendarDetailsFragment2_to_notificationCenterFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
          // A null notification is still written, as a null value under the key "notification".
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          // This chain has no else branch. If Notification were neither Parcelable nor
          // Serializable, the Bundle would simply lack the key instead of throwing.
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }

  private data class ActionReservationCalendarDetailsFragment2ToPackageDetailsFragment(
    val orderId: String,
    val tourCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservationCalendarDetailsFragment2_to_packageDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Both strings are written exactly as given; neither has a default.
        result.putString("orderId", this.orderId)
        result.putString("tourCode", this.tourCode)
        return result
      }
  }

  private data class ActionReservationCalendarDetailsFragment2ToTicketsFragment(
    val args: TicketsFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservationCalendarDetailsFragment2_to_ticketsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TicketsFragment.Arguments::class.java)) {
          // Same Parcelable-first order as the confirm-tickets action, under the same key "args".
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

  private data class ActionReservationCalendarDetailsFragment2ToToursFragment(
    val orderId: String,
    val canChangeActivation: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservationCalendarDetailsFragment2_to_toursFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        // canChangeActivation is written even when it is the default false, so the destination
        // always finds the key.
        result.putBoolean("canChangeActivation", this.canChangeActivation)
        return result
      }
  }
  companion object {
    fun actionReservationCalendarDetailsFragment2ToConfirmReservationTicketsFragment(args: ConfirmReservationTicketsFragment.Arguments): NavDirections =
        ActionReservationCalendarDetailsFragment2ToConfirmReservationTicketsFragment(args)

    /**
     * Called with no argument, it builds a direction whose notification is null.
     */
    fun actionReservationCalendarDetailsFragment2ToNotificationCenterFragment(notification: Notification? = null): NavDirections =
        ActionReservationCalendarDetailsFragment2ToNotificationCenterFragment(notification)

    fun actionReservationCalendarDetailsFragment2ToPackageDetailsFragment(orderId: String, tourCode: String): NavDirections =
        ActionReservationCalendarDetailsFragment2ToPackageDetailsFragment(orderId, tourCode)

    fun actionReservationCalendarDetailsFragment2ToTicketsFragment(args: TicketsFragment.Arguments): NavDirections =
        ActionReservationCalendarDetailsFragment2ToTicketsFragment(args)

    /**
     * If canChangeActivation is omitted, it is sent as false.
     */
    fun actionReservationCalendarDetailsFragment2ToToursFragment(orderId: String, canChangeActivation: Boolean = false): NavDirections =
        ActionReservationCalendarDetailsFragment2ToToursFragment(orderId, canChangeActivation)
  }
}
