/*
 * Carries the tours screen's arguments to and from a Bundle. toBundle writes both values under
 * their names. fromBundle reads them back, requires a non-null orderId, and falls back to false
 * when canChangeActivation is absent.
 */
package com.sytebex.topview.features.tours.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ToursFragmentArgs(
  val orderId: String,
  val canChangeActivation: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    result.putBoolean("canChangeActivation", this.canChangeActivation)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ToursFragmentArgs {
      // Sets the class loader before any read so the bundle can unparcel its values with this
      // app's classes.
      bundle.setClassLoader(ToursFragmentArgs::class.java.classLoader)
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __canChangeActivation : Boolean
      // An absent key gets the same default as the constructor, so a bundle holding only orderId
      // "42" yields ToursFragmentArgs("42", false).
      if (bundle.containsKey("canChangeActivation")) {
        __canChangeActivation = bundle.getBoolean("canChangeActivation")
      } else {
        __canChangeActivation = false
      }
      return ToursFragmentArgs(__orderId, __canChangeActivation)
    }
  }
}
