/*
 * Runs the micro branch of the device setup wizard with a SetupDevice that is named as a micro and
 * on ethernet. The device is announced while the network-type screen is open. The wizard reads its
 * config and counts it under Ethernet. Choosing Ethernet and continuing past the plug-in screen
 * leads to the micro list. There, pinging and opening the device must send a setup body that
 * carries the ethernet network type.
 */
package app

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer
import stubs.home.SetupDevice

/**
 * Micro setup: network type, then the plug-in step, then the list of micros found on the network;
 * the chosen one gets the setup.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MicroSetupTest {
    private val server = HomeServer()
    private val device = SetupDevice("micro_0a_1b_2c_3d_4e_5f", "ethernet")

    @Before
    fun start() {
        server.start()
        device.start()
    }

    @After
    fun stop() {
        device.stop()
        server.stop()
    }

    @Test
    fun aMicroOnEthernetIsFoundAfterThePlugInStep() {
        val wizard = AppDriver.openDeviceSetupWizard(server.restBaseUrl(), server.installerEmail(), server.installerPassword())
        val screen = wizard.window.decorView
        AppDriver.click(screen, wizard.getString(R.string.device_josh_micro))
        AppDriver.awaitScreen(wizard, "microDeviceNetworkType")

        // A micro found on ethernet shows on the ethernet choice
        AppDriver.announceDevice(wizard, "_josh-setup._tcp.", SetupDevice.PORT)
        // The wizard reads the device's config before counting it under a network type.
        AppDriver.settle { device.calls().contains("GET /api/config") }
        // The ethernet tag must be shown and read 1, for the one micro found on ethernet.
        AppDriver.settle { wizard.findViewById<android.widget.TextView>(R.id.ethernet_tag).let { it.isShown && it.text.toString() == "1" } }
        AppDriver.click(screen, "Ethernet")
        AppDriver.awaitScreen(wizard, "microPlugin")
        AppDriver.click(screen, wizard.getString(R.string.continue_txt))
        AppDriver.awaitScreen(wizard, "setupJoshMicroList")

        AppDriver.settle { AppDriver.texts(screen).contains("micro0a1b2c3d4e5f") }
        // The list's action button starts pinging the devices, which the SetupDevice records.
        AppDriver.tap(wizard.findViewById(R.id.action_btn))
        AppDriver.settle { device.pinging() }
        AppDriver.click(screen, "micro0a1b2c3d4e5f")
        AppDriver.awaitScreen(wizard, "deviceSetup")
        AppDriver.settle { device.setupBody() != null }
        // The network type chosen in the wizard is the one the device receives.
        assertEquals("ethernet", device.setupBody().path("networktype").asText())
    }
}
