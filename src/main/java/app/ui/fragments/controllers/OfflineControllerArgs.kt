/*
 * Carries one navigation argument, deviceID, which defaults to -1. It converts that argument to
 * and from a Bundle or a SavedStateHandle under the same "deviceID" key, so a value written by one
 * path can be read back by the matching one.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OfflineControllerArgs(
  val deviceID: Long = -1L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("deviceID", this.deviceID)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deviceID", this.deviceID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OfflineControllerArgs {
      bundle.setClassLoader(OfflineControllerArgs::class.java.classLoader)
      val __deviceID : Long
      // An absent key falls back to -1, matching the constructor default.
      if (bundle.containsKey("deviceID")) {
        __deviceID = bundle.getLong("deviceID")
      } else {
        __deviceID = -1L
      }
      return OfflineControllerArgs(__deviceID)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OfflineControllerArgs {
      val __deviceID : Long?
      if (savedStateHandle.contains("deviceID")) {
        __deviceID = savedStateHandle["deviceID"]
        // A key that is present but holds null is rejected, not defaulted.
        if (__deviceID == null) {
          throw IllegalArgumentException("Argument \"deviceID\" of type long does not support null values")
        }
      } else {
        __deviceID = -1L
      }
      return OfflineControllerArgs(__deviceID)
    }
  }
}
