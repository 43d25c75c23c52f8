/*
 * Builds the NavDirections for the three actions leaving the reschedule-fees screen. One goes to
 * the notification center with an optional notification, one to package details with an order id
 * and a tour code, and one to price details with a PriceDetailsFragment.Arguments value. Callers
 * use the companion functions, because the action classes are private. Each action pairs a
 * navigation action id with a Bundle built anew on every read of arguments. As data classes, two
 * directions with equal arguments compare equal.
 */
package com.sytebex.topview.features.rescheduleFees.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytebex.topview.R
import com.sytebex.topview.features.priceDetails.ui.PriceDetailsFragment
import com.sytebex.topview.model.Notification
import java.io.Serializable

class RescheduleFeesFragmentDirections private constructor() {
  private data class ActionRescheduleFeesFragmentToNotificationCenterFragment(
    val notification: Notification? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_rescheduleFeesFragment_to_notificationCenterFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A null notification is still written under the key, as a null entry. If Notification
        // implements neither interface, nothing is written and no error is raised.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }

  private data class ActionRescheduleFeesFragmentToPackageDetailsFragment(
    val orderId: String,
    val tourCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_rescheduleFeesFragment_to_packageDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Plain strings need no type test, unlike the other two actions.
        result.putString("orderId", this.orderId)
        result.putString("tourCode", this.tourCode)
        return result
      }
  }

  private data class ActionRescheduleFragmentToPriceDetailsFragment(
    val args: PriceDetailsFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_rescheduleFragment_to_priceDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Unlike the notification action, this one throws when Arguments implements neither
        // interface, because the value is non-null and cannot be left out.
        if (Parcelable::class.java.isAssignableFrom(PriceDetailsFragment.Arguments::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PriceDetailsFragment.Arguments::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(PriceDetailsFragment.Arguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
  companion object {
    /**
     * With no notification given, the bundle carries a null entry under "notification".
     */
    fun actionRescheduleFeesFragmentToNotificationCenterFragment(notification: Notification? = null): NavDirections =
        ActionRescheduleFeesFragmentToNotificationCenterFragment(notification)

    fun actionRescheduleFeesFragmentToPackageDetailsFragment(orderId: String, tourCode: String): NavDirections =
        ActionRescheduleFeesFragmentToPackageDetailsFragment(orderId, tourCode)

    fun actionRescheduleFragmentToPriceDetailsFragment(args: PriceDetailsFragment.Arguments): NavDirections =
        ActionRescheduleFragmentToPriceDetailsFragment(args)
  }
}
