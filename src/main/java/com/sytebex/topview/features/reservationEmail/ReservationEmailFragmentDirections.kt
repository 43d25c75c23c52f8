/*
 * Builds the navigation requests that the reservation email screen can make. Each companion
 * function wraps its values in a private NavDirections record that pairs an action id with a
 * Bundle. The Bundle is built anew each time arguments is read, so a request can be made early and
 * sent later. Because the records are data classes, requests with equal values compare equal. The
 * keys written here (notification, orderId, tourCode, args) are the names each destination reads
 * back, so renaming a key on one side only loses the value.
 */
package com.sytebex.topview.features.reservationEmail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytebex.topview.R
import com.sytebex.topview.features.thankYouBooking.ui.ThankYouBookingFragment
import com.sytebex.topview.model.Notification
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; the companion functions are the only way
 * in, and they hide the concrete records behind NavDirections.
 */
class ReservationEmailFragmentDirections private constructor() {
  private data class ActionReservationEmailFragmentToNotificationCenterFragment(
    val notification: Notification? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservationEmailFragment_to_notificationCenterFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The branch is chosen by the declared class of Notification, not by the value, so a null
        // notification is still written under its key as a null entry.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }

  private data class ActionReservationEmailFragmentToPackageDetailsFragment(
    val orderId: String,
    val tourCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservationEmailFragment_to_packageDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Both strings are required and are written exactly as given, so an empty orderId or
        // tourCode passes through unchanged.
        result.putString("orderId", this.orderId)
        result.putString("tourCode", this.tourCode)
        return result
      }
  }

  private data class ActionReservationEmailFragmentToThankYouForBookingFragment(
    val args: ThankYouBookingFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservationEmailFragment_to_thankYouForBookingFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Unlike the optional notification, args is required. If the Arguments type is neither
        // Parcelable nor Serializable, UnsupportedOperationException is thrown on the first read
        // of arguments, not when the request is built.
        if (Parcelable::class.java.isAssignableFrom(ThankYouBookingFragment.Arguments::class.java)) {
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
  companion object {
    /**
     * Leaving the notification out gives the same request as passing null.
     */
    fun actionReservationEmailFragmentToNotificationCenterFragment(notification: Notification? = null): NavDirections =
        ActionReservationEmailFragmentToNotificationCenterFragment(notification)

    fun actionReservationEmailFragmentToPackageDetailsFragment(orderId: String, tourCode: String): NavDirections =
        ActionReservationEmailFragmentToPackageDetailsFragment(orderId, tourCode)

    fun actionReservationEmailFragmentToThankYouForBookingFragment(args: ThankYouBookingFragment.Arguments): NavDirections =
        ActionReservationEmailFragmentToThankYouForBookingFragment(args)
  }
}
