package app.home

import android.view.View
import android.widget.TextView
import app.AppDriver
import app.R
import app.ui.fragments.DeviceList
import app.ui.fragments.homescreen.MainDashboardPage
import app.ui.fragments.homescreen.UserDashboardPage
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/**
 * The home dashboard shows the greeting, the alert count and what is active; a category with one
 * device opens its controller, one with more opens their list.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp")
class MainDashboardTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun dashboardShowsTheBuildingAndOpensWhatIsActive() {
        val activity = AppDriver.openHome(server)
        val page = AppDriver.fragmentView(activity, MainDashboardPage::class.java)

        // The answer to .hello greets the user; one scheduled alert; the light that is on and the alarm's state
        AppDriver.settle { page.findViewById<TextView>(R.id.helloMessageText).text.contains("Riley") }
        AppDriver.settle { AppDriver.texts(page.findViewById<View>(R.id.scheduled_activity_btn)) == listOf("1") }
        AppDriver.settle { AppDriver.texts(page).containsAll(listOf("1 on", "Disarmed")) }

        // The light going offline moves the alarm up the list; the alarm's own change then redraws
        // its row from its new place. Both come back online. The page catches up within seconds.
        fun awaitShown(expected: (List<String>) -> Boolean) = AppDriver.settle { AppDriver.idleFor(100); expected(AppDriver.texts(page)) }
        server.setDeviceOnline(101, false)
        awaitShown { !it.contains("1 on") && it.contains("Disarmed") }
        server.setDeviceOnline(111, false)
        awaitShown { !it.contains("Disarmed") }
        server.setDeviceOnline(111, true)
        server.setDeviceOnline(101, true)
        awaitShown { it.containsAll(listOf("1 on", "Disarmed")) }

        // One light on: its category opens that light's controller, whose bar holds the weather
        // (shown on remote hardware only)
        AppDriver.click(page, "1 on")
        AppDriver.awaitDestination(activity, "lightController")
        assertNotNull(server.awaitMessage("getserverinfo", 5000))
        AppDriver.settle { activity.findViewById<TextView>(R.id.weather).text == "58°" }
        assertTrue(AppDriver.texts(activity.window.decorView).contains("Ceiling Light"))

        // Back home, a scene from the dashboards turns the second light on: the category now opens a list of both
        AppDriver.tap(activity.findViewById(R.id.app_navigation_back))
        AppDriver.awaitDestination(activity, "homeScreen")
        AppDriver.openTab(activity, activity.getString(R.string.main_dashboards))
        val dashboard = AppDriver.fragmentView(activity, UserDashboardPage::class.java)
        AppDriver.settle { AppDriver.tileTitles(dashboard).contains("EVENING") }
        AppDriver.tap(AppDriver.tileControl(dashboard, "EVENING"))
        assertNotNull(server.awaitMessage("applyscene", 5000))
        AppDriver.settle { AppDriver.tileSubtitle(dashboard, "Ceiling Light") == "40%" }
        AppDriver.openTab(activity, activity.getString(R.string.home))
        // The page catches up with the building's state a few seconds after a change
        AppDriver.idleFor(5000)
        val home = AppDriver.fragmentView(activity, MainDashboardPage::class.java)
        AppDriver.settle { AppDriver.texts(home).contains("2 on") }
        AppDriver.click(home, "2 on")
        AppDriver.awaitDestination(activity, "deviceList")
        val list = AppDriver.fragmentView(activity, DeviceList::class.java)
        AppDriver.settle { AppDriver.tileTitles(list) == listOf("Ceiling Light", "Floor Lamp") }
        assertTrue(AppDriver.texts(list).contains(activity.getString(R.string.word_active)))
    }
}
