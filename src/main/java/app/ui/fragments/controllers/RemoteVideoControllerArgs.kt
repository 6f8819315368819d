/*
 * Carries one device ID between navigation destinations, writing it to and reading it from a
 * Bundle or a SavedStateHandle under the key "deviceID". Both readers return -1 when the key is
 * absent, the same value as the constructor default, so a caller cannot tell a missing argument
 * from an explicit -1.
 */
package app.ui.fragments.controllers

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RemoteVideoControllerArgs(
    val deviceID: Long = -1
) : NavArgs {
    @SuppressLint("RestrictedApi")
    fun toBundle(): Bundle {
        return Bundle().apply {
            putLong("deviceID", this@RemoteVideoControllerArgs.deviceID)
        }
    }

    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("deviceID", this@RemoteVideoControllerArgs.deviceID)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RemoteVideoControllerArgs {
            bundle.classLoader = RemoteVideoControllerArgs::class.java.classLoader
            val __deviceID : Long
            if (bundle.containsKey("deviceID")) {
                __deviceID = bundle.getLong("deviceID")
            } else {
                __deviceID = -1
            }
            return RemoteVideoControllerArgs(__deviceID)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RemoteVideoControllerArgs {
            val __deviceID : Long?
            if (savedStateHandle.contains("deviceID")) {
                // A key that is present but maps to null is rejected with an exception rather than
                // being given the -1 default that a missing key gets.
                __deviceID = savedStateHandle["deviceID"]
                if (__deviceID == null) {
                    throw IllegalArgumentException(
                        "Argument \"deviceID\" of type long does not support null" +
                            " values")
                }
            } else {
                __deviceID = -1
            }
            return RemoteVideoControllerArgs(__deviceID)
        }
    }
}
