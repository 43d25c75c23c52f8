/*
 * Builds the NavDirections objects used to leave the price details screen. Three private data
 * classes each pair a fixed action id from R.id with the Bundle of arguments for that move, and
 * the companion object is the only way to create them. The three global actions are handed off to
 * DownloadTicketsGraphDirections. Each read of arguments builds a new Bundle, and the getter picks
 * putParcelable or putSerializable by checking at runtime whether the argument type implements
 * Parcelable or Serializable.
 */
package com.sytebex.topview.features.priceDetails.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytebex.topview.DownloadTicketsGraphDirections
import com.sytebex.topview.R
import com.sytebex.topview.features.tac.ui.TacFragment
import com.sytebex.topview.features.thankYouBooking.ui.ThankYouBookingFragment
import com.sytebex.topview.model.Notification
import java.io.Serializable

class PriceDetailsFragmentDirections private constructor() {
  private data class ActionPriceDetailsFragmentToTacFragment(
    val args: TacFragment.Arguments?
  ) : NavDirections {
    override val actionId: Int = R.id.action_priceDetailsFragment_to_tacFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable under the key "args", which the destination must read back under the same
        // key.
        if (Parcelable::class.java.isAssignableFrom(TacFragment.Arguments::class.java)) {
          // The cast is to a nullable type because args may be null, in which case the key is
          // still present with a null value.
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TacFragment.Arguments::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        } else {
          // The exception is thrown only when arguments is read, for example during navigation,
          // not when the direction object is created.
          throw UnsupportedOperationException(TacFragment.Arguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionPriceDetailsFragmentToThankYouForBookingFragment(
    val args: ThankYouBookingFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_priceDetailsFragment_to_thankYouForBookingFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ThankYouBookingFragment.Arguments::class.java)) {
          // A non-null cast is used here because this action's args parameter is not nullable.
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ThankYouBookingFragment.Arguments::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(ThankYouBookingFragment.Arguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionPriceDetailsToNotificationCenterFragment(
    public val notification: Notification? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_priceDetails_to_notificationCenterFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Unlike the other two getters, this one has no else branch: if Notification were neither
        // Parcelable nor Serializable, an empty Bundle with no "notification" key would be
        // returned instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }

  companion object {
    public fun actionPriceDetailsFragmentToTacFragment(args: TacFragment.Arguments?):
        NavDirections = ActionPriceDetailsFragmentToTacFragment(args)

    public fun actionPriceDetailsFragmentToThankYouForBookingFragment(args: ThankYouBookingFragment.Arguments):
        NavDirections = ActionPriceDetailsFragmentToThankYouForBookingFragment(args)

    /**
     * The default of null lets callers navigate with no notification, in which case the key
     * carries a null value.
     */
    public fun actionPriceDetailsToNotificationCenterFragment(notification: Notification? = null):
        NavDirections = ActionPriceDetailsToNotificationCenterFragment(notification)

    /**
     * The global actions take no arguments and reuse the graph-level directions, so they share
     * their action ids with the other screens of that graph.
     */
    public fun actionGlobalExploreFragment(): NavDirections =
        DownloadTicketsGraphDirections.actionGlobalExploreFragment()

    public fun actionGlobalMyOrdersFragment(): NavDirections =
        DownloadTicketsGraphDirections.actionGlobalMyOrdersFragment()

    public fun actionGlobalHelpCenterFragment(): NavDirections =
        DownloadTicketsGraphDirections.actionGlobalHelpCenterFragment()
  }
}
