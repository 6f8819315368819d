/*
 * Opens the device finder activity over the legacy home once the AI dash has shown data, then
 * checks its device count, its sort on the name column and its raw-device dialog. Names are read
 * from the cells with id c4, the column that the header tap sorts.
 */
package app.legacy

import android.view.View
import android.widget.TextView
import app.AppDriver
import app.R
import app.beltador.BeltaDorActivity
import app.main.dash.MainDashAiFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import stubs.home.HomeServer

/** The device finder lists the building's devices by name, re-sorts on a header tap and shows a row's raw device. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeviceFinderTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun tableSortsAndShowsADevice() {
        val home = AppDriver.legacyHome(server)
        // Text on the AI dash shows that the state has arrived before the finder is built.
        AppDriver.settle { AppDriver.texts(AppDriver.fragmentView(home, MainDashAiFragment::class.java)).isNotEmpty() }
        val finder = Robolectric.buildActivity(BeltaDorActivity::class.java, BeltaDorActivity.getIntent(home)).setup().get()
        AppDriver.idleFor(500)
        val root = finder.window.decorView
        val fixture = AppDriver.mapleState()
        // The expected count is the fixture's devices plus its capabilityDevices.
        val count = fixture["devices"].size() + fixture["capabilityDevices"].size()
        assertEquals("($count)", finder.findViewById<TextView>(R.id.count).text.toString())
        fun names() = AppDriver.shown(finder.findViewById(R.id.cells), R.id.c4).map { (it as TextView).text.toString() }
        // Before any header tap, the first row is a device without a name, shown as <no name>.
        assertEquals("<no name>", names().first())

        // findViewById returns the first c4 in the hierarchy; tapping it re-sorts the rows so
        // Window Shade comes first.
        AppDriver.tap(finder.findViewById<View>(R.id.c4))
        AppDriver.idleFor(500)
        assertEquals("Window Shade", names().first())

        AppDriver.click(finder.findViewById(R.id.cells), "Window Shade")
        val text = AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView).joinToString("\n")
        // The dialog shows the device as indented JSON, matched on its name field; the full text
        // is the failure message.
        assertTrue(text, text.contains("\"name\" : \"Window Shade\""))
    }
}
