/*
 * Drives the device setup wizard end to end against a HomeServer and a SetupDevice, both started
 * before each test and stopped after it, with the device stopped first. The test gives the wizard
 * a Wi-Fi network through Robolectric's ConnectivityManager shadow and announces the device by
 * service discovery. It then checks what the SetupDevice recorded: whether it was pinged, the
 * setup body it received and the status requests it answered. Each step waits with
 * AppDriver.settle or awaitScreen before the next, because the wizard reacts asynchronously.
 */
package app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.utils.WifiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import stubs.home.HomeServer
import stubs.home.SetupDevice

/**
 * An installer enrols a core from the settings menu: the wizard names the Wi-Fi network,
 * finds the core on it, pings it, sends it the setup and follows its status to the end.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeviceSetupTest {
    private val server = HomeServer()
    /**
     * The wizard later lists this device as a0b1c2d3e4f5, which is this name with the prefix and
     * underscores dropped; the test waits for that text and clicks it.
     */
    private val device = SetupDevice("core_a0_b1_c2_d3_e4_f5", "ethernet")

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
    fun installerEnrolsACoreFoundOnTheNetwork() {
        val wizard = AppDriver.openDeviceSetupWizard(server.restBaseUrl(), server.installerEmail(), server.installerPassword())
        val screen = wizard.window.decorView
        // The wizard names the Wi-Fi network Android reports
        val connectivity = shadowOf(wizard.getSystemService(ConnectivityManager::class.java))
        // The WifiInfo carries the SSID and is set as the transport info of Wi-Fi capabilities, so
        // a callback that receives the capabilities can read the network name from them.
        val wifi = ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Workshop Net") }
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).setTransportInfo(wifi)
        }
        // Only callbacks whose class name starts with WifiClient's get the change, which also
        // takes in nested and anonymous classes declared inside it. The network passed is a shadow
        // network with id 1.
        connectivity.networkCallbacks.filter { it.javaClass.name.startsWith(WifiClient::class.java.name) }
            .forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), capabilities) }
        AppDriver.settle { AppDriver.texts(screen).contains("Workshop Net") }

        AppDriver.click(screen, wizard.getString(R.string.device_josh_core))
        AppDriver.awaitScreen(wizard, "coreOneDeviceList")

        // The wizard finds the core only through this announcement of the core setup service at
        // SetupDevice.PORT; the list stays empty until it is made.
        AppDriver.announceDevice(wizard, "_josh-core-setup._tcp.", SetupDevice.PORT)
        AppDriver.settle { AppDriver.texts(screen).contains("a0b1c2d3e4f5") }
        AppDriver.click(screen, wizard.getString(R.string.ping))
        // Ping must both reach the device and turn the button's label into Stop before the test
        // goes on.
        AppDriver.settle { device.pinging() && AppDriver.texts(screen).contains(wizard.getString(R.string.stop)) }

        AppDriver.click(screen, "a0b1c2d3e4f5")
        AppDriver.awaitScreen(wizard, "deviceSetup")
        // Opening the device is expected to end the ping before the setup body is sent, so the
        // test waits for both conditions together.
        AppDriver.settle { !device.pinging() && device.setupBody() != null }
        assertEquals("home-0003", device.setupBody().path("licensekey").asText())
        // The building's core is the primary: this one becomes the secondary
        assertEquals("secondary", device.setupBody().path("haconfig").asText())

        // The complete screen follows the status polling, and the count of at least two status
        // GETs below checks that polling.
        AppDriver.awaitScreen(wizard, "setupComplete", clock = true)
        assertTrue(device.calls().count { it == "GET /api/v1/status" } >= 2)
        AppDriver.click(screen, wizard.getString(R.string.done))
        // Done must close the wizard activity.
        assertTrue(wizard.isFinishing)
    }
}
