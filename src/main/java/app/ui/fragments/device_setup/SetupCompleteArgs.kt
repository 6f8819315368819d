/*
 * Carries one DeviceConfig between navigation destinations and converts it to and from a Bundle or
 * a SavedStateHandle under the key "deviceConfig". Each direction picks Parcelable or Serializable
 * storage by checking the declared DeviceConfig class at runtime. The to* methods write the key
 * that the matching from* methods read back. Reading fails with IllegalArgumentException when the
 * key is missing or holds null. Any direction fails with UnsupportedOperationException when
 * DeviceConfig implements neither interface.
 */
package app.ui.fragments.device_setup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.data.model.DeviceConfig
import java.io.Serializable

data class SetupCompleteArgs(
    val deviceConfig: DeviceConfig
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a DeviceConfig implementing both interfaces is stored
        // with putParcelable. Because the test is on the class and not the instance, every call
        // takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(DeviceConfig::class.java)) {
            result.putParcelable("deviceConfig", this.deviceConfig as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceConfig::class.java)) {
            result.putSerializable("deviceConfig", this.deviceConfig as Serializable)
        } else {
            // Reached only when DeviceConfig implements neither interface; no Bundle is returned
            // in that case.
            throw UnsupportedOperationException(DeviceConfig::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DeviceConfig::class.java)) {
            // Uses the same key and branch order as toBundle, so fromSavedStateHandle reads back
            // exactly what this stores.
            result.set("deviceConfig", this.deviceConfig as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceConfig::class.java)) {
            result.set("deviceConfig", this.deviceConfig as Serializable)
        } else {
            throw UnsupportedOperationException(DeviceConfig::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetupCompleteArgs {
            // The Bundle gets this class's loader before reading, so it can unmarshal the app's
            // DeviceConfig type and not only framework types.
            bundle.classLoader = SetupCompleteArgs::class.java.classLoader
            val __deviceConfig : DeviceConfig?
            if (bundle.containsKey("deviceConfig")) {
                if (Parcelable::class.java.isAssignableFrom(DeviceConfig::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeviceConfig::class.java)) {
                    // A key that is present but holds null is rejected just below, so the only
                    // result is a non-null DeviceConfig.
                    __deviceConfig = bundle.get("deviceConfig") as DeviceConfig?
                    if (__deviceConfig == null) {
                        throw IllegalArgumentException("Argument \"deviceConfig\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DeviceConfig::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a stored null are separate failures; both throw
                // IllegalArgumentException and differ only in the message.
                throw IllegalArgumentException("Required argument \"deviceConfig\" is missing and does not have an android:defaultValue")
            }
            return SetupCompleteArgs(__deviceConfig)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetupCompleteArgs {
            val __deviceConfig : DeviceConfig?
            if (savedStateHandle.contains("deviceConfig")) {
                if (Parcelable::class.java.isAssignableFrom(DeviceConfig::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeviceConfig::class.java)) {
                    // The typed get covers a stored null as well, which the next check turns into
                    // an exception.
                    __deviceConfig = savedStateHandle.get<DeviceConfig?>("deviceConfig")
                    if (__deviceConfig == null) {
                        throw IllegalArgumentException("Argument \"deviceConfig\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(DeviceConfig::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceConfig\" is missing and does not have an android:defaultValue")
            }
            return SetupCompleteArgs(__deviceConfig)
        }
    }
}
