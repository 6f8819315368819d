/*
 * Walks the touchscreen from the home menu into screensaver settings, then checks the list from
 * the server, the download of a picked video, the saved font, size and timeout, and the preview.
 * Each picker choice clicks a button by its current text, then an item in the newest AlertDialog's
 * list, so every choice changes the label the next step waits for. Saved values are read straight
 * from settings.json in the app's files dir. The preview is checked through the PlayerView's
 * current media item and the clock's typeface.
 */
package app.settings

import android.graphics.Typeface
import android.view.View
import android.widget.TextClock
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.R
import app.data.Josh
import app.ui.activities.MainActivity
import app.utils.PrefManager
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import stubs.home.HomeServer
import java.io.File

/**
 * The touchscreen's screensaver settings (settings menu → settings → screensaver): the list
 * from the stand-in, a video picked and downloaded, font, size and timeout saved, and a preview.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "car")
class ScreenSaverSettingsTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    /**
     * Returns null when settings.json does not exist yet or lacks the key, so a settle on it keeps
     * waiting until the file is written.
     */
    private fun saved(activity: MainActivity, key: String): String? =
        File(activity.filesDir, "settings.json").takeIf { it.exists() }
            ?.let { ObjectMapper().readTree(it).get(key)?.asText() }

    /**
     * Relies on the click opening an AlertDialog that ShadowDialog records as the latest one. The
     * item is picked by position, so the index depends on the list's order: the font picker opened
     * from the label Modern, at item 3, leads to the label Robotic.
     */
    private fun choose(activity: MainActivity, button: String, index: Int) {
        AppDriver.click(activity.window.decorView, button)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, index.toLong())
    }

    @Test
    fun pickVideoFontSizeTimeoutAndPreview() {
        val activity = Touchscreen.launch(server)
        val root = activity.window.decorView
        AppDriver.tap(activity.findViewById(R.id.menu_button))
        AppDriver.awaitDestination(activity, "settingsMenu")
        AppDriver.click(root, activity.getString(R.string.settings))
        AppDriver.awaitDestination(activity, "appSettings")
        // The screen_saver entry contains its own view with id button, and that inner view is the
        // one tapped.
        AppDriver.tap(activity.findViewById<View>(R.id.screen_saver).findViewById(R.id.button))
        AppDriver.awaitDestination(activity, "screensaverSettings")
        // No screensaver while its settings are open
        assertFalse(Josh.getScreensaverEnabled())

        // Two of the stand-in's three screensavers are enabled; the built-in one is chosen at first
        val list = activity.findViewById<RecyclerView>(R.id.screensaver_rv)
        // Both conditions must hold together: two rows shown, and video id 1 in the preferences
        // before any pick.
        AppDriver.settle { list.childCount == 2 && PrefManager.getVideoId() == "1" }
        assertEquals("GET /screensavers", server.restCalls().last { it.contains("screensavers") })

        // The video one is downloaded to screensaver_download.mp4
        AppDriver.tap(list.getChildAt(1).findViewById(R.id.thumbnail))
        val download = File(activity.filesDir, "screensaver_download.mp4")
        // Waits for the preference change and for the file to reach exactly 4096 bytes; a partial
        // file fails the length check and keeps settle waiting.
        AppDriver.settle { PrefManager.getVideoId() == "2" && download.length() == 4096L }
        AppDriver.settle { list.getChildAt(1).findViewById<View>(R.id.selected_label).visibility == View.VISIBLE }

        choose(activity, "Modern", 3)
        AppDriver.settle { AppDriver.texts(root).contains("Robotic") }
        choose(activity, "SMALL", 1)
        AppDriver.settle { AppDriver.texts(root).contains("MEDIUM") }
        // Item 1 of the timeout picker leads to the label "After 5 minutes", and the timeout is
        // saved in milliseconds: 5 × 60 × 1000 = 300000.
        choose(activity, "After 1 minute", 1)
        AppDriver.settle { AppDriver.texts(root).contains("After 5 minutes") }
        // Labels show Robotic and MEDIUM, while settings.json holds the lower-case names orbitron
        // and medium.
        AppDriver.settle { saved(activity, "screenSaverFont") == "orbitron" && saved(activity, "screenSaverFontSize") == "medium" }
        assertEquals("300000", saved(activity, "screenSaverTimeout"))

        // Preview: the picked video in the chosen font
        AppDriver.click(root, activity.getString(R.string.preview))
        AppDriver.awaitDestination(activity, "screenSaver")
        // The player may be attached after navigation, so it is polled until it holds a media
        // item.
        AppDriver.settle { activity.findViewById<PlayerView>(R.id.video)?.player?.currentMediaItem != null }
        val video = activity.findViewById<PlayerView>(R.id.video).player!!.currentMediaItem!!.localConfiguration!!.uri
        // The preview's media item is the server's media URL, not the path of the downloaded file.
        assertEquals(server.restBaseUrl() + "media/harbor.mp4", video.toString())
        val orbitron: Typeface = ResourcesCompat.getFont(activity, R.font.screensaver_orbitron)!!
        assertEquals(orbitron, activity.findViewById<TextClock>(R.id.clock).typeface)

        // Tapping the server name ends the preview and returns to the settings screen.
        AppDriver.tap(activity.findViewById(R.id.server_name))
        AppDriver.awaitDestination(activity, "screensaverSettings")
    }
}
