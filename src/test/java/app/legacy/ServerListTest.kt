/*
 * Long-presses the older home screen's title and waits for a dialog to show. It checks that the
 * server received more GET /servers calls than before, and that the dialog's text names both
 * buildings and begins with Success.
 */
package app.legacy

import android.widget.TextView
import app.AppDriver
import app.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import stubs.home.HomeServer

/** A long press on the older home screen's title asks the stand-in for the server list and shows it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ServerListTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun longPressShowsServers() {
        val activity = AppDriver.legacyHome(server)
        // Counted before the long press because the home screen may already have fetched the list
        // while opening; the later check then needs at least one call more.
        val before = server.restCalls().count { it == "GET /servers" }
        activity.findViewById<TextView>(R.id.title).performLongClick()
        AppDriver.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(server.restCalls().count { it == "GET /servers" } > before)
        val text = AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView).joinToString("\n")
        assertTrue(text, text.contains("Maple House") && text.contains("Lake Cabin") && text.startsWith("Success"))
    }
}
