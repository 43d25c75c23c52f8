/*
 * Carries the single order id that this screen needs. The id is written into a navigation Bundle
 * and read back under the key "orderId".
 */
package com.sytebex.topview.features.downloadTicketsToAppDetails.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class DownloadTicketsToAppDetailsFragmentArgs(
  val orderId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DownloadTicketsToAppDetailsFragmentArgs {
      // Sets the class loader so the bundle can unparcel its values using this app's classes.
      bundle.setClassLoader(DownloadTicketsToAppDetailsFragmentArgs::class.java.classLoader)
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      return DownloadTicketsToAppDetailsFragmentArgs(__orderId)
    }
  }
}
