package app.av

import app.AppDriver
import app.data.Josh
import app.data.model.device.types.Video
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** A TV's lists from the building state: sources named after their devices, its apps, the buttons and layout it knows. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class VideoSourcesTest {
    @Test
    fun sourcesAppsButtonsAndLayout() {
        AppDriver.createApp()
        val state = AppDriver.mapleState()
        val tv = state["capabilityDevices"]["202"] as ObjectNode
        (tv["routeDst"]["dstAvailableSrcs"] as ArrayNode).add(999)
        (tv["buttons"]["supportedButtons"] as ArrayNode).add("Teleport")
        (tv["routeSrc"] as ObjectNode).put("buttonLayout", "hologram")
        AppDriver.feed(state)

        val video = Josh.building.devices.fetchDevice(202)!!.value as Video
        // A source the building does not know keeps its place, without a name
        assertEquals(listOf(Video.Source(116, "Streaming Box"), Video.Source(999, "")), video.sources)
        assertEquals(listOf("News", "Movies"), video.apps.map { it.name })
        assertEquals(11, video.controls.size)
        assertEquals(Video.ButtonLayout.Empty, video.layout)
    }
}
