package app

import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/**
 * A failed device setup: a Nano needs an online core in the building; with the Workshop's core
 * offline the wizard shows the error, and its setup button goes back to choosing a device type.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SetupErrorTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun nanoWithoutAnOnlineCoreReachesTheError() {
        server.setDeviceOnline(602, false)
        val wizard = AppDriver.openDeviceSetupWizard(server.restBaseUrl(), server.installerEmail(), server.installerPassword())
        val screen = wizard.window.decorView
        AppDriver.click(screen, wizard.getString(R.string.device_josh_nano))
        AppDriver.awaitScreen(wizard, "setupError")
        AppDriver.settle { AppDriver.texts(screen).contains(wizard.getString(R.string.setup_nano_requires_core_setup_error)) }

        val footer = wizard.findViewById<View>(R.id.done_btn).parent as ViewGroup
        AppDriver.tap(footer.getChildAt(0))
        AppDriver.awaitScreen(wizard, "deviceTypeSelection")
        assertTrue(server.received().none { it.path("action").asText() == "joinserver" })
    }
}
