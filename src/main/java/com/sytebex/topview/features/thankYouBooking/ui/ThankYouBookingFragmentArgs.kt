/*
 * Wraps the booking confirmation's single required argument and converts it to and from a Bundle
 * under the key "args". Unlike the terms screen's argument, it is non-null. Writing throws if the
 * type cannot be stored. Reading throws for a missing key or a null value.
 */
package com.sytebex.topview.features.thankYouBooking.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ThankYouBookingFragmentArgs(
  val args: ThankYouBookingFragment.Arguments
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Arguments is Parcelable, so this first branch is taken. The Serializable branch and the
    // throw apply only to a type that is neither.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ThankYouBookingFragmentArgs {
      // The class loader is set first, so the Parcelable Arguments and the values nested in it are
      // rebuilt with this app's classes.
      bundle.setClassLoader(ThankYouBookingFragmentArgs::class.java.classLoader)
      val __args : ThankYouBookingFragment.Arguments?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(ThankYouBookingFragment.Arguments::class.java) ||
            Serializable::class.java.isAssignableFrom(ThankYouBookingFragment.Arguments::class.java)) {
          // The nullable cast lets a stored null through to the check below, instead of failing as
          // a cast error.
          __args = bundle.get("args") as ThankYouBookingFragment.Arguments?
        } else {
          throw UnsupportedOperationException(ThankYouBookingFragment.Arguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but holds null is rejected, since args is declared non-null. After
        // this check the value can be passed on as non-null.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return ThankYouBookingFragmentArgs(__args)
    }
  }
}
