/*
 * Sends the package-replaced broadcast to the app and idles the main looper so its receiver runs.
 * It then checks that the next started activity is the process-restart activity and that its one
 * restart intent targets MainActivity.
 */
package app.background

import android.content.Intent
import android.os.Looper
import app.AppDriver
import app.ui.activities.MainActivity
import com.jakewharton.processphoenix.PhoenixActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** When the app's package is replaced, the app is restarted. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppUpgradeTest {

    @Test
    fun packageReplacedRestartsTheApp() {
        val app = AppDriver.createApp()
        // setPackage limits the broadcast to this app, as the system does for
        // ACTION_MY_PACKAGE_REPLACED.
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        // The broadcast is delivered on the main looper, so without this idle no activity would
        // have been started yet.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(PhoenixActivity::class.java.name, started.component?.className)
        // the restart intent is the app's own launcher
        val restart = started.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!.single()
        assertEquals(MainActivity::class.java.name, restart.component?.className)
    }
}
