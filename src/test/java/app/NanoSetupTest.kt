/*
 * Drives the Nano branch of the device setup wizard by checking only the HomeServer's socket
 * messages, each waited for by action for up to 5 s. The wizard sends them in a fixed order. The
 * list asks for unlicensed devices, choosing one sends joinserver with its MAC address, and
 * choosing a room sends movedevice. Choosing an audio source and continuing sends setAudioPlayer.
 */
package app

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlertDialog
import stubs.home.HomeServer

/**
 * Nano setup: the building lists its unlicensed Nano, the wizard joins it to the building, places
 * it in a room and gives it an audio output.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NanoSetupTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun installerJoinsAnUnlicensedNanoToTheBuilding() {
        val wizard = AppDriver.openDeviceSetupWizard(server.restBaseUrl(), server.installerEmail(), server.installerPassword())
        val screen = wizard.window.decorView
        AppDriver.click(screen, wizard.getString(R.string.device_josh_nano))
        AppDriver.awaitScreen(wizard, "nanoDeviceList")
        // The Nano list must ask the server only for unlicensed devices.
        assertEquals("unlicensed", server.awaitMessage("getjoshdevices", 5000).path("filter").asText())

        AppDriver.settle { AppDriver.texts(screen).contains("A0:B1:C2:D3:E4:F5") }
        AppDriver.click(screen, "A0:B1:C2:D3:E4:F5")
        AppDriver.awaitScreen(wizard, "deviceSetup")
        // The join must carry the same MAC address the list showed.
        assertEquals("A0:B1:C2:D3:E4:F5", server.awaitMessage("joinserver", 5000).path("macaddress").asText())

        // The joined Nano has no room yet: the installer places it
        AppDriver.awaitScreen(wizard, "areaSelection", clock = true)
        AppDriver.click(screen, "Bench Room")
        AppDriver.awaitScreen(wizard, "nanoAudioOutput")
        val moved = server.awaitMessage("movedevice", 5000)
        // movedevice must carry the id of the room that was clicked.
        assertEquals(11, moved.path("roomid").asInt())

        // The source picker needs the list of audio players, so the test waits until the wizard
        // has asked for it before opening the picker.
        AppDriver.settle { server.received().any { it.path("action").asText() == "micro-voiceOfDog-getAudioPlayers" } }
        AppDriver.click(screen, wizard.getString(R.string.select_source))
        // Picking the first item of the source dialog must put Bench Speaker on the screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        AppDriver.settle { AppDriver.texts(screen).contains("Bench Speaker") }
        AppDriver.click(screen, wizard.getString(R.string.continue_txt))
        val output = server.awaitMessage("micro-voiceOfDog-setAudioPlayer", 5000)
        // The chosen player's device id is what gets sent.
        assertEquals(701, output.path("deviceID").asInt())

        AppDriver.awaitScreen(wizard, "setupComplete")
        // The screen texts serve as the assertion message, so a failure shows what was on screen.
        assertTrue(AppDriver.texts(screen).toString(), AppDriver.texts(screen).contains("Nano is set up."))
    }
}
