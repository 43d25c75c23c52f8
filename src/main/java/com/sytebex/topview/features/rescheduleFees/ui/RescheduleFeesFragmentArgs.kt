/*
 * Holds the one required argument of the reschedule-fees screen, a
 * RescheduleFeesFragment.Arguments value, and carries it in a Bundle under "args". toBundle writes
 * it as Parcelable or Serializable according to the interfaces the Arguments class implements.
 * fromBundle reads it back and throws when the key is missing or holds null, so every result it
 * returns has a value.
 */
package com.sytebex.topview.features.rescheduleFees.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class RescheduleFeesFragmentArgs(
  val args: RescheduleFeesFragment.Arguments
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The class, not the value, is tested, so all calls take one branch; Parcelable wins if both
    // interfaces are present.
    if (Parcelable::class.java.isAssignableFrom(RescheduleFeesFragment.Arguments::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RescheduleFeesFragment.Arguments::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(RescheduleFeesFragment.Arguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RescheduleFeesFragmentArgs {
      // Setting the class loader first lets the app's own Parcelable type be rebuilt from the
      // bundle.
      bundle.setClassLoader(RescheduleFeesFragmentArgs::class.java.classLoader)
      val __args : RescheduleFeesFragment.Arguments?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(RescheduleFeesFragment.Arguments::class.java) ||
            Serializable::class.java.isAssignableFrom(RescheduleFeesFragment.Arguments::class.java)) {
          __args = bundle.get("args") as RescheduleFeesFragment.Arguments?
        } else {
          throw UnsupportedOperationException(RescheduleFeesFragment.Arguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, just as a missing key is rejected
        // below.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return RescheduleFeesFragmentArgs(__args)
    }
  }
}
