/*
 * Holds the deviceID long for the music controller and translates it to and from a Bundle and a
 * SavedStateHandle under the single key "deviceID". The key is written even when it holds the -1L
 * default. A missing key reads back as -1L, so MusicControllerArgs() and one rebuilt from an empty
 * bundle are equal. Null under a present key in a SavedStateHandle is rejected with
 * IllegalArgumentException.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MusicControllerArgs(
    val deviceID: Long = -1L,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "StringLiteralDuplication")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("deviceID", this.deviceID)
        return result
    }

    @Suppress("CyclomaticComplexMethod", "StringLiteralDuplication")
    fun toSavedStateHandle(): SavedStateHandle {
        // A new SavedStateHandle starts empty, so the returned handle contains only the deviceID
        // entry.
        val result = SavedStateHandle()
        result.set("deviceID", this.deviceID)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): MusicControllerArgs {
            bundle.classLoader = MusicControllerArgs::class.java.classLoader
            val __deviceID :Long
            if (bundle.containsKey("deviceID")) {
                __deviceID = bundle.getLong("deviceID")
            } else {
                __deviceID = -1L
            }
            return MusicControllerArgs(__deviceID)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "ComplexCondition")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MusicControllerArgs {
            val __deviceID : Long?
            if (savedStateHandle.contains("deviceID")) {
                __deviceID = savedStateHandle["deviceID"]
                if (__deviceID == null) {
                    // Only a present-but-null entry reaches this; an absent key takes the -1L
                    // branch instead.
                    throw IllegalArgumentException("""Argument "deviceID" of type long does not support null values""")
                }
            } else {
                __deviceID = -1L
            }
            return MusicControllerArgs(__deviceID)
        }
    }
}
