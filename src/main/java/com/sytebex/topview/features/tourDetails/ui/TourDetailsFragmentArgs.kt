/*
 * Holds the two required string arguments of the tour details screen, orderId and tourCode, and
 * converts them to and from the navigation Bundle under keys of the same names.
 */
package com.sytebex.topview.features.tourDetails.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class TourDetailsFragmentArgs(
  val orderId: String,
  val tourCode: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    result.putString("tourCode", this.tourCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TourDetailsFragmentArgs {
      // Lets the bundle resolve classes with this app's loader before any value is read.
      bundle.setClassLoader(TourDetailsFragmentArgs::class.java.classLoader)
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        // A key that is present but holds null fails here, just as a missing key does below, so
        // both values must be non-null strings.
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __tourCode : String?
      if (bundle.containsKey("tourCode")) {
        __tourCode = bundle.getString("tourCode")
        if (__tourCode == null) {
          throw IllegalArgumentException("Argument \"tourCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tourCode\" is missing and does not have an android:defaultValue")
      }
      return TourDetailsFragmentArgs(__orderId, __tourCode)
    }
  }
}
