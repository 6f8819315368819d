/*
 * Carries the three arguments of the area selector destination and converts them to and from a
 * Bundle or a SavedStateHandle, using the same string keys in both directions. A value built with
 * toBundle or toSavedStateHandle reads back equal through the matching factory in the companion.
 * When a key is missing, each factory falls back to the constructor defaults: false, false and
 * null. Renaming a key in one method breaks that round trip unless all four methods change
 * together.
 */
package app.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The navigation arguments for an AreaSelector navigation destination.
 *
 * Used to customize what this navigation destination displays.
 *
 * @property changeArea If AreaSelector is being used to change the area.
 * @property structureOnly If the user cannot change the band.
 * @property title Optional title for the destination.
 */
data class AreaSelectorArgs(
    val changeArea: Boolean = false,
    val structureOnly: Boolean = false,
    val title: String? = null
): NavArgs {
  /**
   * Converts to a bundle used for screen transitions.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("changeArea", this.changeArea)
    result.putBoolean("structureOnly", this.structureOnly)
    // A null title is still stored under its key, so fromBundle takes the containsKey branch and
    // reads back null.
    result.putString("title", this.title)
    return result
  }

  /**
   * Converts to [SavedStateHandle].
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("changeArea", this.changeArea)
    result.set("structureOnly", this.structureOnly)
    // Storing the key even when title is null keeps contains("title") true, and
    // fromSavedStateHandle then returns null.
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AreaSelectorArgs {
      // The class loader is set before any read so the bundle's contents can be unparcelled with
      // this app's classes.
      bundle.setClassLoader(AreaSelectorArgs::class.java.classLoader)
      val __changeArea : Boolean
      // A missing key gives false, the same as the constructor default, so a bundle without this
      // key builds default args.
      if (bundle.containsKey("changeArea")) {
        __changeArea = bundle.getBoolean("changeArea")
      } else  {
        __changeArea = false
      }
      val __structureOnly : Boolean
      if (bundle.containsKey("structureOnly")) {
        __structureOnly = bundle.getBoolean("structureOnly")
      } else  {
        __structureOnly = false
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else  {
        __title = null
      }
      return AreaSelectorArgs(__changeArea, __structureOnly, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AreaSelectorArgs {
      val __changeArea : Boolean?
      if (savedStateHandle.contains("changeArea")) {
        __changeArea = savedStateHandle["changeArea"]
        // A key that is present but mapped to null is rejected rather than defaulted. For example,
        // "changeArea" set to null throws, while a handle without that key yields false.
        if (__changeArea == null) {
          throw IllegalArgumentException("Argument \"changeArea\" of type boolean does not support null values")
        }
      } else  {
        __changeArea = false
      }
      val __structureOnly : Boolean?
      if (savedStateHandle.contains("structureOnly")) {
        __structureOnly = savedStateHandle["structureOnly"]
        if (__structureOnly == null) {
          throw IllegalArgumentException("Argument \"structureOnly\" of type boolean does not support null values")
        }
      } else  {
        __structureOnly = false
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // Unlike the two flags, title accepts a stored null.
        __title = savedStateHandle["title"]
      } else  {
        __title = null
      }
      return AreaSelectorArgs(__changeArea, __structureOnly, __title)
    }
  }
}
