/*
 * Carries the single chatHistory navigation flag, defaulting to false, and converts it to and from
 * a Bundle or SavedStateHandle under the same "chatHistory" key that RecentActivity reads.
 */
package app.ui.fragments.recent_activity

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RecentActivityArgs(
  val chatHistory: Boolean = false
) : NavArgs {
  @Suppress("DEPRECATION")
  fun toBundle(): Bundle = Bundle().apply {
    putBoolean("chatHistory", this@RecentActivityArgs.chatHistory)
  }

  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    set("chatHistory", this@RecentActivityArgs.chatHistory)
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): RecentActivityArgs {
      bundle.classLoader = RecentActivityArgs::class.java.classLoader
      // A bundle without the key yields false instead of failing.
      return RecentActivityArgs(
          if (bundle.containsKey("chatHistory")) bundle.getBoolean("chatHistory") else false
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecentActivityArgs {
      val __chatHistory : Boolean?
      if (savedStateHandle.contains("chatHistory")) {
        __chatHistory = savedStateHandle["chatHistory"]
        // A key that is present but holds null is rejected, while an absent key falls back to
        // false.
        if (__chatHistory == null) {
          throw IllegalArgumentException("Argument \"chatHistory\" of type boolean does not support null values")
        }
      } else {
        __chatHistory = false
      }
      return RecentActivityArgs(
        chatHistory = __chatHistory
      )
    }
  }
}
