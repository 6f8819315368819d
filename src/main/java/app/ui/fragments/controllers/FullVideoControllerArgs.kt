/*
 * Carries a single long deviceID to the full video controller and converts it to and from a Bundle
 * or a SavedStateHandle, keyed by the string "deviceID" in both. The to-methods always write the
 * key, even when it holds the -1L default. The companion readers fall back to that same -1L when
 * the key is absent, so reading back what was written gives an equal instance. A SavedStateHandle
 * entry that exists but holds null is rejected with IllegalArgumentException instead of being
 * defaulted.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FullVideoControllerArgs(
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
        val result = SavedStateHandle()
        result.set("deviceID", this.deviceID)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): FullVideoControllerArgs {
            // Bundle uses this class loader when it unparcels its stored values, so it is set
            // before the first read.
            bundle.classLoader = FullVideoControllerArgs::class.java.classLoader
            val __deviceID :Long
            if (bundle.containsKey("deviceID")) {
                __deviceID = bundle.getLong("deviceID")
            } else {
                __deviceID = -1L
            }
            return FullVideoControllerArgs(__deviceID)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "ComplexCondition")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FullVideoControllerArgs {
            val __deviceID : Long?
            if (savedStateHandle.contains("deviceID")) {
                __deviceID = savedStateHandle["deviceID"]
                if (__deviceID == null) {
                    throw IllegalArgumentException("""Argument "deviceID" of type long does not support null values""")
                }
            } else {
                __deviceID = -1L
            }
            return FullVideoControllerArgs(__deviceID)
        }
    }
}
