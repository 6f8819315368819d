/*
 * Converts the favorites screen's single argument, the device ID, between a typed object and
 * either Bundle or SavedStateHandle form. It uses the same "deviceID" key that MusicFavorites
 * reads, and a missing key gives the default -1.
 */
package app.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MusicFavoritesArgs(
  val deviceID: Long = -1L,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("deviceID", this.deviceID)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deviceID", this.deviceID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MusicFavoritesArgs {
      bundle.setClassLoader(MusicFavoritesArgs::class.java.classLoader)
      val __deviceID : Long
      if (bundle.containsKey("deviceID")) {
        __deviceID = bundle.getLong("deviceID")
      } else {
        __deviceID = -1L
      }
      return MusicFavoritesArgs(__deviceID)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MusicFavoritesArgs {
      val __deviceID : Long?
      if (savedStateHandle.contains("deviceID")) {
        __deviceID = savedStateHandle["deviceID"]
        // A key that is present but mapped to null is rejected with an exception instead of
        // falling back to the default, unlike a missing key.
        if (__deviceID == null) {
          throw IllegalArgumentException("Argument \"deviceID\" of type long does not support null values")
        }
      } else {
        __deviceID = -1L
      }
      return MusicFavoritesArgs(__deviceID)
    }
  }
}
