/*
 * Runs the older login against a server that was started and then stopped. It waits for the
 * incorrect-text view, then checks that the view shows the internet error string and that Config
 * holds no token.
 */
package app.legacy

import android.widget.TextView
import app.AppDriver
import app.R
import app.core.model.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** The older login's error path: with the server unreachable, it shows the internet error and saves nothing. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyLoginOfflineTest {
    @Test
    fun unreachableServerShowsInternetError() {
        val server = HomeServer()
        server.start()
        // Stopped before the login is driven, so the login's request finds nothing answering and
        // takes its error path.
        server.stop()
        val activity = AppDriver.legacyLogIn(server, server.userPassword())
        val incorrect = activity.findViewById<TextView>(R.id.incorrect)
        AppDriver.settle { incorrect.isShown }
        assertEquals(activity.getString(R.string.internet_error), incorrect.text.toString())
        assertNull(Config(activity).token)
    }
}
