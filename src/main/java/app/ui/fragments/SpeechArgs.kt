/*
 * Converts the speech screen's three arguments to and from a Bundle and a SavedStateHandle under
 * the keys "state_text", "launchedFromAVA" and "seed_request". The two boolean flags fall back to
 * false when their key is absent. The "seed_request" key must be present, though its value may be
 * null, and a missing key throws IllegalArgumentException. Each writer uses the same keys as its
 * matching reader, so a round trip yields an equal instance.
 */
package app.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the speech screen.
 */
data class SpeechArgs(
    val seedRequest: String?,
    val stateText: Boolean = false,
    val launchedFromAVA: Boolean = false,
) : NavArgs {

    /**
     * putString stores the key even when seedRequest is null, so fromBundle later accepts it and
     * yields null.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("state_text", this@SpeechArgs.stateText)
        putBoolean("launchedFromAVA", this@SpeechArgs.launchedFromAVA)
        putString("seed_request", this@SpeechArgs.seedRequest)
    }


    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("state_text", this@SpeechArgs.stateText)
        set("launchedFromAVA", this@SpeechArgs.launchedFromAVA)
        set("seed_request", this@SpeechArgs.seedRequest)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpeechArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = SpeechArgs::class.java.classLoader
            // An absent key gives false, the same default the constructor uses.
            val stateText: Boolean = bundle.containsKey("state_text").let {
                if (it) bundle.getBoolean("state_text") else false
            }
            val launchedFromAVA: Boolean = bundle.containsKey("launchedFromAVA").let {
                if (it) bundle.getBoolean("launchedFromAVA") else false
            }
            // A present key with a null value yields a null seedRequest, while an absent key
            // throws.
            val seedRequest: String? = if (bundle.containsKey("seed_request")) {
                bundle.getString("seed_request")
            } else {
                throw IllegalArgumentException("Required argument \"seed_request\" is missing and does not have an android:defaultValue")
            }
            return SpeechArgs(seedRequest, stateText, launchedFromAVA)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpeechArgs {
            // Unlike the Bundle path, a key that is present but holds null throws here instead of
            // reading as false.
            val stateText: Boolean = if (savedStateHandle.contains("state_text")) {
                savedStateHandle["state_text"]
                    ?: throw IllegalArgumentException("Argument \"state_text\" of type boolean does not support null values")
            } else {
                false
            }
            val launchedFromAVA: Boolean = if (savedStateHandle.contains("launchedFromAVA")) {
                savedStateHandle["launchedFromAVA"]
                    ?: throw IllegalArgumentException("Argument \"launchedFromAVA\" of type boolean does not support null values")
            } else {
                false
            }
            // Only the key's presence is checked, so a stored null passes through as a null
            // seedRequest.
            val seedRequest: String? = if (savedStateHandle.contains("seed_request")) {
                savedStateHandle["seed_request"]
            } else {
                throw IllegalArgumentException("Required argument \"seed_request\" is missing and does not have an android:defaultValue")
            }
            return SpeechArgs(seedRequest, stateText, launchedFromAVA)
        }
    }
}
