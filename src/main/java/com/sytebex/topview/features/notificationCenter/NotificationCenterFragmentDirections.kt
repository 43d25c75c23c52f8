/*
 * Builds the NavDirections for each navigation action that leaves the notification center screen,
 * and the companion's factory functions are the only way to obtain them. Each of the three private
 * action classes pairs one action resource id with one Arguments object, which it writes into a
 * Bundle under the key "args". The three global actions are delegated to
 * DownloadTicketsGraphDirections, so their ids and arguments come from there. The private
 * constructor means the class itself is never instantiated.
 */
package com.sytebex.topview.features.notificationCenter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytebex.topview.DownloadTicketsGraphDirections
import com.sytebex.topview.R
import com.sytebex.topview.features.reservationTicketSelection.ui.ReservationTicketSelectionFragment
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment
import java.io.Serializable

class NotificationCenterFragmentDirections private constructor() {
  /**
   * As a data class, two actions holding equal args compare equal and share a hash code.
   */
  private data class ActionNotificationCenterFragmentToTicketsFragment(
    val args: TicketsFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_notificationCenterFragment_to_ticketsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new bundle is built each time arguments is read, and Parcelable is preferred over
        // Serializable. Unlike the notification argument, args is non-null and required, so a type
        // implementing neither interface throws instead of yielding an empty bundle.
        if (Parcelable::class.java.isAssignableFrom(TicketsFragment.Arguments::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketsFragment.Arguments::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          // The exception is raised when arguments is read during navigation, not when the action
          // object is created.
          throw UnsupportedOperationException(TicketsFragment.Arguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionNotificationCenterFragmentToReservationTicketSelectionFragment(
    val args: ReservationTicketSelectionFragment.Arguments
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_notificationCenterFragment_to_reservationTicketSelectionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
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

  /**
   * Despite the bottom sheet name, this action carries a NotificationDialogFragment.Arguments,
   * stored the same way as the other two actions.
   */
  private data class ActionNotificationCenterFragmentToNotificationCenterBottomSheetDialogFragment(
    val args: NotificationDialogFragment.Arguments
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_notificationCenterFragment_to_notificationCenterBottomSheetDialogFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NotificationDialogFragment.Arguments::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NotificationDialogFragment.Arguments::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(NotificationDialogFragment.Arguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The global actions add nothing of their own and return the graph-level directions unchanged.
     */
    fun actionGlobalExploreFragment(): NavDirections =
        DownloadTicketsGraphDirections.actionGlobalExploreFragment()

    fun actionGlobalMyOrdersFragment(): NavDirections =
        DownloadTicketsGraphDirections.actionGlobalMyOrdersFragment()

    fun actionGlobalHelpCenterFragment(): NavDirections =
        DownloadTicketsGraphDirections.actionGlobalHelpCenterFragment()

    /**
     * The concrete action type is private, so callers only ever see the NavDirections interface
     * and pass it to navigation.
     */
    fun actionNotificationCenterFragmentToTicketsFragment(args: TicketsFragment.Arguments):
        NavDirections = ActionNotificationCenterFragmentToTicketsFragment(args)

    fun actionNotificationCenterFragmentToReservationTicketSelectionFragment(args: ReservationTicketSelectionFragment.Arguments):
        NavDirections = ActionNotificationCenterFragmentToReservationTicketSelectionFragment(args)

    fun actionNotificationCenterFragmentToNotificationCenterBottomSheetDialogFragment(args: NotificationDialogFragment.Arguments):
        NavDirections =
        ActionNotificationCenterFragmentToNotificationCenterBottomSheetDialogFragment(args)
  }
}
