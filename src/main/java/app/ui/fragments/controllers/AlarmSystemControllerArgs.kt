/*
 * Holds the navigation arguments for an alarm system screen: one device id that defaults to -1
 * when absent. It converts to and from a Bundle and a SavedStateHandle under the same "deviceID"
 * key, so values written by toBundle or toSavedStateHandle read back unchanged.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AlarmSystemControllerArgs(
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
    fun fromBundle(bundle: Bundle): AlarmSystemControllerArgs {
      bundle.setClassLoader(AlarmSystemControllerArgs::class.java.classLoader)
      val __deviceID : Long
      if (bundle.containsKey("deviceID")) {
        __deviceID = bundle.getLong("deviceID")
      } else {
        __deviceID = -1L
      }
      return AlarmSystemControllerArgs(__deviceID)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlarmSystemControllerArgs {
      // A key that is present but holds null is rejected with IllegalArgumentException, while a
      // missing key falls back to -1L, as in fromBundle.
      val __deviceID : Long?
      if (savedStateHandle.contains("deviceID")) {
        __deviceID = savedStateHandle["deviceID"]
        if (__deviceID == null) {
          throw IllegalArgumentException("Argument \"deviceID\" of type long does not support null values")
        }
      } else {
        __deviceID = -1L
      }
      return AlarmSystemControllerArgs(__deviceID)
    }
  }
}
