/*
 * Holds the arguments for a device list destination and converts them to and from a Bundle or a
 * SavedStateHandle under four fixed string keys. The writers and the readers share those keys, so
 * renaming a key in one direction needs the same change in the other. For an absent key, each
 * reader falls back to the constructor default, so an empty Bundle gives roomID -1,
 * DeviceType.None, toggle true and a null device array. Whether the device type is stored as
 * Parcelable or as Serializable is decided at runtime by which interface DeviceType implements.
 */
package app.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.data.model.device.DeviceType
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The defaults here are the same values that fromBundle and fromSavedStateHandle use for a missing
 * key; a null extraDevices and an absent "extra_devices" key read back the same way.
 */
data class DeviceListArgs(
    val roomID: Long = -1L,
    val extraDeviceType: DeviceType = DeviceType.None,
    val extraToggleEnabled: Boolean = true,
    val extraDevices: LongArray? = null
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("roomID", this.roomID)
        // If DeviceType implements both interfaces, the Parcelable branch wins. If it implements
        // neither, no entry is written, and fromBundle then returns DeviceType.None.
        if (Parcelable::class.java.isAssignableFrom(DeviceType::class.java)) {
            result.putParcelable("extra_device_type", this.extraDeviceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceType::class.java)) {
            result.putSerializable("extra_device_type", this.extraDeviceType as Serializable)
        }
        result.putBoolean("extra_toggle_enabled", this.extraToggleEnabled)
        // A null array is still stored under the key, so fromBundle finds the key and getLongArray
        // returns null, which matches the absent-key result.
        result.putLongArray("extra_devices", this.extraDevices)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // SavedStateHandle stores the boxed Long. fromSavedStateHandle reads it back as Long? and
        // rejects a stored null.
        result.set("roomID", this.roomID)
        if (Parcelable::class.java.isAssignableFrom(DeviceType::class.java)) {
            result.set("extra_device_type", this.extraDeviceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceType::class.java)) {
            result.set("extra_device_type", this.extraDeviceType as Serializable)
        }
        result.set("extra_toggle_enabled", this.extraToggleEnabled)
        // A null extraDevices stores a null value under the key; the reader accepts that because
        // the property is nullable.
        result.set("extra_devices", this.extraDevices)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceListArgs {
            // The Bundle needs the app's class loader to unmarshal a Parcelable or Serializable
            // DeviceType on the read below; the default loader may not find app classes.
            bundle.classLoader = DeviceListArgs::class.java.classLoader
            val _roomID : Long
            if (bundle.containsKey("roomID")) {
                _roomID = bundle.getLong("roomID")
            } else {
                _roomID = -1L
            }
            val _extraDeviceType : DeviceType?
            if (bundle.containsKey("extra_device_type")) {
                if (Parcelable::class.java.isAssignableFrom(DeviceType::class.java) || Serializable::class.java.isAssignableFrom(DeviceType::class.java)) {
                    // If the stored value is not a DeviceType, this cast throws
                    // ClassCastException.
                    _extraDeviceType = bundle.get("extra_device_type") as DeviceType?
                } else {
                    // This is reached only when the key is present and DeviceType implements
                    // neither interface.
                    throw UnsupportedOperationException(DeviceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here with IllegalArgumentException
                // instead of falling back to DeviceType.None.
                requireNotNull(_extraDeviceType) { "Argument \"extra_device_type\" is marked as non-null but was passed a null value." }
            } else {
                _extraDeviceType = DeviceType.None
            }
            val _extraToggleEnabled : Boolean
            if (bundle.containsKey("extra_toggle_enabled")) {
                _extraToggleEnabled = bundle.getBoolean("extra_toggle_enabled")
            } else {
                _extraToggleEnabled = true
            }
            val _extraDevices : LongArray?
            if (bundle.containsKey("extra_devices")) {
                _extraDevices = bundle.getLongArray("extra_devices")
            } else {
                _extraDevices = null
            }
            return DeviceListArgs(_roomID, _extraDeviceType, _extraToggleEnabled, _extraDevices)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeviceListArgs {
            // The locals are nullable because SavedStateHandle.get returns nullable values. A
            // present key holding null is rejected, while a missing key gets the default.
            val _roomID : Long?
            if (savedStateHandle.contains("roomID")) {
                _roomID = savedStateHandle.get<Long?>("roomID")
                if (_roomID == null) {
                    throw IllegalArgumentException("Argument \"roomID\" of type long does not support null values")
                }
            } else {
                _roomID = -1L
            }
            val _extraDeviceType : DeviceType?
            if (savedStateHandle.contains("extra_device_type")) {
                if (Parcelable::class.java.isAssignableFrom(DeviceType::class.java) || Serializable::class.java.isAssignableFrom(DeviceType::class.java)) {
                    _extraDeviceType = savedStateHandle.get<DeviceType?>("extra_device_type")
                } else {
                    throw UnsupportedOperationException(DeviceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (_extraDeviceType == null) {
                    throw IllegalArgumentException("Argument \"extra_device_type\" is marked as non-null but was passed a null value")
                }
            } else {
                _extraDeviceType = DeviceType.None
            }
            val _extraToggleEnabled : Boolean?
            if (savedStateHandle.contains("extra_toggle_enabled")) {
                _extraToggleEnabled = savedStateHandle.get<Boolean?>("extra_toggle_enabled")
                if (_extraToggleEnabled == null) {
                    throw IllegalArgumentException("Argument \"extra_toggle_enabled\" of type boolean does not support null values")
                }
            } else {
                _extraToggleEnabled = true
            }
            val _extraDevices : LongArray?
            if (savedStateHandle.contains("extra_devices")) {
                // There is no null check here because extraDevices is nullable, so a stored null
                // passes straight through.
                _extraDevices = savedStateHandle.get<LongArray?>("extra_devices")
            } else {
                _extraDevices = null
            }
            return DeviceListArgs(_roomID,_extraDeviceType,_extraToggleEnabled,_extraDevices)
        }
    }
}
