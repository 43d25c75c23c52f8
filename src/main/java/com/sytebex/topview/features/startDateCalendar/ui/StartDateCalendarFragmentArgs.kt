/*
 * Carries the three values the start-date calendar screen is opened with, and moves them to and
 * from a Bundle under keys equal to the property names. toBundle writes every key, including a
 * null tourCode, so a Bundle built by toBundle passes every key check in fromBundle.
 */
package com.sytebex.topview.features.startDateCalendar.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class StartDateCalendarFragmentArgs(
  val isFromMyOrdersFlow: Boolean,
  val orderId: String,
  val tourCode: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromMyOrdersFlow", this.isFromMyOrdersFlow)
    result.putString("orderId", this.orderId)
    result.putString("tourCode", this.tourCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StartDateCalendarFragmentArgs {
      // The class loader is set before any read, so values stored in the Bundle are unpacked with
      // this app's classes.
      bundle.setClassLoader(StartDateCalendarFragmentArgs::class.java.classLoader)
      val __isFromMyOrdersFlow : Boolean
      if (bundle.containsKey("isFromMyOrdersFlow")) {
        __isFromMyOrdersFlow = bundle.getBoolean("isFromMyOrdersFlow")
      } else {
        throw IllegalArgumentException("Required argument \"isFromMyOrdersFlow\" is missing and does not have an android:defaultValue")
      }
      // orderId is declared non-null, so a key that exists but holds null is rejected below, just
      // as a missing key is; for example, putString("orderId", null) reaches the first throw.
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      // Unlike orderId, tourCode may hold null, but the key itself must still exist, or the read
      // throws.
      val __tourCode : String?
      if (bundle.containsKey("tourCode")) {
        __tourCode = bundle.getString("tourCode")
      } else {
        throw IllegalArgumentException("Required argument \"tourCode\" is missing and does not have an android:defaultValue")
      }
      return StartDateCalendarFragmentArgs(__isFromMyOrdersFlow, __orderId, __tourCode)
    }
  }
}
