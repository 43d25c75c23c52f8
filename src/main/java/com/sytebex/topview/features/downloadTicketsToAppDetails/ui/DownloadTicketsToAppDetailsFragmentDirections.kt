/*
 * Builds the navigation actions that leave the ticket details screen. Each private class pairs an
 * action id with a Bundle of arguments, and the companion functions are the only way to create
 * them, returned as NavDirections. Arguments are written under the keys the destination screens
 * read, so renaming a key here means renaming it where it is read.
 */
package com.sytebex.topview.features.downloadTicketsToAppDetails.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytebex.topview.R
import com.sytebex.topview.model.Notification
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class DownloadTicketsToAppDetailsFragmentDirections private constructor() {
  private data class ActionDownloadTicketsToAppDetailsFragmentToNotificationCenterFragment(
    val notification: Notification? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_downloadTicketsToAppDetailsFragment_to_notificationCenterFragment

    /**
     * The bundle is built afresh each time the property is read.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Picks how the notification goes into the bundle: as a Parcelable if the model implements
        // Parcelable, otherwise as a Serializable. If the model is neither, nothing is stored. A
        // null notification is stored as null under the key.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }

  /**
   * Both the order id and the tour code are required and non-null.
   */
  private data class ActionDownloadTicketsToAppDetailsFragmentToPackageDetailsFragment(
    val orderId: String,
    val tourCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_downloadTicketsToAppDetailsFragment_to_packageDetailsFragment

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
   * The tour code may be null, and it is then stored as a null string. The boolean is passed on so
   * the calendar screen knows the user came from the orders flow.
   */
  private data class ActionDownloadTicketsToAppDetailsFragmentToStartDateCalendarFragment(
    val isFromMyOrdersFlow: Boolean,
    val orderId: String,
    val tourCode: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_downloadTicketsToAppDetailsFragment_to_startDateCalendarFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isFromMyOrdersFlow", this.isFromMyOrdersFlow)
        result.putString("orderId", this.orderId)
        result.putString("tourCode", this.tourCode)
        return result
      }
  }

  /**
   * canChangeActivation defaults to false, so callers that leave it out pass false under its key.
   */
  private data class ActionDownloadTicketsToAppDetailsFragmentToToursFragment(
    val orderId: String,
    val canChangeActivation: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_downloadTicketsToAppDetailsFragment_to_toursFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putBoolean("canChangeActivation", this.canChangeActivation)
        return result
      }
  }
  /**
   * Each factory returns the matching action. The defaults repeat those of the classes, so leaving
   * out an argument gives the same bundle either way.
   */
  companion object {
    fun actionDownloadTicketsToAppDetailsFragmentToNotificationCenterFragment(notification: Notification? = null): NavDirections =
        ActionDownloadTicketsToAppDetailsFragmentToNotificationCenterFragment(notification)

    fun actionDownloadTicketsToAppDetailsFragmentToPackageDetailsFragment(orderId: String, tourCode: String): NavDirections =
        ActionDownloadTicketsToAppDetailsFragmentToPackageDetailsFragment(orderId, tourCode)

    fun actionDownloadTicketsToAppDetailsFragmentToStartDateCalendarFragment(isFromMyOrdersFlow: Boolean, orderId: String, tourCode: String?): NavDirections =
        ActionDownloadTicketsToAppDetailsFragmentToStartDateCalendarFragment(isFromMyOrdersFlow, orderId, tourCode)

    fun actionDownloadTicketsToAppDetailsFragmentToToursFragment(orderId: String, canChangeActivation: Boolean = false): NavDirections =
        ActionDownloadTicketsToAppDetailsFragmentToToursFragment(orderId, canChangeActivation)
  }
}
