/*
 * Checks, without any screen, which navigation destination and arguments each device type's
 * controller gives. Each device is built from bare JSON through parse, so only the fields given
 * here (deviceid, online, roottype, subtype) decide the route: the type's own controller, the
 * switch controller or the offline one. Light groups are checked the same way, from the lights
 * they are made of.
 */
package app.data.device

import app.R
import app.data.model.device.Device
import app.data.model.device.types.Fan
import app.data.model.device.types.Fireplace
import app.data.model.device.types.Garage
import app.data.model.device.types.Keypad
import app.data.model.device.types.Lock
import app.data.model.device.types.Switch
import app.data.model.device.types.Thermostat
import app.data.model.device.types.light.Light
import app.data.model.device.types.light.LightGroup
import app.data.model.device.types.shade.Shade
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Which controller a device opens: its own, the on/off one for switch-type devices, the offline one once it is offline. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ControllerRoutingTest {
    private val mapper = ObjectMapper()

    /**
     * Parses into the receiver and returns it, so a device can be built and parsed in one
     * expression.
     */
    private fun <T : Device> T.parsed(json: String) = apply { parse(mapper.readTree(json)) }

    /**
     * Every device parsed here has deviceid 7, which the bundle check below expects.
     */
    private fun destination(device: Device, online: Boolean, rootType: String = "") =
        device.parsed("""{"deviceid":7,"online":$online,"roottype":"$rootType"}""").controller.destination

    @Test
    fun eachTypeOpensItsControllerAndTheOfflineOneWhenOffline() {
        // Lock, Garage and Fireplace share the switch controller with Switch.
        val controllers = mapOf(
            Light() to R.id.lightController, Shade() to R.id.shadeController, Switch() to R.id.switchController,
            Lock() to R.id.switchController, Garage() to R.id.switchController, Fireplace() to R.id.switchController,
            Fan() to R.id.fanController, Thermostat() to R.id.thermostatController, Keypad() to R.id.keypadController
        )
        // Each instance is parsed online, then offline; the bundle is read after both parses, and
        // deviceid is 7 in each.
        controllers.forEach { (device, controller) ->
            val type = device.javaClass.simpleName
            assertEquals(type, controller, destination(device, true))
            assertEquals(type, R.id.offlineController, destination(device, false))
            // A single device passes its id as a long under deviceID.
            assertEquals(type, 7L, device.controller.bundle.getLong("deviceID"))
        }
    }

    @Test
    fun switchTypeLightsAndFansOpenTheOnOffController() {
        assertEquals(R.id.switchController, destination(Light(), true, "switch"))
        assertEquals(R.id.switchController, destination(Fan(), true, "switch"))
        // Being offline outweighs the switch roottype.
        assertEquals(R.id.offlineController, destination(Light(), false, "switch"))

        // A group of switch-type lights too; one dimmable light among them gives the light controller
        val relay = { id: Int -> Light().parsed("""{"deviceid":$id,"online":true,"roottype":"switch"}""") }
        // A group of two switch-type lights still routes to the switch controller.
        assertEquals(R.id.switchController, LightGroup(listOf(relay(1), relay(2))).controller.destination)
        val dimmer = Light().parsed("""{"deviceid":3,"online":true,"subtype":"dimmable"}""")
        // Replacing one of those lights with a dimmable one moves the group to the light
        // controller.
        assertEquals(R.id.lightController, LightGroup(listOf(relay(1), dimmer)).controller.destination)
    }
}
