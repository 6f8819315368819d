/*
 * Holds the single required navigation argument, a DeviceConfig, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "deviceConfig". Each direction checks at runtime
 * whether DeviceConfig implements Parcelable or Serializable, and it throws
 * UnsupportedOperationException if it implements neither. The two readers also reject a missing
 * key or a null value with IllegalArgumentException, so a built instance always carries a non-null
 * config.
 */
package app.ui.fragments.device_setup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.data.model.DeviceConfig

import java.io.Serializable

data class DeviceSetupStatusArgs(
  val deviceConfig: DeviceConfig
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(DeviceConfig::class.java)) {
      // The cast only compiles with the suppression above; at runtime it succeeds because the
      // isAssignableFrom check has just passed.
      result.putParcelable("deviceConfig", this.deviceConfig as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeviceConfig::class.java)) {
      result.putSerializable("deviceConfig", this.deviceConfig as Serializable)
    } else {
      throw UnsupportedOperationException(DeviceConfig::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Builds a fresh handle holding only "deviceConfig"; the Parcelable-first choice matches
    // toBundle.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DeviceConfig::class.java)) {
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
    fun fromBundle(bundle: Bundle): DeviceSetupStatusArgs {
      // Sets the bundle's class loader so that unparcelling can resolve the DeviceConfig class
      // from this app's loader.
      bundle.classLoader = DeviceSetupStatusArgs::class.java.classLoader
      val __deviceConfig : DeviceConfig?
      if (bundle.containsKey("deviceConfig")) {
        if (Parcelable::class.java.isAssignableFrom(DeviceConfig::class.java) ||
            Serializable::class.java.isAssignableFrom(DeviceConfig::class.java)) {
          // The stored object is cast straight to DeviceConfig, so a value of some other type
          // under this key throws ClassCastException here.
          __deviceConfig = bundle.get("deviceConfig") as DeviceConfig?
        } else {
          throw UnsupportedOperationException(DeviceConfig::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is treated as an error, not as a missing argument.
        if (__deviceConfig == null) {
          throw IllegalArgumentException("Argument \"deviceConfig\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceConfig\" is missing and does not have an android:defaultValue")
      }
      return DeviceSetupStatusArgs(__deviceConfig)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeviceSetupStatusArgs {
      val __deviceConfig : DeviceConfig?
      if (savedStateHandle.contains("deviceConfig")) {
        if (Parcelable::class.java.isAssignableFrom(DeviceConfig::class.java) ||
            Serializable::class.java.isAssignableFrom(DeviceConfig::class.java)) {
          // Unlike fromBundle, no class loader is set here; the value is read back typed as
          // DeviceConfig?.
          __deviceConfig = savedStateHandle.get<DeviceConfig?>("deviceConfig")
        } else {
          throw UnsupportedOperationException(DeviceConfig::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__deviceConfig == null) {
          throw IllegalArgumentException("Argument \"deviceConfig\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceConfig\" is missing and does not have an android:defaultValue")
      }
      return DeviceSetupStatusArgs(__deviceConfig)
    }
  }
}
