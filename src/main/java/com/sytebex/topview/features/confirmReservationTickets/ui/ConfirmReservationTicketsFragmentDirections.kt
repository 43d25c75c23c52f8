/*
 * Builds the NavDirections for each navigation action leaving the confirm reservation tickets
 * screen. Each public companion function wraps its arguments in a private data class. That class's
 * actionId names the nav action, and its arguments getter writes the values into a fresh Bundle on
 * every access. Typed objects go in as Parcelable or Serializable, while plain values use the
 * matching put call under fixed keys.
 */
package com.sytebex.topview.features.confirmReservationTickets.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytebex.topview.R
import com.sytebex.topview.features.confirmReservationTimeSlots.ui.ConfirmReservationTimeSlotsFragment
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment
import com.sytebex.topview.model.Notification
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class ConfirmReservationTicketsFragmentDirections private constructor() {
  /**
   * Data class equality is by args, so two directions built from equal arguments are equal.
   */
  private data class ActionConfirmReservationTicketsFragmentToConfirmReservationTimeSlotsFragment(
    val args: ConfirmReservationTimeSlotsFragment.Arguments
  ) : NavDirections {
    /**
     * The ID names the nav graph action, which decides the destination.
     */
    override val actionId: Int = R.id.action_confirmReservationTicketsFragment_to_confirmReservationTimeSlotsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable wins when the class is both. A class that is neither makes the getter throw
        // instead of building the Bundle.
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

  private data class ActionConfirmReservationTicketsFragmentToNotificationCenterFragment(
    val notification: Notification? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmReservationTicketsFragment_to_notificationCenterFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // There is no else branch here: if Notification were neither Parcelable nor Serializable,
        // the key would simply be left out. A null notification is still written under the key as
        // a null value.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }

  private data class ActionConfirmReservationTicketsFragmentToReservationCalendarDetailsFragment2(
    val packageId: Int,
    val orderId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmReservationTicketsFragment_to_reservationCalendarDetailsFragment2

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // For example, packageId 7 and orderId "A1" give a Bundle with the Int 7 under "packageId"
        // and the String "A1" under "orderId".
        result.putInt("packageId", this.packageId)
        result.putString("orderId", this.orderId)
        return result
      }
  }

  private data class ActionConfirmReservationTicketsFragmentToTicketsFragment(
    val args: TicketsFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmReservationTicketsFragment_to_ticketsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Same Parcelable-first choice as the time slots action, keyed "args".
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

  /**
   * Both strings go into the Bundle as they are, under "orderId" and "tourCode".
   */
  private data class ActionConfirmReservationTicketsFragmentToTourDetailsFragment(
    val orderId: String,
    val tourCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmReservationTicketsFragment_to_tourDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putString("tourCode", this.tourCode)
        return result
      }
  }

  /**
   * Unlike the other string actions, this one also carries a Boolean flag with a default.
   */
  private data class ActionConfirmReservationTicketsFragmentToToursFragment(
    val orderId: String,
    val canChangeActivation: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmReservationTicketsFragment_to_toursFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        // The flag is written even when it keeps its default of false, so the key is always
        // present.
        result.putBoolean("canChangeActivation", this.canChangeActivation)
        return result
      }
  }
  /**
   * Default values here mirror those on the data classes, so callers may omit the notification and
   * canChangeActivation.
   */
  companion object {
    fun actionConfirmReservationTicketsFragmentToConfirmReservationTimeSlotsFragment(args: ConfirmReservationTimeSlotsFragment.Arguments): NavDirections =
        ActionConfirmReservationTicketsFragmentToConfirmReservationTimeSlotsFragment(args)

    /**
     * This action carries no arguments, so the plain ActionOnlyNavDirections is enough and its
     * arguments Bundle is empty.
     */
    fun actionConfirmReservationTicketsFragmentToMyOrdersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_confirmReservationTicketsFragment_to_myOrdersFragment)

    fun actionConfirmReservationTicketsFragmentToNotificationCenterFragment(notification: Notification? = null): NavDirections =
        ActionConfirmReservationTicketsFragmentToNotificationCenterFragment(notification)

    fun actionConfirmReservationTicketsFragmentToReservationCalendarDetailsFragment2(packageId: Int, orderId: String): NavDirections =
        ActionConfirmReservationTicketsFragmentToReservationCalendarDetailsFragment2(packageId, orderId)

    fun actionConfirmReservationTicketsFragmentToTicketsFragment(args: TicketsFragment.Arguments): NavDirections =
        ActionConfirmReservationTicketsFragmentToTicketsFragment(args)

    fun actionConfirmReservationTicketsFragmentToTourDetailsFragment(orderId: String, tourCode: String): NavDirections =
        ActionConfirmReservationTicketsFragmentToTourDetailsFragment(orderId, tourCode)

    /**
     * Leaving out canChangeActivation sends false.
     */
    fun actionConfirmReservationTicketsFragmentToToursFragment(orderId: String, canChangeActivation: Boolean = false): NavDirections =
        ActionConfirmReservationTicketsFragmentToToursFragment(orderId, canChangeActivation)
  }
}
