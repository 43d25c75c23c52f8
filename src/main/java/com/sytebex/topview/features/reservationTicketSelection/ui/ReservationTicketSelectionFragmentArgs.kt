/*
 * Carries the ticket selection screen's single required argument to and from a Bundle under the
 * key args. toBundle is used when a request is built and fromBundle when the screen reads the
 * value back, so a round trip yields an equal object.
 */
package com.sytebex.topview.features.reservationTicketSelection.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ReservationTicketSelectionFragmentArgs(
  val args: ReservationTicketSelectionFragment.Arguments
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends only on the declared type, so every call takes the same path. A type that
    // is neither Parcelable nor Serializable throws UnsupportedOperationException.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReservationTicketSelectionFragmentArgs {
      // Setting this class's loader on the Bundle lets the Arguments class be found when a
      // parcelled value is read out.
      bundle.setClassLoader(ReservationTicketSelectionFragmentArgs::class.java.classLoader)
      val __args : ReservationTicketSelectionFragment.Arguments?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(ReservationTicketSelectionFragment.Arguments::class.java) ||
            Serializable::class.java.isAssignableFrom(ReservationTicketSelectionFragment.Arguments::class.java)) {
          __args = bundle.get("args") as ReservationTicketSelectionFragment.Arguments?
        } else {
          throw UnsupportedOperationException(ReservationTicketSelectionFragment.Arguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return ReservationTicketSelectionFragmentArgs(__args)
    }
  }
}
