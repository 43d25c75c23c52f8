/*
 * Builds the navigation requests that leave the tours screen. Each companion factory wraps its
 * parameters in a private data class. That class's actionId names a navigation action, and its
 * arguments getter packs the parameters into a fresh Bundle under the keys the destination reads.
 * The move to the orders list carries no arguments and uses ActionOnlyNavDirections instead. The
 * private constructor leaves the companion functions as the only way in, and because the requests
 * are data classes, two built from equal parameters compare equal.
 */
package com.sytebex.topview.features.tours.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytebex.topview.R
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment
import com.sytebex.topview.model.Notification
import java.io.Serializable

class ToursFragmentDirections private constructor() {
  private data class ActionTicketOrdersFragmentToPackageDetailsFragment(
    val orderId: String,
    val tourCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_ticketOrdersFragment_to_packageDetailsFragment

    /**
     * Computed on each read, so every access returns a new Bundle holding orderId and tourCode as
     * Strings.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putString("tourCode", this.tourCode)
        return result
      }
  }

  private data class ActionToursFragmentToConfirmReservationTicketsFragment(
    val args: ConfirmReservationTicketsFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_toursFragment_to_confirmReservationTicketsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Picks the bundle form by the argument's type: a Parcelable type is stored with
        // putParcelable, otherwise a Serializable one with putSerializable. A type that is neither
        // throws here, when the arguments are read, not when the direction is built.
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

  private data class ActionToursFragmentToNotificationCenterFragment(
    val notification: Notification? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_toursFragment_to_notificationCenterFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The notification may be null, hence the nullable casts. The key is still written, with a
        // null value, so the destination finds it present but empty.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }

  private data class ActionToursFragmentToReservationCalendarDetailsFragment2(
    val packageId: Int,
    val orderId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_toursFragment_to_reservationCalendarDetailsFragment2

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // packageId goes in as an Int and orderId as a String, so each must be read back with the
        // matching getter.
        result.putInt("packageId", this.packageId)
        result.putString("orderId", this.orderId)
        return result
      }
  }

  private data class ActionToursFragmentToStartDateCalendarFragment(
    val isFromMyOrdersFlow: Boolean,
    val orderId: String,
    val tourCode: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_toursFragment_to_startDateCalendarFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isFromMyOrdersFlow", this.isFromMyOrdersFlow)
        result.putString("orderId", this.orderId)
        // tourCode may be null and is written anyway, so the "tourCode" key is present in every
        // bundle from this action.
        result.putString("tourCode", this.tourCode)
        return result
      }
  }

  private data class ActionToursFragmentToTicketsFragment(
    val args: TicketsFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_toursFragment_to_ticketsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Same type-based choice as the confirm-reservation action, applied to
        // TicketsFragment.Arguments under the key "args".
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
   * Each factory returns the NavDirections interface, so callers never depend on the private
   * request classes.
   */
  companion object {
    fun actionTicketOrdersFragmentToPackageDetailsFragment(orderId: String, tourCode: String): NavDirections =
        ActionTicketOrdersFragmentToPackageDetailsFragment(orderId, tourCode)

    fun actionToursFragmentToConfirmReservationTicketsFragment(args: ConfirmReservationTicketsFragment.Arguments): NavDirections =
        ActionToursFragmentToConfirmReservationTicketsFragment(args)

    /**
     * Has no parameters, so a plain ActionOnlyNavDirections with an empty argument bundle is
     * enough.
     */
    fun actionToursFragmentToMyOrdersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_toursFragment_to_myOrdersFragment)

    /**
     * The default null lets callers open the notification centre without naming a notification.
     */
    fun actionToursFragmentToNotificationCenterFragment(notification: Notification? = null): NavDirections =
        ActionToursFragmentToNotificationCenterFragment(notification)

    fun actionToursFragmentToReservationCalendarDetailsFragment2(packageId: Int, orderId: String): NavDirections =
        ActionToursFragmentToReservationCalendarDetailsFragment2(packageId, orderId)

    fun actionToursFragmentToStartDateCalendarFragment(isFromMyOrdersFlow: Boolean, orderId: String, tourCode: String?): NavDirections =
        ActionToursFragmentToStartDateCalendarFragment(isFromMyOrdersFlow, orderId, tourCode)

    fun actionToursFragmentToTicketsFragment(args: TicketsFragment.Arguments): NavDirections =
        ActionToursFragmentToTicketsFragment(args)
  }
}
