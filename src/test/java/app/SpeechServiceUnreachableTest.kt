/*
 * Checks that tapping the mic with an unreachable speech address leaves the speech screen in
 * typing mode and posts no request. The home stub server is started before the test and stopped
 * after it.
 */
package app

import android.Manifest
import app.vm.SpeechUIMode
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer
import stubs.home.SpeechService

/** When the speech service can't be reached, the assistant falls back to typing. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SpeechServiceUnreachableTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun unreachableSpeechServiceSwitchesToTyping() {
        // An address where nothing listens any more
        val gone = SpeechService()
        gone.start()
        // The URL is taken while the stub is still running, so it is a well-formed address for a
        // port that was in use a moment ago.
        val url = gone.url()
        gone.stop()

        val activity = AppDriver.openHome(server, url)
        // The permission is granted before the tap, so the mic goes straight to the speech screen
        // without asking for it.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)

        AppDriver.tap(AppDriver.shown(activity.window.decorView, R.id.mic_button).first())
        AppDriver.awaitDestination(activity, "speech")
        val speech = AppDriver.speech(activity)
        AppDriver.settle { speech.binding.mode == SpeechUIMode.TEXT }
        AppDriver.settle { speech.binding.typedInput.isShown }
        // Human texts that start with a dot are left out, so the test fails only if a real request
        // is posted within 500 ms.
        assertNull(server.awaitMessage({ it.path("action").asText() == "post" && !it.path("human").asText().startsWith(".") }, 500))
    }
}
