/*
 * Builds the navigation actions that lead away from the orders screen: to downloading tickets, to
 * exploring, to the notification center, to package details, and to an order's tours. The two
 * actions without arguments are plain ActionOnlyNavDirections with an empty Bundle. The other
 * three are private data classes reached only through the companion. Each one turns its fields
 * into a new Bundle, keyed by argument name, whenever navigation reads its arguments.
 */
package com.sytebex.topview.features.myOrders.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytebex.topview.R
import com.sytebex.topview.model.Notification
import java.io.Serializable

class MyOrdersFragmentDirections private constructor() {
  private data class ActionMyOrdersFragmentToNotificationCenterFragment(
    val notification: Notification? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_myOrdersFragment_to_notificationCenterFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // If Notification is Parcelable it is stored that way. Otherwise it is stored as
        // Serializable if it can be. If it is neither, nothing is stored. A null notification is
        // put with a null value.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }

  private data class ActionMyOrdersFragmentToPackageDetailsFragment(
    val orderId: String,
    val tourCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_myOrdersFragment_to_packageDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Both values are required, non-null strings, and both are always written under their
        // names.
        result.putString("orderId", this.orderId)
        result.putString("tourCode", this.tourCode)
        return result
      }
  }

  private data class ActionMyOrdersFragmentToToursFragment(
    val orderId: String,
    val canChangeActivation: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_myOrdersFragment_to_toursFragment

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
    /**
     * Carries only the action id; the destination gets no arguments.
     */
    fun actionMyOrdersFragmentToDownloadTicketsToAppFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_myOrdersFragment_to_downloadTicketsToAppFragment)

    fun actionMyOrdersFragmentToExploreFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_myOrdersFragment_to_exploreFragment)

    fun actionMyOrdersFragmentToNotificationCenterFragment(notification: Notification? = null): NavDirections =
        ActionMyOrdersFragmentToNotificationCenterFragment(notification)

    fun actionMyOrdersFragmentToPackageDetailsFragment(orderId: String, tourCode: String): NavDirections =
        ActionMyOrdersFragmentToPackageDetailsFragment(orderId, tourCode)

    /**
     * For example, actionMyOrdersFragmentToToursFragment("42") yields a Bundle with orderId "42"
     * and canChangeActivation false.
     */
    fun actionMyOrdersFragmentToToursFragment(orderId: String, canChangeActivation: Boolean = false): NavDirections =
        ActionMyOrdersFragmentToToursFragment(orderId, canChangeActivation)
  }
}
