/*
 * Drives the remote from TV selection to the assistant settings and checks that the terms button
 * opens the in-app web view. The path is: pick the Bedroom TV, open the remote's navigation menu,
 * choose the building, then the assistant entry, then the terms button. Each step waits on
 * awaitDestination before the next, because the views it touches exist only on the new screen. The
 * last two assertions read the URL the web view was given from its shadow, and its JavaScript
 * setting.
 */
package app.settings

import android.webkit.WebView
import app.AppDriver
import app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** On the remote, which has no browser, the AI assistant's terms open in the app's own web view. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RemoteWebViewTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun termsOpenInTheWebView() {
        val activity = Remote.launch(server)
        val root = activity.window.decorView
        // The TV list fills in asynchronously, so the label is waited for before it is clicked.
        AppDriver.settle { AppDriver.texts(root).contains("Bedroom / Bedroom TV") }
        AppDriver.click(root, "Bedroom / Bedroom TV")
        AppDriver.awaitDestination(activity, "remoteVideoController")

        AppDriver.tap(activity.findViewById(R.id.remote_navigation_menu))
        AppDriver.awaitDestination(activity, "settingsMenu")
        // The building name appears on the settings menu only after loading, and the click needs
        // it present.
        AppDriver.settle { AppDriver.texts(root).contains("Maple House") }
        AppDriver.click(root, "Maple House")
        AppDriver.awaitDestination(activity, "buildingSettings")
        AppDriver.click(root, activity.getString(R.string.joshgpt))
        AppDriver.awaitDestination(activity, "gptSettings")
        AppDriver.tap(activity.findViewById(R.id.ts_and_cs))

        AppDriver.awaitDestination(activity, "remoteWebView")
        val web = activity.findViewById<WebView>(R.id.web_view)
        assertEquals("https://www.vendor.example/terms/", shadowOf(web).lastLoadedUrl)
        assertEquals(true, web.settings.javaScriptEnabled)
    }
}
