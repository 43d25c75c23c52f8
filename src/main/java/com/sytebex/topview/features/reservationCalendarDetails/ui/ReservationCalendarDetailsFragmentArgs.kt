/*
 * Holds the two values the calendar details screen is opened with and converts them to and from a
 * Bundle under the keys packageId and orderId. fromBundle throws IllegalArgumentException when
 * either key is absent or when orderId is null.
 */
package com.sytebex.topview.features.reservationCalendarDetails.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReservationCalendarDetailsFragmentArgs(
  val packageId: Int,
  val orderId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("packageId", this.packageId)
    result.putString("orderId", this.orderId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReservationCalendarDetailsFragmentArgs {
      bundle.setClassLoader(ReservationCalendarDetailsFragmentArgs::class.java.classLoader)
      val __packageId : Int
      // The containsKey check matters because getInt returns 0 for a missing key, which could not
      // be told apart from a real packageId of 0.
      if (bundle.containsKey("packageId")) {
        __packageId = bundle.getInt("packageId")
      } else {
        throw IllegalArgumentException("Required argument \"packageId\" is missing and does not have an android:defaultValue")
      }
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        // A key that is present but holds a null string still fails, because orderId is non-null.
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      return ReservationCalendarDetailsFragmentArgs(__packageId, __orderId)
    }
  }
}
