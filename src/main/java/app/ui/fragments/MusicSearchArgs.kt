/*
 * Carries one optional navigation argument, deviceID, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "deviceID". The readers fall back to -1 when the key is absent,
 * which matches the constructor default. The writers always store the key, so a write followed by
 * a read returns the same value, including -1.
 */
package app.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MusicSearchArgs(
    val deviceID: Long = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MusicSearchArgs {
            bundle.classLoader = MusicSearchArgs::class.java.classLoader
            val __Optional_deviceID: Long
            // If the key is missing, the result is -1. If it is present, it is read as a long.
            if (bundle.containsKey("deviceID")) {
                __Optional_deviceID = bundle.getLong("deviceID")
            } else {
                __Optional_deviceID = -1
            }
            return MusicSearchArgs(__Optional_deviceID)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MusicSearchArgs {
            val __Optional_deviceID: Long
            if (savedStateHandle.contains("deviceID")) {
                // A key that is present but holds null throws IllegalArgumentException instead of
                // falling back to -1.
                __Optional_deviceID = savedStateHandle.get<Long>("deviceID") ?: throw IllegalArgumentException("Argument \"deviceID\" of type long does not support null values")
            } else {
                __Optional_deviceID = -1
            }
            return MusicSearchArgs(__Optional_deviceID)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when deviceID is -1.
        result.putLong("deviceID", this.deviceID)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["deviceID"] = this.deviceID
        return result
    }
}
