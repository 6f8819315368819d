/*
 * Carries a single navigation argument, a device ID, to and from Bundle and SavedStateHandle form
 * under the key "deviceID". Both readers fall back to -1 when the key is absent, so a missing
 * argument gives the same value as the default constructor.
 */
package app.ui.fragments.controllers

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CinemaRemoteVideoControllerArgs(
  val deviceID: Long = -1
) : NavArgs {
  @Suppress("DEPRECATION")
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
    fun fromBundle(bundle: Bundle): CinemaRemoteVideoControllerArgs {
      bundle.classLoader = CinemaRemoteVideoControllerArgs::class.java.classLoader
      val __deviceID : Long
      if (bundle.containsKey("deviceID")) {
        __deviceID = bundle.getLong("deviceID")
      } else {
        __deviceID = -1
      }
      return CinemaRemoteVideoControllerArgs(__deviceID)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CinemaRemoteVideoControllerArgs {
      val __deviceID : Long?
      if (savedStateHandle.contains("deviceID")) {
        __deviceID = savedStateHandle["deviceID"]
        // A key that is present but mapped to null is rejected because the long argument cannot
        // hold null; only an absent key defaults to -1.
        if (__deviceID == null) {
          throw IllegalArgumentException("Argument \"deviceID\" of type long does not support null values")
        }
      } else {
        __deviceID = -1
      }
      return CinemaRemoteVideoControllerArgs(__deviceID)
    }
  }
}
