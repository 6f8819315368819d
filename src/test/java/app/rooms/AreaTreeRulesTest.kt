/*
 * Builds the app, feeds it the Maple House state and checks AreaSelectorViewModel directly, with
 * no screen. tree flattens a node list into names with children in brackets, so a whole tree
 * compares as one string. current observes a LiveData and drains the main looper so its value is
 * set. Room mode yields the whole tree, structure-only keeps the top level, and Light device mode
 * keeps only areas holding a light.
 */
package app.rooms

import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.LiveData
import app.AppDriver
import app.data.Josh
import app.data.model.Room
import app.data.model.device.DeviceType
import app.ui.fragments.AreaSelectMode
import app.ui.fragments.AreaSelector
import app.ui.views.treeview.TreeNode
import app.vm.AreaSelectorViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The rules under the area picker: its area tree in its room, structure and devices modes, and the device checks. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AreaTreeRulesTest {

    @Before
    fun building() {
        AppDriver.createApp()
        AppDriver.feed(AppDriver.mapleState())
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A LiveData may compute its value only while observed, so an empty observer is attached
     * before draining; value!! fails the test if nothing arrived.
     */
    private fun <T> LiveData<T>.current(): T {
        observeForever {}
        idle()
        return value!!
    }

    private fun tree(nodes: List<TreeNode>): String = nodes.joinToString(", ") { node ->
        (node.value as Room).name + if (node.children.isEmpty()) "" else "(" + tree(node.children) + ")"
    }

    private fun picker(args: Bundle) = AreaSelectorViewModel(args)

    @Test
    fun treeFollowsThePickersMode() {
        val rooms = picker(AreaSelector.Builder().setAreaSelectMode(AreaSelectMode.ROOM_SELECT).buildBundle())
        assertEquals("Maple House(Ground Floor(Kitchen, Living Room), Upstairs(Bedroom))", tree(rooms.areaTreeLive.current()))

        val structures = picker(AreaSelector.Builder().setStructureOnly().setAreaSelectMode(AreaSelectMode.ROOM_SELECT).buildBundle())
        assertEquals("Maple House", tree(structures.areaTreeLive.current()))

        // Devices mode: only areas holding a light, and the checks start from the given selection
        val lights = picker(AreaSelector.Builder().setDeviceSelectorMode(DeviceType.Light, listOf(101L)).buildBundle())
        assertEquals("Maple House(Ground Floor(Living Room), Upstairs(Bedroom))", tree(lights.areaTreeLive.current()))
        assertEquals(listOf(101L to true, 102L to false, 103L to false), lights.allDevicesSelectedLive.current().sortedBy { it.first })
        // Checking all, then unchecking 102, leaves 101 and 103 checked: 101 started true, 103 is
        // set by the select-all, and 102 is cleared again.
        lights.updateAllDevicesSelected(true)
        idle()
        lights.removeSelectedID(102L)
        idle()
        assertEquals(listOf(101L to true, 102L to false, 103L to true), lights.selectedDevicesList.sortedBy { it.first })
    }
}
