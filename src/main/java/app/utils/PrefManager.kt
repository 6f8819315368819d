package app.utils

import android.content.Context
import androidx.core.content.edit

object PrefManager {

    /**
     * setContext must run before any save or get, or this lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context

    private fun getPrefs() =
        appContext.getSharedPreferences("default_prefs", Context.MODE_PRIVATE)

    fun setContext(context: Context) {
        appContext = context
    }

    /**
     * Passing null removes the stored id.
     */
    fun saveVideoId(videoId: String?) {
        getPrefs().edit {
            putString("saved_video_id", videoId)
        }
    }

    fun getVideoId(): String? {
        return getPrefs().getString("saved_video_id", null)
    }

    /**
     * REST base address; Constants.API_PREFIX unless "rest_api" is set.
     */
    fun getRestApi(): String {
        return getPrefs().getString("rest_api", Constants.API_PREFIX) ?: Constants.API_PREFIX
    }

    /**
     * Speech service address; Constants.ASR_URL unless "asr_url" is set.
     */
    fun getAsrUrl(): String {
        return getPrefs().getString("asr_url", Constants.ASR_URL) ?: Constants.ASR_URL
    }

    /**
     * Camera still proxy address; CAMERA_HELPER unless "camera_helper" is set.
     */
    fun getCameraHelper(): String {
        return getPrefs().getString("camera_helper", CAMERA_HELPER) ?: CAMERA_HELPER
    }

    private const val CAMERA_HELPER = "https://cameras.vendor.example/Camera/cookiehelper"
}
