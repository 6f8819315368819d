package app.rooms

import android.os.Looper
import androidx.lifecycle.LiveData
import app.AppDriver
import app.data.Josh
import app.data.model.device.types.minime.Minime
import app.data.model.device.types.minime.ScreenConfig
import app.vm.RoomDashboardViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The rule under the room dashboard: its containers, one per device type, the room's own devices first. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RoomDeviceGroupsTest {

    @Before
    fun building() {
        AppDriver.createApp()
        AppDriver.feed(AppDriver.mapleState())
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> LiveData<T>.current(): T {
        observeForever {}
        idle()
        return value!!
    }

    private fun groups(dashboard: RoomDashboardViewModel): List<String> {
        dashboard.devicesListener.current()
        return dashboard.roomDeviceTypes.map { (type, devices) -> "$type: " + devices.joinToString { it.value!!.name } }
    }

    @Test
    fun oneContainerPerTypeWithTheRoomsDevicesFirst() {
        // The room's active devices by type; the hidden touchscreen (type Other) has none
        assertEquals(
            listOf("Light: Ceiling Light, Floor Lamp", "Shade: Window Shade", "Audio: Living Speaker",
                "Fireplace: Fireplace", "Keypad: Entry Keypad", "Lock: Front Door"),
            groups(RoomDashboardViewModel(11))
        )

        // A touchscreen's area lists its chosen devices: those of its room by name, then the others
        Josh.building.setMinime(Minime().apply {
            screenConfig = ScreenConfig().apply { roomID = 11; defaultView = "area"; devices = listOf(103L, 102L, 101L) }
        })
        idle()
        assertEquals(listOf("Light: Ceiling Light, Floor Lamp, Bedside Lamp"), groups(RoomDashboardViewModel(11)))
    }
}
