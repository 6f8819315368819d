/*
 * Carries the single `deviceID` navigation argument and converts it to and from a `Bundle` or a
 * `SavedStateHandle` under the key `"deviceID"`. Whenever the key is absent, the value falls back
 * to -1.
 */
package app.ui.fragments.controllers

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CameraControllerArgs(
    val deviceID: Long = -1L,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            putLong("deviceID", this@CameraControllerArgs.deviceID)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("deviceID", this@CameraControllerArgs.deviceID)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraControllerArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CameraControllerArgs::class.java.classLoader
            val __deviceID : Long
            // A missing key falls back to the default, so an empty bundle yields
            // `CameraControllerArgs(-1)`.
            if (bundle.containsKey("deviceID")) {
                __deviceID = bundle.getLong("deviceID")
            } else {
                __deviceID = -1L
            }
            return CameraControllerArgs(__deviceID)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CameraControllerArgs {
            val __deviceID : Long?
            if (savedStateHandle.contains("deviceID")) {
                __deviceID = savedStateHandle["deviceID"]
                // A key that is present but holds null is rejected, unlike an absent key, which
                // becomes -1.
                if (__deviceID == null) {
                    throw IllegalArgumentException("Argument \"deviceID\" of type long does not support null values")
                }
            } else {
                __deviceID = -1L
            }
            return CameraControllerArgs(__deviceID)
        }
    }
}
