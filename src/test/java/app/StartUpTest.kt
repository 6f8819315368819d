package app

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** From the launcher through login and building selection to the home screen and its warnings. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartUpTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun loginAndBuildingSelectionReachTheHomeScreen() {
        val activity = AppDriver.launch(server.restBaseUrl()).get()
        AppDriver.logIn(activity, server.userEmail(), server.userPassword())

        // Two buildings and no last one: the user picks; the offline one is marked
        AppDriver.awaitDestination(activity, "buildingSelection")
        AppDriver.settle { AppDriver.texts(activity.window.decorView).any { it.startsWith("Lake Cabin") && it != "Lake Cabin" } }
        AppDriver.chooseBuilding(activity, "Maple House")

        AppDriver.awaitDestination(activity, "homeScreen", 30000)
        assertNotNull(server.awaitMessage({ it.path("human").asText() in setOf(".hello", ".sessionreconnect") }, 5000))
        assertTrue(server.restCalls().any { it.startsWith("POST /auth/login") })
        AppDriver.settle { AppDriver.texts(activity.window.decorView).contains("Maple House") }
        assertEquals("home-0001:", app.data.Josh.user.getServersLiveData().value?.first { it.online }?.serverId)

        // The building's warning stays on screen until dismissed, and is not shown twice
        AppDriver.settle { AppDriver.texts(activity.window.decorView).contains("Backup battery\nThe hub's backup battery is low.") }
        assertTrue(app.data.Josh.building.warnings.fetchWarnings().isEmpty())
    }
}
