/*
 * Carries the single device ID passed to a thermostat controller screen, and converts it to and
 * from a Bundle and a SavedStateHandle under the key "deviceID". An absent key gives -1, the same
 * as the constructor default.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ThermostatControllerArgs(
    val deviceID: Long = -1L
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("deviceID", this.deviceID)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["deviceID"] = this.deviceID
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThermostatControllerArgs {
            bundle.classLoader = ThermostatControllerArgs::class.java.classLoader
            val __deviceID : Long
            // Without this check Bundle.getLong would return 0 for an absent key rather than the
            // -1 default.
            if (bundle.containsKey("deviceID")) {
                __deviceID = bundle.getLong("deviceID")
            } else {
                __deviceID = -1L
            }
            return ThermostatControllerArgs(__deviceID)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ThermostatControllerArgs {
            val __deviceID : Long?
            if (savedStateHandle.contains("deviceID")) {
                // A present key holding null is rejected instead of defaulting, so only an absent
                // key produces -1.
                __deviceID = savedStateHandle["deviceID"]
                if (__deviceID == null) {
                    throw IllegalArgumentException("Argument \"deviceID\" of type long does not support null values")
                }
            } else {
                __deviceID = -1L
            }
            return ThermostatControllerArgs(__deviceID)
        }
    }
}
