/*
 * Drives the quick actions of the shade, fireplace and speaker tiles in a room's device list
 * against a HomeServer. It reaches that list by tapping the Living Room tile on the dashboard. For
 * each device it then taps the tile's control, checks the message the server received, and waits
 * for the tile to show the new state. Before each tap the received messages are cleared, so the
 * awaited message comes from that tap.
 */
package app.home

import androidx.appcompat.widget.SwitchCompat
import app.AppDriver
import app.R
import app.ui.fragments.DeviceList
import app.ui.fragments.homescreen.UserDashboardPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** The quick actions of other device tiles, in a room's list: shade, fireplace, music. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp")
class TileActionsTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun shadeFireplaceAndMusicTilesActOnTheirDevices() {
        val activity = AppDriver.openHome(server)
        AppDriver.openTab(activity, activity.getString(R.string.main_dashboards))
        val dashboard = AppDriver.fragmentView(activity, UserDashboardPage::class.java)
        AppDriver.settle { AppDriver.tileTitles(dashboard).contains("Living Room") }
        // Tapping the room tile's control navigates to the deviceList destination, which is
        // awaited before that fragment is looked up.
        AppDriver.tap(AppDriver.tileControl(dashboard, "Living Room"))
        AppDriver.awaitDestination(activity, "deviceList")
        val list = AppDriver.fragmentView(activity, DeviceList::class.java)
        AppDriver.settle { AppDriver.tileTitles(list).containsAll(listOf("Window Shade", "Fireplace", "Living Speaker")) }

        // The open shade's switch closes it
        server.clearReceived()
        val shadeSwitch = AppDriver.tileControl(list, "Window Shade")
        AppDriver.tap(shadeSwitch)
        val close = server.awaitMessage("setdevice", 5000)
        // Each field is read through path and asText, so a missing field compares as an empty
        // string instead of failing on null. Closing the shade means device 104, field open, value
        // 0.
        assertEquals(listOf("104", "open", "0"), listOf("deviceset", "field", "value").map { close.path(it).asText() })
        // Redrawn from the stand-in's patch
        AppDriver.settle { AppDriver.tileControl(list, "Window Shade").let { it !== shadeSwitch && !(it as SwitchCompat).isChecked } }

        // The fireplace's switch lights it
        server.clearReceived()
        // Waiting for OFF first means the tap is known to turn the fireplace on, which is why on=1
        // is expected.
        AppDriver.awaitEquals("OFF") { AppDriver.tileSubtitle(list, "Fireplace") }
        AppDriver.tap(AppDriver.tileControl(list, "Fireplace"))
        val fire = server.awaitMessage("setdevice", 5000)
        assertEquals(listOf("108", "on", "1"), listOf("deviceset", "field", "value").map { fire.path(it).asText() })
        AppDriver.settle { AppDriver.tileSubtitle(list, "Fireplace") == "ON" }

        // The paused speaker plays; redrawn on the stand-in's patch, its button then pauses it
        server.clearReceived()
        val play = AppDriver.tileControl(list, "Living Speaker")
        AppDriver.tap(play)
        val playing = server.awaitMessage("distributedAV-remoteControl-sendPlaybackCommand", 5000)
        assertEquals(listOf("playing", "201"), listOf("command", "targetID").map { playing.path(it).asText() })
        // Waiting for a new control instance ensures the next tap hits the rebound button that
        // reflects playing; only then is paused expected.
        AppDriver.settle { AppDriver.tileControl(list, "Living Speaker") !== play }
        server.clearReceived()
        AppDriver.tap(AppDriver.tileControl(list, "Living Speaker"))
        assertEquals("paused", server.awaitMessage("distributedAV-remoteControl-sendPlaybackCommand", 5000).path("command").asText())
    }
}
