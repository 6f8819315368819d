/*
 * Holds the roomID and deviceID longs handed to the light controller and converts them to and from
 * a Bundle or SavedStateHandle under the keys "roomID" and "deviceID". Both keys are written every
 * time. They are read independently, each defaulting to -1L when absent, so one id can be present
 * while the other falls back. In a SavedStateHandle, a present key holding null throws
 * IllegalArgumentException.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LightControllerArgs(
    val roomID: Long = -1L,
    val deviceID: Long = -1L,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "StringLiteralDuplication")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("roomID", this.roomID)
        result.putLong("deviceID", this.deviceID)
        return result
    }

    @Suppress("CyclomaticComplexMethod", "StringLiteralDuplication")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("roomID", this.roomID)
        result.set("deviceID", this.deviceID)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): LightControllerArgs {
            // Set before the reads so the Bundle unparcels its contents with this class's loader.
            bundle.classLoader = LightControllerArgs::class.java.classLoader
            val __roomID :Long
            if (bundle.containsKey("roomID")) {
                __roomID = bundle.getLong("roomID")
            } else {
                __roomID = -1L
            }
            val __deviceID :Long
            if (bundle.containsKey("deviceID")) {
                __deviceID = bundle.getLong("deviceID")
            } else {
                __deviceID = -1L
            }
            // Arguments are positional with roomID first; a bundle holding only deviceID 7 yields
            // LightControllerArgs(-1, 7).
            return LightControllerArgs(__roomID, __deviceID)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "ComplexCondition")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LightControllerArgs {
            val __roomID : Long?
            if (savedStateHandle.contains("roomID")) {
                __roomID = savedStateHandle["roomID"]
                // roomID is checked before deviceID, so if both keys are present with null values,
                // only the roomID error is thrown.
                if (__roomID == null) {
                    throw IllegalArgumentException("""Argument "roomID" of type long does not support null values""")
                }
            } else {
                __roomID = -1L
            }
            val __deviceID : Long?
            if (savedStateHandle.contains("deviceID")) {
                __deviceID = savedStateHandle["deviceID"]
                if (__deviceID == null) {
                    throw IllegalArgumentException("""Argument "deviceID" of type long does not support null values""")
                }
            } else {
                __deviceID = -1L
            }
            return LightControllerArgs(__roomID, __deviceID)
        }
    }
}
