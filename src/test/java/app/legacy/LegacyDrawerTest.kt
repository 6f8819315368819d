package app.legacy

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.AppDriver
import app.R
import app.core.model.Config
import app.main.MainActivity
import app.main.dash.MainDashAiFragment
import app.main.drawer.MainServersView
import app.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer
import java.time.Duration

/** The older drawer writes to support (the older home screen's support e-mail), switches to the user's other building and logs out back to the splash. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyDrawerTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun switchServerThenLogOut() {
        server.setServerOnline("home-0002:", true)
        val activity = AppDriver.legacyHome(server)
        val root = activity.window.decorView
        val ai = AppDriver.fragmentView(activity, MainDashAiFragment::class.java)
        AppDriver.settle { AppDriver.texts(ai).contains("1 Light on in the Living Room") }

        LegacyDrawer.open(activity)
        AppDriver.click(root, activity.getString(R.string.email_support))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Server: Riley Resident"))
        // writing to support closed the drawer
        LegacyDrawer.await { activity.findViewById<View>(R.id.drawer_container).visibility == View.GONE }

        LegacyDrawer.open(activity)
        val servers = LegacyDrawer.openServers(activity)
        assertEquals("Maple House", servers.findViewById<TextView>(R.id.subtitle).text.toString())
        AppDriver.click(servers, "Lake Cabin")
        val hello = server.awaitMessage({ it.path("human").asText() == ".sessionreconnect" && it.path("serverid").asText() == "home-0002:" }, 10000)
        assertEquals("home-0002:", hello?.path("serverid")?.asText())
        AppDriver.settle { servers.findViewById<TextView>(R.id.subtitle).text.toString() == "Lake Cabin" }
        // Lake Cabin's only light is off
        AppDriver.settle { AppDriver.texts(ai) == listOf(activity.getString(R.string.main_everything_off)) }

        // the switch closed the drawer on the server list: open it again and go back to the profile
        LegacyDrawer.await { activity.findViewById<View>(R.id.drawer_container).visibility == View.GONE }
        LegacyDrawer.open(activity)
        AppDriver.tap((servers.getChildAt(0) as android.view.ViewGroup).getChildAt(0)) // the back arrow
        LegacyDrawer.await { servers.visibility == View.GONE }
        AppDriver.click(root, "Log out")
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertNull(Config(activity).token)
    }
}

/** The older home screen's drawer, as a user works it: each step waits for its animation to end. */
internal object LegacyDrawer {
    /** Lets the drawer's animations run until [done] holds. */
    fun await(done: () -> Boolean) = AppDriver.settle {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** The hamburger button, then the drawer slid open. */
    fun open(activity: MainActivity) {
        AppDriver.click(activity.window.decorView, activity.getString(R.string.menu))
        val main = activity.findViewById<View>(R.id.main)
        await { main.width > 0 && main.translationX == main.width * .8f }
    }

    /** From the open drawer, the server row, then the other buildings slid in. */
    fun openServers(activity: MainActivity): MainServersView {
        AppDriver.tap(activity.findViewById(R.id.server))
        await { activity.findViewById<View>(R.id.drawer).visibility == View.GONE }
        return activity.findViewById(R.id.servers)
    }
}
