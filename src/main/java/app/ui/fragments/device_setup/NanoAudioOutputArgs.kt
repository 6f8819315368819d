/*
 * Holds one required navigation argument, a DeviceConfig under the key "unlicensedNano", and
 * converts it to and from a Bundle or a SavedStateHandle. When writing, it checks at runtime
 * whether the DeviceConfig class is Parcelable or Serializable and picks the matching storage
 * call. It throws UnsupportedOperationException when the class is neither. When reading, the key
 * must be present with a non-null value, or IllegalArgumentException is thrown. NanoAudioOutput
 * reads its argument through fromBundle.
 */
package app.ui.fragments.device_setup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.data.model.DeviceConfig

import java.io.Serializable

data class NanoAudioOutputArgs(
  val unlicensedNano: DeviceConfig
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(DeviceConfig::class.java)) {
      result.putParcelable("unlicensedNano", this.unlicensedNano as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeviceConfig::class.java)) {
      result.putSerializable("unlicensedNano", this.unlicensedNano as Serializable)
    } else {
      throw UnsupportedOperationException(DeviceConfig::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Makes the same choice as toBundle, but the value is stored in a fresh SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DeviceConfig::class.java)) {
      result.set("unlicensedNano", this.unlicensedNano as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeviceConfig::class.java)) {
      result.set("unlicensedNano", this.unlicensedNano as Serializable)
    } else {
      throw UnsupportedOperationException(DeviceConfig::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NanoAudioOutputArgs {
      // The bundle gets this class's loader so that app-defined Parcelable types can be
      // unmarshalled when the value is read.
      bundle.classLoader = NanoAudioOutputArgs::class.java.classLoader
      val __unlicensedNano : DeviceConfig?
      if (bundle.containsKey("unlicensedNano")) {
        if (Parcelable::class.java.isAssignableFrom(DeviceConfig::class.java) ||
            Serializable::class.java.isAssignableFrom(DeviceConfig::class.java)) {
          // The cast throws ClassCastException when the key holds some other type. A stored null
          // passes the cast and is rejected just below.
          __unlicensedNano = bundle.get("unlicensedNano") as DeviceConfig?
          if (__unlicensedNano == null) {
            throw IllegalArgumentException("Argument \"unlicensedNano\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(DeviceConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"unlicensedNano\" is missing and does not have an android:defaultValue")
      }
      // This is reached only when a non-null value was read, so the constructor's non-null
      // parameter is met.
      return NanoAudioOutputArgs(__unlicensedNano)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NanoAudioOutputArgs {
      val __unlicensedNano : DeviceConfig?
      if (savedStateHandle.contains("unlicensedNano")) {
        if (Parcelable::class.java.isAssignableFrom(DeviceConfig::class.java) ||
            Serializable::class.java.isAssignableFrom(DeviceConfig::class.java)) {
          // The typed get is an unchecked cast, so a stored value of the wrong type is not caught
          // here and fails only when it is later used as a DeviceConfig.
          __unlicensedNano = savedStateHandle.get<DeviceConfig?>("unlicensedNano")
          if (__unlicensedNano == null) {
            throw IllegalArgumentException("Argument \"unlicensedNano\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(DeviceConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"unlicensedNano\" is missing and does not have an android:defaultValue")
      }
      return NanoAudioOutputArgs(__unlicensedNano)
    }
  }
}
