/*
 * Holds one navigation argument, a device ID, and converts it to and from a Bundle or
 * SavedStateHandle under the "deviceID" key, with -1 as the default when the key is absent.
 */
package app.ui.fragments.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeviceSettingsArgs(
  val deviceID: Long = -1L
) : NavArgs {
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putLong("deviceID", this.deviceID)
    return __outBundle
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle.set("deviceID", this.deviceID)
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeviceSettingsArgs {
      bundle.classLoader = DeviceSettingsArgs::class.java.classLoader
      val __deviceID : Long
      // A missing key yields -1, so an absent argument reads the same as an explicit -1.
      if (bundle.containsKey("deviceID")) {
        __deviceID = bundle.getLong("deviceID")
      } else {
        __deviceID = -1L
      }
      return DeviceSettingsArgs(__deviceID)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeviceSettingsArgs {
      val __deviceID : Long?
      if (savedStateHandle.contains("deviceID")) {
        __deviceID = savedStateHandle["deviceID"]
        // A key that is present but holds null throws, unlike an absent key, which falls back to
        // -1.
        if (__deviceID == null) {
          throw IllegalArgumentException("Argument \"deviceID\" of type long does not support null values")
        }
      } else {
        __deviceID = -1L
      }
      return DeviceSettingsArgs(__deviceID)
    }
  }
}
