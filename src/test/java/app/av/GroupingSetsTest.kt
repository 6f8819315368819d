/*
 * Loads a fixture home state into Josh.building as a state update and reads speaker 201 back as
 * Audio. Between loads the test edits that speaker's routing, to see how its grouped name and its
 * list of ungrouped outputs change. load() sends a copy each time, so the edits stay in the base
 * state and add up across loads.
 */
package app.av

import app.AppDriver
import app.data.Josh
import app.data.model.device.types.Audio
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** A speaker's group: its ungrouped outputs, and a name that counts the members it addresses (not the implicit ones). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class GroupingSetsTest {
    @Test
    fun groupedNameAndUngroupedOutputs() {
        AppDriver.createApp()
        val state = AppDriver.mapleState()
        // route is a node inside state, not a copy, so each putArray below changes what later
        // loads send.
        val route = state["capabilityDevices"]["201"]["routeDst"] as ObjectNode
        fun load(): Audio {
            // The deep copy keeps the added action and stateseq out of state, so each load is
            // built from the edited fixture alone.
            Josh.building.handleMessage(state.deepCopy().put("action", "stateupdate").put("stateseq", 0))
            return Josh.building.devices.fetchDevice(201)!!.value as Audio
        }

        var speaker = load()
        assertEquals("Living Speaker", speaker.getGroupedName())
        // With no group set, output 203 is the only one left ungrouped.
        assertEquals(listOf(203L), speaker.getUngroupedDevices().map { it.id })

        route.putArray("dstGroupedDsts").add(201).add(203)
        speaker = load()
        // With 201 and 203 grouped, the name gains "+1", one for the member other than the speaker
        // itself.
        assertEquals("Living Speaker +1", speaker.getGroupedName())
        assertEquals(emptyList<Long>(), speaker.getUngroupedDevices().map { it.id })

        route.putArray("dstImplicitGroupedDsts").add(203)
        speaker = load()
        // With 203 marked implicit, it is no longer counted, so the suffix goes away.
        assertEquals("Living Speaker", speaker.getGroupedName())
    }
}
