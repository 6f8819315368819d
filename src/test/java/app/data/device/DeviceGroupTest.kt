/*
 * Builds Light and Shade models from JSON and checks what LightGroup, ShadeGroup and
 * getDeviceGroup derive from them. Each value is averaged only over the members that report it and
 * is held as a whole percentage. Group controllers route to the same destination as single devices
 * but carry every member's id. getDeviceGroup keeps only online devices of the requested type and
 * gives null when fewer than two remain.
 */
package app.data.device

import app.R
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.data.model.device.getDeviceGroup
import app.data.model.device.types.light.Light
import app.data.model.device.types.light.LightGroup
import app.data.model.device.types.shade.Shade
import app.data.model.device.types.shade.ShadeGroup
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The group forms of the light and shade controllers: what they show for several devices, and when there is one. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeviceGroupTest {
    private val mapper = ObjectMapper()

    private fun light(json: String) = Light().apply { parse(mapper.readTree(json)) }
    private fun shade(json: String) = Shade().apply { parse(mapper.readTree(json)) }

    @Test
    fun lightGroupAveragesEachValueOverTheLightsThatHaveIt() {
        // The colour light is the only member with hue, saturation and colour temperature, so the
        // group takes those values from it unchanged.
        val colour = light("""{"deviceid":1,"online":true,"subtype":"color","on":true,"brightness":0.4,"hue":100,"saturation":0.2,"colortemperature":3000,"mincolortemperature":2000,"maxcolortemperature":6500}""")
        // Worked: brightness averages the colour and dimmable lights only, (40 + 61) / 2 = 50.5,
        // shown as 51; the binary light is left out.
        val dimmable = light("""{"deviceid":2,"online":true,"subtype":"dimmable","on":true,"brightness":0.61}""")
        val binary = light("""{"deviceid":3,"online":true,"on":false}""")
        val group = LightGroup(listOf(colour, dimmable, binary))

        // Binary lights have no brightness; hue, saturation and temperature come from the colour light only
        assertEquals(51, group.brightness)
        // Saturation 0.2 is held as the percentage 20.
        assertEquals(100 to 20, group.hue to group.saturation)
        assertEquals(3000, group.temperature)
        assertEquals(Light.SubType.Color, group.subType)
        // Two of the three lights are on, and the group reads as on.
        assertEquals(true, group.on)
        // The display text is the group's brightness as a percentage.
        assertEquals("51%", group.displayText)
        assertEquals(-1, group.vibrancy)
        assertEquals(R.id.lightController, group.controller.destination)
        // A group passes its ids in member order under deviceIDs, where a single device uses
        // deviceID.
        assertEquals(listOf(1L, 2L, 3L), group.controller.bundle.getLongArray("deviceIDs")!!.toList())
    }

    @Test
    fun shadeGroupAveragesTheShadesThatReportALevel() {
        // Levels come as the open fraction and are kept as the closed percentage
        val half = shade("""{"deviceid":4,"online":true,"open":1,"level":0.25,"tilt":0.4}""")
        // Worked: an open fraction of 0.25 is 75 % closed and 1.0 is 0 % closed; the shade without
        // a level is left out, so the group level is (75 + 0) / 2 = 37.5, rounded to 38.
        val open = shade("""{"deviceid":5,"online":true,"open":1,"level":1.0,"tilt":0.8}""")
        val noLevel = shade("""{"deviceid":6,"online":true,"open":0}""")
        val group = ShadeGroup(listOf(half, open, noLevel))

        assertEquals(38, group.level)
        // The text shows the open share, 100 − 38 = 62.
        assertEquals("62%", group.displayText)
        // Tilt averages 0.4 and 0.8 to 0.6, held as 60; the shade with no tilt is left out.
        assertEquals(60, group.tilt)
        assertEquals(1, group.open)
        // A group whose only shade is fully open shows the word Open rather than a percentage.
        assertEquals("Open", ShadeGroup(listOf(open)).displayText)
        assertEquals(R.id.shadeController, group.controller.destination)
    }

    @Test
    fun aGroupNeedsTwoOnlineLightsOrShades() {
        val on = light("""{"deviceid":1,"online":true,"subtype":"dimmable"}""")
        val alsoOn = light("""{"deviceid":2,"online":true,"subtype":"dimmable"}""")
        val offline = light("""{"deviceid":3,"online":false,"subtype":"dimmable"}""")
        val lights: List<Device> = listOf(on, alsoOn, offline)

        // The offline light is dropped, leaving the two online ones in their order.
        assertEquals(listOf(1L, 2L), (lights.getDeviceGroup(DeviceType.Light) as LightGroup).lights.map { it.id })
        // One online light is not enough for a group, so the result is null.
        assertNull(listOf<Device>(on, offline).getDeviceGroup(DeviceType.Light))
        // Asking for a type the list does not hold, or for no type at all, also gives null.
        assertNull(lights.getDeviceGroup(DeviceType.Fan))
        assertNull(lights.getDeviceGroup(null))
    }
}
