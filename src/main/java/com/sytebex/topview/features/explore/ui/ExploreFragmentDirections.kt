/*
 * Defines the only action from the explore screen to the notification center. It may carry a
 * notification under the key "notification".
 */
package com.sytebex.topview.features.explore.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytebex.topview.R
import com.sytebex.topview.model.Notification
import java.io.Serializable

class ExploreFragmentDirections private constructor() {
  private data class ActionExploreFragmentToNotificationCenterFragment(
    val notification: Notification? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_exploreFragment_to_notificationCenterFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Prefers Parcelable over Serializable when the model is both. If the model is neither,
        // the bundle stays empty. A null notification is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }
  companion object {
    /**
     * The argument defaults to null, so a call with no argument stores null under "notification".
     */
    fun actionExploreFragmentToNotificationCenterFragment(notification: Notification? = null): NavDirections =
        ActionExploreFragmentToNotificationCenterFragment(notification)
  }
}
