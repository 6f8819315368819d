package app

import android.content.Context
import android.view.View
import android.widget.CheckBox
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** The home activity from the home screen, then filtered by the categories chosen and saved in Filter. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RecentActivityTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun homeActivityIsListedAndFilteredBySavedChoice() {
        val activity = AppDriver.openHome(server)

        // Earlier in the building: a scene ran by voice, then the back door opened
        app.data.Josh.building.heyJosh("Run Evening", false)
        // Answered once the stand-in has acted on it
        AppDriver.settle { app.data.Josh.building.speechResponse.value?.response == "Running Evening." }
        server.triggerSensor(113, true)

        AppDriver.tap(AppDriver.shown(activity.window.decorView, R.id.recent_activity_bt).first())
        AppDriver.awaitDestination(activity, "recentActivity")
        AppDriver.settle { AppDriver.texts(activity.window.decorView).containsAll(listOf("Back Door triggered", "Evening ran")) }
        assertTrue(server.restCalls().contains("GET /homeactivity?limit=50&offset=0"))

        // Security only, saved: the scene line goes, the sensor line stays
        AppDriver.click(activity.window.decorView, "Filter")
        AppDriver.awaitDestination(activity, "filter")
        AppDriver.tap(activity.findViewById<CheckBox>(R.id.security_only))
        AppDriver.tap(activity.findViewById<View>(R.id.save))
        AppDriver.awaitDestination(activity, "recentActivity")
        AppDriver.settle {
            val texts = AppDriver.texts(activity.window.decorView)
            texts.contains("Back Door triggered") && !texts.contains("Evening ran")
        }
        val saved = activity.getSharedPreferences("shared preferences", Context.MODE_PRIVATE).getString("filters", "")!!
        assertTrue(saved, saved.contains("\"scene\"") && saved.contains("\"light\""))
        assertFalse(saved, saved.contains("binarysensor"))
    }
}
