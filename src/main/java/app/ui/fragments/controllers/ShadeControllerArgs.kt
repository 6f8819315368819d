/*
 * Passes a shade device's ID between navigation destinations as the "deviceID" entry of a Bundle
 * or a SavedStateHandle, and rebuilds the same data class from either one. If the key is missing,
 * both readers return -1, which is also the constructor default.
 */
package app.ui.fragments.controllers

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShadeControllerArgs(
    val deviceID: Long = -1
) : NavArgs {
    @SuppressLint("RestrictedApi")
    fun toBundle(): Bundle {
        return Bundle().apply {
            putLong("deviceID", this@ShadeControllerArgs.deviceID)
        }
    }

    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("deviceID", this@ShadeControllerArgs.deviceID)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShadeControllerArgs {
            bundle.classLoader = ShadeControllerArgs::class.java.classLoader
            val __deviceID : Long
            // getLong is called only when the key exists, so the -1 fallback in the else branch
            // applies only when the key is absent.
            if (bundle.containsKey("deviceID")) {
                __deviceID = bundle.getLong("deviceID")
            } else {
                __deviceID = -1
            }
            return ShadeControllerArgs(__deviceID)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShadeControllerArgs {
            val __deviceID : Long?
            if (savedStateHandle.contains("deviceID")) {
                __deviceID = savedStateHandle["deviceID"]
                // A key that maps to null throws IllegalArgumentException instead of defaulting to
                // -1.
                if (__deviceID == null) {
                    throw IllegalArgumentException(
                        "Argument \"deviceID\" of type long does not support null" +
                            " values")
                }
            } else {
                __deviceID = -1
            }
            return ShadeControllerArgs(__deviceID)
        }
    }
}
