/*
 * Carries the deviceID long for the microphone controller and round-trips it through a Bundle or a
 * SavedStateHandle using the key "deviceID". Writing always stores the key. Reading returns -1L,
 * which matches the constructor default, whenever the key is absent. In the SavedStateHandle path,
 * a key that exists with a null value raises IllegalArgumentException, because the field is a
 * non-null Long.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MicrophoneControllerArgs(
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
        fun fromBundle(bundle: Bundle): MicrophoneControllerArgs {
            bundle.classLoader = MicrophoneControllerArgs::class.java.classLoader
            val __deviceID :Long
            if (bundle.containsKey("deviceID")) {
                // Bundle.getLong returns 0L, not -1L, when the key exists but maps to a value that
                // is not a long.
                __deviceID = bundle.getLong("deviceID")
            } else {
                __deviceID = -1L
            }
            return MicrophoneControllerArgs(__deviceID)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "ComplexCondition")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MicrophoneControllerArgs {
            val __deviceID : Long?
            if (savedStateHandle.contains("deviceID")) {
                __deviceID = savedStateHandle["deviceID"]
                // After this null check the Long? variable is smart-cast to Long, which the
                // constructor requires.
                if (__deviceID == null) {
                    throw IllegalArgumentException("""Argument "deviceID" of type long does not support null values""")
                }
            } else {
                __deviceID = -1L
            }
            return MicrophoneControllerArgs(__deviceID)
        }
    }
}
