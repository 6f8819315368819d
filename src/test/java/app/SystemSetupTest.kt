package app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.data.Josh
import app.ui.activities.SystemSetupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAccountManager
import org.robolectric.shadows.ShadowBuild
import stubs.home.HomeServer
import java.time.Duration

/** On remote hardware the first start runs the system setup (Wi-Fi, time, account) until it is complete. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SystemSetupTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun firstStartOnARemoteRunsTheSetupToItsEnd() {
        ShadowBuild.setManufacturer("AVA Innovations Inc.")
        ShadowBuild.setBrand("AVA")
        ShadowBuild.setModel("RX1")
        val main = AppDriver.launch(server.restBaseUrl()).get()

        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(SystemSetupActivity::class.java.name, started.intent.component?.className)
        val controller = Robolectric.buildActivity(SystemSetupActivity::class.java, started.intent).setup()
        val setup = controller.get()
        // The logo animation runs before the steps show; it moves as the screen is drawn
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        AppDriver.settle {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            setup.window.decorView.draw(canvas)
            setup.findViewById<View>(R.id.container_one).isShown
        }

        // Each step opens its Android settings screen and the next step follows its return
        AppDriver.tap(setup.findViewById(R.id.setupwifi))
        returnFrom(setup, Settings.ACTION_WIFI_SETTINGS)
        assertFalse(setup.findViewById<View>(R.id.setup_login).isEnabled)
        AppDriver.tap(setup.findViewById(R.id.setup_timezone))
        returnFrom(setup, Settings.ACTION_DATE_SETTINGS)
        assertTrue(setup.findViewById<View>(R.id.setup_login).isEnabled)

        AppDriver.tap(setup.findViewById(R.id.setup_login))
        AppDriver.click(setup.window.decorView, setup.getString(R.string.continue_txt))
        assertTrue(Josh.isSetupComplete())
        assertEquals("com.google", pendingAccountType())

        // Back from the account screen, the setup ends
        controller.pause().resume()
        assertTrue(setup.isFinishing)
    }

    /** The next activity started is Android's settings screen [action]; it returns to the setup. */
    private fun returnFrom(setup: Activity, action: String) {
        val opened = shadowOf(setup).nextStartedActivityForResult
        assertEquals(action, opened.intent.action)
        shadowOf(setup).receiveResult(opened.intent, Activity.RESULT_CANCELED, Intent())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The account type of the add-account request the account manager holds open. */
    private fun pendingAccountType(): String? {
        val future = ShadowAccountManager::class.java.getDeclaredField("pendingAddFuture").apply { isAccessible = true }.get(null)
        return future?.javaClass?.getDeclaredField("accountType")?.apply { isAccessible = true }?.get(future) as String?
    }
}
