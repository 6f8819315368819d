package app.legacy

import android.view.View
import android.view.ViewGroup
import android.support.v4.widget.DrawerLayout
import android.view.Gravity
import app.AppDriver
import app.R
import app.beltador.BeltaDorActivity
import app.main.scenes.MainScenesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** A long press on the logo builds the debug drawer; its mock patch adds a scene, its last action opens the device finder. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyDebugDrawerTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    /** The debug drawer library's (support library) drawer layout, which it wraps around the screen. */
    private fun drawerLayout(view: View): DrawerLayout? = when (view) {
        is DrawerLayout -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { drawerLayout(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun mockPatchAddsASceneAndFinderOpens() {
        val activity = AppDriver.legacyHome(server)
        val root = activity.window.decorView
        AppDriver.tap(activity.findViewById<View>(R.id.scenes_button))
        AppDriver.idleFor(500)
        val scenes = AppDriver.fragmentView(activity, MainScenesFragment::class.java)
        AppDriver.settle { AppDriver.texts(scenes) == listOf("All Off", "Evening") }

        activity.findViewById<View>(R.id.logo).performLongClick()
        AppDriver.idleFor(500)
        checkNotNull(drawerLayout(root)) { "no debug drawer" }.openDrawer(Gravity.END, false) // the swipe left, its slide not animated
        AppDriver.idleFor(500)
        AppDriver.click(root, "Scene +")
        AppDriver.settle { AppDriver.texts(scenes) == listOf("All Off", "Evening", "Let there be more light") }

        AppDriver.click(root, "BeltaDorActivity")
        assertEquals(BeltaDorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
