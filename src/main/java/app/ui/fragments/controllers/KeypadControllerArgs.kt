/*
 * Wraps the deviceID long passed to the keypad controller and moves it in and out of a Bundle or
 * SavedStateHandle under the key "deviceID". The writers store the value unconditionally. The
 * readers use -1L, the same value as the constructor default, when the key is missing. For
 * example, KeypadControllerArgs(42).toBundle() holds deviceID 42, and fromBundle on that bundle
 * returns an instance equal to the original.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KeypadControllerArgs(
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
        fun fromBundle(bundle: Bundle): KeypadControllerArgs {
            bundle.classLoader = KeypadControllerArgs::class.java.classLoader
            val __deviceID :Long
            if (bundle.containsKey("deviceID")) {
                __deviceID = bundle.getLong("deviceID")
            } else {
                __deviceID = -1L
            }
            return KeypadControllerArgs(__deviceID)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "ComplexCondition")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KeypadControllerArgs {
            val __deviceID : Long?
            if (savedStateHandle.contains("deviceID")) {
                __deviceID = savedStateHandle["deviceID"]
                // A key that is present but mapped to null is an error, not a default; past this
                // check the Long? is smart-cast to Long for the constructor.
                if (__deviceID == null) {
                    throw IllegalArgumentException("""Argument "deviceID" of type long does not support null values""")
                }
            } else {
                __deviceID = -1L
            }
            return KeypadControllerArgs(__deviceID)
        }
    }
}
