/*
 * Carries the home screen's optional text_only flag and converts it to and from a Bundle or a
 * SavedStateHandle under the "text_only" key. A missing key yields false in both directions.
 */
package app.ui.fragments.homescreen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeScreenArgs(
    val textOnly: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("text_only", this.textOnly)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("text_only", this.textOnly)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeScreenArgs {
            // Makes the bundle unparcel its contents with this class's loader.
            bundle.classLoader = HomeScreenArgs::class.java.classLoader
            val __textOnly : Boolean
            if (bundle.containsKey("text_only")) {
                __textOnly = bundle.getBoolean("text_only")
            } else {
                __textOnly = false
            }
            return HomeScreenArgs(__textOnly)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeScreenArgs {
            val __textOnly : Boolean?
            if (savedStateHandle.contains("text_only")) {
                __textOnly = savedStateHandle["text_only"]
                // A key that is present but holds null throws instead of falling back to false.
                if (__textOnly == null) {
                    throw IllegalArgumentException("Argument \"text_only\" of type boolean does not support null values")
                }
            } else {
                __textOnly = false
            }
            return HomeScreenArgs(__textOnly)
        }
    }
}
