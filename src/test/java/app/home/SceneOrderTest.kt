package app.home

import android.os.Looper
import app.AppDriver
import app.data.Josh
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The order and visibility of the scenes on the scenes page, fed as the socket feeds the building: a
 * snapshot, then patches.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SceneOrderTest {
    private val mapper = ObjectMapper()
    private var seq = 0

    @Before
    fun loadMaple() {
        AppDriver.createApp()
        update(AppDriver.mapleState().put("stateseq", 0))
    }

    private fun update(message: ObjectNode) {
        Josh.building.handleMessage(message.put("action", "stateupdate"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun patch(section: String, patch: String) =
        update(mapper.createObjectNode().put("stateseq", ++seq).set(section, mapper.readTree(patch)))

    @Test
    fun scenesFollowTheServerOrderElseTheirNames() {
        val scenes = Josh.building.scenes
        scenes.visibleScenesLive.observeForever {}
        fun order() = scenes.getScenes().value!!.keys.toList()
        fun reorder(ids: List<Long>) {
            scenes.updateOrder(ids)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(301L, 302L), order())

        // No order: by name; the server's order again from its patch
        reorder(emptyList())
        assertEquals(listOf(302L, 301L), order())
        patch("buildingpatch", """[{"op":"replace","path":"/sceneorder","value":[301,302]}]""")
        assertEquals(listOf(301L, 302L), order())

        // A hidden scene stays off the scenes page; a scene the order leaves out is dropped
        patch("scenespatch", """[{"op":"replace","path":"/302/appvisibility","value":"hidden"}]""")
        assertEquals(listOf(301L), scenes.visibleScenesLive.value!!.map { it.value!!.id })
        reorder(listOf(301L))
        assertEquals(listOf(301L), order())
    }
}
