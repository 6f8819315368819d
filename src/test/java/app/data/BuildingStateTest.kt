/*
 * Feeds messages straight to the building model's handleMessage with no server: a full snapshot
 * made from the app's fixture state at stateseq 0, then numbered patches of devices and
 * dashboards. After each message light 101 is read back from the shared model, where a brightness
 * sent as a fraction is held as a whole percentage.
 */
package app.data

import app.AppDriver
import app.data.model.device.types.light.Light
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The building model as the socket feeds it: a full snapshot (stateseq 0), then devices and dashboards patches. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class BuildingStateTest {
    private val mapper = ObjectMapper()

    @Before
    fun deviceId() {
        // The application is created before each test, ahead of any use of the building model.
        AppDriver.createApp()
    }

    private fun fixtureState(): ObjectNode = AppDriver.mapleState()

    private fun light(id: Long) = Josh.building.devices.fetchDevice(id)?.value as Light

    @Test
    fun snapshotThenDevicesPatch() {
        // The fixture state becomes a snapshot by adding the stateupdate action and stateseq 0.
        val snapshot = fixtureState().put("action", "stateupdate").put("stateseq", 0)
        Josh.building.handleMessage(snapshot)
        assertEquals(75, light(101).brightness)

        val patch = mapper.readTree(
            """{"action":"stateupdate","stateseq":1,
               "devicespatch":[{"op":"replace","path":"/101/brightness","value":0.25}]}"""
        )
        Josh.building.handleMessage(patch)
        // Worked: brightness 0.25 in the patch reads back as 25.
        assertEquals(25, light(101).brightness)

        // A patch that removes a device or a dashboard still applies the changes after the removal
        Josh.building.handleMessage(mapper.readTree(
            """{"action":"stateupdate","stateseq":2,
               "devicespatch":[{"op":"remove","path":"/105"},{"op":"replace","path":"/101/brightness","value":0.5}],
               "dashboardspatch":[{"op":"remove","path":"/1"},
                 {"op":"add","path":"/2","value":{"dashboardid":2,"name":"Kitchen","pinorder":[1],"pins":{"1":{"type":"device","contains":101}}}}]}"""
        ))
        // The replace follows the removal of device 105 in the same list and still applies: 0.5
        // reads back as 50.
        assertEquals(50, light(101).brightness)
        // Dashboard 1 is removed and 2 added in one patch, so only dashboard 2, named Kitchen,
        // should remain.
        AppDriver.awaitEquals(mapOf(2L to "Kitchen"), 5000) {
            Josh.building.dashboards.getDashboards().value?.mapValues { it.value.value?.name }
        }
    }
}
