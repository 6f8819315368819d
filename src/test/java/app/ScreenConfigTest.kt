/*
 * Unit tests ScreenConfig's parse and setSceneIDs without any Android runtime; parse reads a
 * Jackson tree along with a room id passed to it. The tests pin down four behaviours. An empty
 * object yields the defaults, and an unknown defaultView falls back to area. A null list stays
 * null while a list keeps its ids as longs. setSceneIDs writes only to the scene view's list.
 */
package app

import app.data.model.device.types.minime.ScreenConfig
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** The touchscreen's screen config as the building stores it. */
class ScreenConfigTest {
    /**
     * Each call builds a fresh config and parses into it; 12 is the room id handed to parse, which
     * roomID then reports.
     */
    private fun parse(json: String) = ScreenConfig().apply { parse(ObjectMapper().readTree(json), 12) }

    @Test
    fun anEmptyConfigOpensTheRoomUnlockedWithEverythingInIt() {
        val config = parse("{}")
        assertEquals("area", config.defaultView)
        assertEquals(12, config.roomID)
        assertFalse(config.lockToDefault)
        assertEquals("", config.pin)
        assertNull(config.areaViewDevices)
        assertNull(config.areaViewScenes)
        assertNull(config.sceneViewScenes)
    }

    @Test
    fun anUnknownDefaultViewFallsBackToTheRoom() {
        // Only known view names are kept: weather is not one and becomes area, while scene stays.
        assertEquals("area", parse("""{"defaultView": "weather"}""").defaultView)
        assertEquals("scene", parse("""{"defaultView": "scene"}""").defaultView)
    }

    @Test
    fun aNullListMeansAllAndAListKeepsItsIds() {
        val config = parse("""{"defaultView": "scene", "lockToDefault": true, "pin": "1234", "areaViewDevices": null, "sceneViewScenes": [301], "areaViewScenes": [-1]}""")
        assertNull(config.areaViewDevices)
        assertEquals(listOf(301L), config.sceneViewScenes)
        // An entry of -1 is kept as it is, not dropped.
        assertEquals(listOf(-1L), config.areaViewScenes)
        assertEquals(true, config.lockToDefault)
    }

    @Test
    fun chosenScenesGoToTheListOfTheDefaultView() {
        val config = ScreenConfig()
        config.defaultView = "scene"
        config.setSceneIDs(listOf(301))
        assertEquals(listOf(301L), config.sceneViewScenes)
        assertNull(config.areaViewScenes)

        // With the default view set to home, setSceneIDs leaves both lists as they were.
        config.defaultView = "home"
        config.setSceneIDs(listOf(302))
        assertEquals(listOf(301L), config.sceneViewScenes)
        assertNull(config.areaViewScenes)
    }
}
