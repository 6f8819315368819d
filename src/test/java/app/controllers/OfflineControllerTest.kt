package app.controllers

import app.AppDriver
import app.controllers.ControllerDriver.await
import app.data.Josh
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** A device that went offline opens the offline screen instead of its controller. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OfflineControllerTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun offlineDeviceFromItsRoom() {
        val activity = AppDriver.openHome(server)
        ControllerDriver.openRoom(activity, "Kitchen")
        await { ControllerDriver.texts(activity).contains("Coffee Maker") }

        // Its hub loses the switch while the room's list is shown; the tile still opens it
        server.setDeviceOnline(105, false)
        await { Josh.building.devices.fetchDevice(105)?.value?.online == false }
        server.clearReceived()
        ControllerDriver.openDevice(activity, "Coffee Maker", "offlineController")
        val texts = ControllerDriver.texts(activity)
        assertEquals(listOf("Coffee Maker", "Kitchen"), texts.take(2))
        assertTrue(server.received().none { it.path("action").asText() == "setdevice" })
    }
}
