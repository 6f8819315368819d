/*
 * Keeps the app's user preferences as LiveData values and atomic flags and stores them in a JSON
 * file. On construction, the hardware-specific timeout is applied first, then any values found in
 * the file replace the defaults. Each setter posts or sets its value and then calls save. Save
 * queues a runnable on the main looper that copies every current value into a map and writes the
 * whole map to the file as JSON.
 */
package app.data.model

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import app.ui.fragments.settings.screensaver_settings.FontOption
import app.ui.fragments.settings.screensaver_settings.FontSize
import app.ui.fragments.settings.screensaver_settings.toFontOption
import app.ui.fragments.settings.screensaver_settings.toFontSize
import app.utils.Constants
import app.utils.FileHandler
import app.utils.JoshLogger

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

import java.util.concurrent.atomic.AtomicBoolean

// Settings are written to file from the main looper
class Settings {
  /**
   * The same name is used by load, save and remove, so all three act on one file.
   */
  private val settingsFileName = "settings.json"

  // Public
  val screenSaverTimeout: MutableLiveData<Long> = MutableLiveData(10 * 60 * 1000L)
  val screenSaverFont: MutableLiveData<FontOption> = MutableLiveData(FontOption.LATO)
  val screenSaverFontSize: MutableLiveData<FontSize> = MutableLiveData(FontSize.SMALL)
  val micButtonEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
  val textEntryEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
  val defaultBackground: MutableLiveData<Boolean> = MutableLiveData(false)
  val hapticsEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
  /**
   * A plain atomic flag rather than LiveData, so it is read directly through its getter and cannot
   * be observed; only updateShowSceneDialog or a saved value changes it from true.
   */
  private val showSceneDialog: AtomicBoolean = AtomicBoolean(true)

  // Josh-state controlled settings
  private val emulateJoshTouchScreen: AtomicBoolean = AtomicBoolean(false)

  /**
   * The touchscreen timeout is set before load, so a timeout stored in the file still overrides
   * the one-minute value.
   */
  init {
    // Faster screensaver timeout for Josh Hardware
    if (Constants.isTouchscreenHardware()) setScreenSaverTimeout(60 * 1000L)

    // Load settings from file
    load()
  }

  // Settings Modifiers
  fun setScreenSaverTimeout(timeout: Long) { screenSaverTimeout.postValue(timeout); save() }
  fun setScreenSaverFont(font: FontOption) { screenSaverFont.postValue(font); save() }
  fun setScreenSaverFontSize(fontSize: FontSize) { screenSaverFontSize.postValue(fontSize); save() }
  fun setMicButtonEnabled(enabled: Boolean) { micButtonEnabled.postValue(enabled); save() }
  fun setTextEntryEnabled(enabled: Boolean) { textEntryEnabled.postValue(enabled); save() }
  fun setDefaultBackground(enabled: Boolean) { defaultBackground.postValue(enabled); save() }
  fun setHapticsEnabled(enabled: Boolean) { hapticsEnabled.postValue(enabled); save() }

  // Josh-state controlled settings
  fun getShowSceneDialog(): Boolean { return showSceneDialog.get() }
  /**
   * Only ever sets the flag to false, so once saved the scene dialog stays off across restarts.
   */
  fun updateShowSceneDialog() {
    showSceneDialog.set(false)
    save()
  }
  fun getEmulateJoshTouchScreen(): Boolean { return emulateJoshTouchScreen.get() }
  fun setEmulateJoshTouchScreen(enabled: Boolean) {
    emulateJoshTouchScreen.set(enabled)
    save()
  }

  /**
   * A missing file or a null JSON document returns early and leaves every default in place; any
   * parse exception is caught and logged with the same result.
   */
  private fun load() {
    try {
      // Get Settings values from file
      val settingsJSONString = FileHandler.readFile(settingsFileName) ?: return
      JoshLogger.i("REPOSITORY", "Loaded App Settings: $settingsJSONString")

      // Apply local settings values to update
      val settingsJSON: JsonNode = ObjectMapper().readerFor(JsonNode::class.java)
        .readValue<JsonNode?>(settingsJSONString) ?: return
      val timeout = settingsJSON.get("screenSaverTimeout")?.asLong()
      // Save writes the enum name in lowercase, and this reads that text back through
      // toFontOption.
      val font = settingsJSON.get("screenSaverFont")?.asText()?.toFontOption
      val fontSize = settingsJSON.get("screenSaverFontSize")?.asText()?.toFontSize
      val micButton = settingsJSON.get("micButtonEnabled")?.asBoolean()
      val textInput = settingsJSON.get("textEntryEnabled")?.asBoolean()
      val defaultBackground = settingsJSON.get("defaultBackground")?.asBoolean()
      val haptics = settingsJSON.get("hapticsEnabled")?.asBoolean()
      val sceneDialog = settingsJSON.get("showSceneDialog")?.asBoolean()

      // Josh-state controlled settings
      val touchscreenEmulation = settingsJSON.get("emulateJoshTouchScreen")?.asBoolean()

      // Update Settings Values
      timeout?.let { screenSaverTimeout.postValue(it) }
      // Each key is optional on its own, so a file without a key leaves that setting at its
      // current value.
      font?.let { screenSaverFont.postValue(it) }
      fontSize?.let { screenSaverFontSize.postValue(it) }
      micButton?.let { micButtonEnabled.postValue(it) }
      textInput?.let { textEntryEnabled.postValue(it) }
      defaultBackground?.let { this.defaultBackground.postValue(it) }
      haptics?.let { hapticsEnabled.postValue(it) }
      // The atomic flags change at once, while the posted LiveData values are applied later on the
      // main looper.
      sceneDialog?.let { showSceneDialog.set(it) }

      // Josh-state controlled settings
      touchscreenEmulation?.let { emulateJoshTouchScreen.set(it) }
    } catch (e: Exception) {
      JoshLogger.e("REPOSITORY", "loadSettings exception: $e")
    }
  }

  private fun save() {
    // A LinkedHashMap keeps insertion order, so the JSON keys come out in the order they are put
    // below.
    val settingsHashMap = LinkedHashMap<String, Any?>()

    // Put all settings values in hashmap to write to file
    Handler(Looper.getMainLooper()).post {
      // Values are read when the runnable runs on the main looper, not when save is called, so
      // several quick setter calls each write the latest state of all settings.
      settingsHashMap["screenSaverTimeout"] = screenSaverTimeout.value
      settingsHashMap["screenSaverFont"] = screenSaverFont.value?.name?.lowercase()
      settingsHashMap["screenSaverFontSize"] = screenSaverFontSize.value?.name?.lowercase()
      settingsHashMap["micButtonEnabled"] = micButtonEnabled.value
      settingsHashMap["textEntryEnabled"] = textEntryEnabled.value
      settingsHashMap["defaultBackground"] = defaultBackground.value
      settingsHashMap["hapticsEnabled"] = hapticsEnabled.value
      settingsHashMap["showSceneDialog"] = getShowSceneDialog()
      settingsHashMap["emulateJoshTouchScreen"] = getEmulateJoshTouchScreen()

      // Write settings to file
      val settingsJSON = ObjectMapper().writeValueAsString(settingsHashMap)
      FileHandler.writeFile(settingsFileName, settingsJSON, true)

      JoshLogger.i("REPOSITORY", "Saved App Settings: $settingsJSON")
    }
  }

  /**
   * Only deletes the file; the in-memory values stay as they are, and the next setter call writes
   * the file again.
   */
  fun remove() {
    FileHandler.removeFile(settingsFileName)
  }
}
