/*
 * Carries the room and device IDs passed to a switch controller screen, and converts them to and
 * from a Bundle and a SavedStateHandle under the keys "roomID" and "deviceID". A missing key falls
 * back to -1, the same as the constructor defaults, so a round trip through either container gives
 * back an equal instance.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SwitchControllerArgs(
    val roomID: Long = -1L,
    val deviceID: Long = -1L
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("roomID", this.roomID)
        result.putLong("deviceID", this.deviceID)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["roomID"] = this.roomID
        result["deviceID"] = this.deviceID
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwitchControllerArgs {
            bundle.classLoader = SwitchControllerArgs::class.java.classLoader
            val __roomID : Long
            // The containsKey check is needed because Bundle.getLong returns 0 for an absent key,
            // which would turn a missing roomID into 0 instead of -1.
            if (bundle.containsKey("roomID")) {
                __roomID = bundle.getLong("roomID")
            } else {
                __roomID = -1L
            }
            val __deviceID : Long
            if (bundle.containsKey("deviceID")) {
                __deviceID = bundle.getLong("deviceID")
            } else {
                __deviceID = -1L
            }
            return SwitchControllerArgs(__roomID, __deviceID)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SwitchControllerArgs {
            val __roomID : Long?
            if (savedStateHandle.contains("roomID")) {
                // A key that is present but mapped to null throws, while an absent key yields -1;
                // for example, a handle holding "roomID" = null fails here.
                __roomID = savedStateHandle["roomID"]
                if (__roomID == null) {
                    throw IllegalArgumentException("Argument \"roomID\" of type long does not support null values")
                }
            } else {
                __roomID = -1L
            }
            val __deviceID : Long?
            if (savedStateHandle.contains("deviceID")) {
                __deviceID = savedStateHandle["deviceID"]
                if (__deviceID == null) {
                    throw IllegalArgumentException("Argument \"deviceID\" of type long does not support null values")
                }
            } else {
                __deviceID = -1L
            }
            return SwitchControllerArgs(__roomID, __deviceID)
        }
    }
}
