/*
 * Drives SetupStatusViewModel directly, with no wizard screens, against a SetupDevice on Wi-Fi.
 * The view model is built on a SharedDeviceSetupViewModel and a JoshDeviceConfig that points at
 * SetupDevice.HOST, and observers record each setup state and each device status step. After
 * startDeviceSetup, the test advances the main looper one second at a time until the last state is
 * Complete. It then checks the order of states, the final step and the calls the device saw.
 */
package app

import android.os.Looper
import app.data.model.DeviceConfig
import app.data.model.JoshDeviceType
import app.utils.NsdClient
import app.vm.DeviceSetupState
import app.vm.SetupStatusViewModel
import app.vm.SharedDeviceSetupViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.SetupDevice
import java.time.Duration

/** The states of a device setup: one start, the device's status followed to its end, then complete. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SetupStatusTest {
    private val device = SetupDevice("one_a0_b1_c2_d3_e4_f5", "wifi")

    @Before
    fun start() = device.start()

    @After
    fun stop() = device.stop()

    @Test
    fun aDeviceTakingTheSetupGoesThroughItsStatusToComplete() {
        val app = AppDriver.createApp()
        val shared = SharedDeviceSetupViewModel(JoshDeviceType.JOSH_ONE, NsdClient(app))
        val config = DeviceConfig.JoshDeviceConfig(JoshDeviceType.JOSH_ONE, "one_a0_b1_c2_d3_e4_f5", SetupDevice.HOST, "v1", "wifi")
        val status = SetupStatusViewModel(shared, config)
        val states = mutableListOf<DeviceSetupState>()
        // observeForever needs no lifecycle, and LiveData hands the observer its current value at
        // once, which is why Standby is recorded first.
        status.setupState.observeForever { states.add(it) }
        val steps = mutableListOf<String>()
        status.deviceStatus.observeForever { steps.add(it.setupStatus) }

        status.startDeviceSetup()
        AppDriver.settle(30000) {
            // Each idle runs one second of delayed work, such as the next status request.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            states.last() is DeviceSetupState.Complete
        }

        // (Answers to status requests still under way may repeat the last two)
        assertEquals(listOf(DeviceSetupState.Standby, DeviceSetupState.Started, DeviceSetupState.PollingDevice,
            DeviceSetupState.Complete(null)), states.distinct())
        assertEquals("complete", steps.last())
        assertTrue(device.calls().count { it == "GET /api/v1/status" } >= 2)
        // Exactly one setup POST is allowed: the setup starts once, however long the polling runs.
        assertEquals(1, device.calls().count { it == "POST /api/v1/setup" })
        // The network type in the config reaches the device in the setup body.
        assertEquals("wifi", device.setupBody().path("networktype").asText())
    }
}
