/*
 * Holds one required navigation argument, deviceType, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "deviceType". Each conversion first checks by reflection whether
 * JoshDeviceType implements Parcelable or Serializable, tries Parcelable first, and throws
 * UnsupportedOperationException if it implements neither. The readers throw
 * IllegalArgumentException when the key is missing or holds null, so an instance built from either
 * source always has a non-null deviceType.
 */
package app

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.data.model.JoshDeviceType
import java.io.Serializable

public data class NavSetupDeviceArgs(
  public val deviceType: JoshDeviceType
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored with putParcelable; a
    // Kotlin enum is Serializable and takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(JoshDeviceType::class.java)) {
      result.putParcelable("deviceType", this.deviceType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(JoshDeviceType::class.java)) {
      result.putSerializable("deviceType", this.deviceType as Serializable)
    } else {
      throw UnsupportedOperationException(JoshDeviceType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type checks and key as toBundle, but stores the value into a new
   * SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(JoshDeviceType::class.java)) {
      result.set("deviceType", this.deviceType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(JoshDeviceType::class.java)) {
      result.set("deviceType", this.deviceType as Serializable)
    } else {
      throw UnsupportedOperationException(JoshDeviceType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NavSetupDeviceArgs {
      // Gives the bundle this class's loader so a Parcelable value of an app class can be
      // unmarshalled when it is read.
      bundle.classLoader = NavSetupDeviceArgs::class.java.classLoader
      val __deviceType : JoshDeviceType?
      if (bundle.containsKey("deviceType")) {
        if (Parcelable::class.java.isAssignableFrom(JoshDeviceType::class.java) ||
            Serializable::class.java.isAssignableFrom(JoshDeviceType::class.java)) {
          // The cast throws ClassCastException if the key holds a value of some other type.
          __deviceType = bundle.get("deviceType") as JoshDeviceType?
        } else {
          throw UnsupportedOperationException(JoshDeviceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected the same way as a missing key,
        // because deviceType is non-null.
        if (__deviceType == null) {
          throw IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue")
      }
      return NavSetupDeviceArgs(__deviceType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavSetupDeviceArgs {
      val __deviceType : JoshDeviceType?
      if (savedStateHandle.contains("deviceType")) {
        if (Parcelable::class.java.isAssignableFrom(JoshDeviceType::class.java) ||
            Serializable::class.java.isAssignableFrom(JoshDeviceType::class.java)) {
          // The value is read back with the same key and cast to JoshDeviceType, then checked for
          // null just as fromBundle does.
          __deviceType = savedStateHandle.get<JoshDeviceType?>("deviceType")
        } else {
          throw UnsupportedOperationException(JoshDeviceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__deviceType == null) {
          throw IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue")
      }
      return NavSetupDeviceArgs(__deviceType)
    }
  }
}
