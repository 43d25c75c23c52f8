/*
 * Wraps the terms screen's single nullable argument and converts it to and from a Bundle under the
 * key "args". When reading, the key must exist, but its value may be null, which TacFragment
 * treats as nothing to load.
 */
package com.sytebex.topview.features.tac.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class TacFragmentArgs(
  val args: TacFragment.Arguments?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Arguments is Parcelable, so this first branch is the one taken. A null args is stored as a
    // present key with no value.
    if (Parcelable::class.java.isAssignableFrom(TacFragment.Arguments::class.java)) {
      result.putParcelable("args", this.args as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TacFragment.Arguments::class.java)) {
      result.putSerializable("args", this.args as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TacFragmentArgs {
      bundle.setClassLoader(TacFragmentArgs::class.java.classLoader)
      val __args : TacFragment.Arguments?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(TacFragment.Arguments::class.java) ||
            Serializable::class.java.isAssignableFrom(TacFragment.Arguments::class.java)) {
          // The nullable cast accepts a stored null, so only a missing key counts as an error, not
          // a missing value.
          __args = bundle.get("args") as TacFragment.Arguments?
        } else {
          throw UnsupportedOperationException(TacFragment.Arguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return TacFragmentArgs(__args)
    }
  }
}
