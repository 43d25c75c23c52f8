/*
 * Carries an optional Notification into a navigation destination and converts it to and from a
 * Bundle or a SavedStateHandle under the key "notification". toBundle and toSavedStateHandle write
 * the value, and fromBundle and fromSavedStateHandle read it back. A missing key reads back as
 * null. The choice between storing a Parcelable or a Serializable is made at run time by checking,
 * through reflection, which interface the Notification class implements.
 */
package com.sytebex.topview.features.notificationCenter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sytebex.topview.model.Notification
import java.io.Serializable

data class NotificationCenterFragmentArgs(
  val notification: Notification? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both is stored as Parcelable. If
    // Notification implements neither, nothing is written and an empty bundle is returned.
    if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
      result.putParcelable("notification", this.notification as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
      result.putSerializable("notification", this.notification as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
      result.set("notification", this.notification as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
      result.set("notification", this.notification as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotificationCenterFragmentArgs {
      // The bundle's class loader is set before reading so that it can unmarshal the Notification
      // class.
      bundle.classLoader = NotificationCenterFragmentArgs::class.java.classLoader
      val __notification : Notification?
      if (bundle.containsKey("notification")) {
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
            Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          // A key that is present but holds null also gives null, the same result as a missing
          // key.
          __notification = bundle.get("notification") as Notification?
        } else {
          // Reached only when the key exists and Notification implements neither interface; a
          // missing key never throws.
          throw UnsupportedOperationException(Notification::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __notification = null
      }
      return NotificationCenterFragmentArgs(__notification)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NotificationCenterFragmentArgs {
      val __notification : Notification?
      if (savedStateHandle.contains("notification")) {
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
            Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          // The value is read as Any? and then cast, so a stored value of another type fails with
          // a ClassCastException here.
          __notification = savedStateHandle.get<Any?>("notification") as Notification?
        } else {
          throw UnsupportedOperationException(Notification::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __notification = null
      }
      return NotificationCenterFragmentArgs(__notification)
    }
  }
}
