/*
 * Builds the NavDirections for each route out of the time slots screen: notification center,
 * package details, reschedule fees, reservation email and thank-you. Each private data class pairs
 * one action id from R with the Bundle its destination reads, and the companion functions are the
 * only way to create them, returning plain NavDirections. The arguments getter makes a new Bundle
 * on each read. Object arguments go in as Parcelable or Serializable by their declared class; the
 * two strings for package details are put directly.
 */
package com.sytebex.topview.features.confirmReservationTimeSlots.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytebex.topview.R
import com.sytebex.topview.features.rescheduleFees.ui.RescheduleFeesFragment
import com.sytebex.topview.features.reservationEmail.ReservationEmailFragment
import com.sytebex.topview.features.thankYouBooking.ui.ThankYouBookingFragment
import com.sytebex.topview.model.Notification
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class ConfirmReservationTimeSlotsFragmentDirections private constructor() {
  private data class ActionConfirmReservationTimeSlotsFragmentToNotificationCenterFragment(
    val notification: Notification? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmReservationTimeSlotsFragment_to_notificationCenterFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // If Notification is neither Parcelable nor Serializable the bundle simply lacks the key,
        // unlike the args actions below, which throw.
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }

  private data class ActionConfirmReservationTimeSlotsFragmentToPackageDetailsFragment(
    val orderId: String,
    val tourCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmReservationTimeSlotsFragment_to_packageDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Both strings are non-null, so the package details screen always receives orderId and
        // tourCode.
        result.putString("orderId", this.orderId)
        result.putString("tourCode", this.tourCode)
        return result
      }
  }

  private data class ActionConfirmReservationTimeSlotsFragmentToRescheduleFeesFragment(
    val args: RescheduleFeesFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmReservationTimeSlotsFragment_to_rescheduleFeesFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RescheduleFeesFragment.Arguments::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RescheduleFeesFragment.Arguments::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          // Thrown on reading arguments, i.e. at navigation time, not when the direction is
          // created.
          throw UnsupportedOperationException(RescheduleFeesFragment.Arguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionConfirmReservationTimeSlotsFragmentToReservationEmailFragment(
    val args: ReservationEmailFragment.Arguments
  ) : NavDirections {
    /**
     * Each action id must match an action declared from this screen in the navigation graph, or
     * navigating with it fails.
     */
    override val actionId: Int = R.id.action_confirmReservationTimeSlotsFragment_to_reservationEmailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReservationEmailFragment.Arguments::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReservationEmailFragment.Arguments::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(ReservationEmailFragment.Arguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionConfirmReservationTimeSlotsFragmentToThankYouForBookingFragment(
    val args: ThankYouBookingFragment.Arguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmReservationTimeSlotsFragment_to_thankYouForBookingFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Same pattern as the other args actions; the destination reads the value under "args".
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
     * The null default lets callers open the notification center without a notification.
     */
    fun actionConfirmReservationTimeSlotsFragmentToNotificationCenterFragment(notification: Notification? = null): NavDirections =
        ActionConfirmReservationTimeSlotsFragmentToNotificationCenterFragment(notification)

    fun actionConfirmReservationTimeSlotsFragmentToPackageDetailsFragment(orderId: String, tourCode: String): NavDirections =
        ActionConfirmReservationTimeSlotsFragmentToPackageDetailsFragment(orderId, tourCode)

    /**
     * Each factory only wraps its arguments; no bundle is built until the NavController reads
     * arguments.
     */
    fun actionConfirmReservationTimeSlotsFragmentToRescheduleFeesFragment(args: RescheduleFeesFragment.Arguments): NavDirections =
        ActionConfirmReservationTimeSlotsFragmentToRescheduleFeesFragment(args)

    fun actionConfirmReservationTimeSlotsFragmentToReservationEmailFragment(args: ReservationEmailFragment.Arguments): NavDirections =
        ActionConfirmReservationTimeSlotsFragmentToReservationEmailFragment(args)

    /**
     * Being data classes, two directions built from equal arguments compare equal.
     */
    fun actionConfirmReservationTimeSlotsFragmentToThankYouForBookingFragment(args: ThankYouBookingFragment.Arguments): NavDirections =
        ActionConfirmReservationTimeSlotsFragmentToThankYouForBookingFragment(args)
  }
}
