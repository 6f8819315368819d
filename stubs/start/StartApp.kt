/*
 * The start command's runner (stubs/start/start.sh runs it with -Dtest=StartApp; it is no test of the
 * suite): launches app.App + MainActivity under Robolectric against the stand-in server whose address
 * start.sh hands in, logs in with the fixture user, picks the online building when asked, lets the main
 * looper run until the app settles, and prints the destination reached and the texts on the screen.
 */
import app.AppDriver
import app.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartApp {
    @Test
    fun start() {
        val activity = AppDriver.launch(System.getProperty("start.restApi")).get()
        AppDriver.settle(30000) { AppDriver.destination(activity) !in setOf("splash", "loading") }
        if (AppDriver.destination(activity) == "loginWelcome") {
            AppDriver.logIn(activity, System.getProperty("start.email"), System.getProperty("start.password"))
            AppDriver.settle(30000) { AppDriver.destination(activity) !in setOf("login", "loading", "splash") }
        }
        if (AppDriver.destination(activity) == "buildingSelection") {
            val offline = activity.getString(R.string.main_offline, "")
            AppDriver.tap(AppDriver.shown(activity.window.decorView, R.id.name)
                .first { !(it as android.widget.TextView).text.endsWith(offline) })
        }
        AppDriver.settle(30000) { AppDriver.destination(activity) !in setOf("splash", "loading", "buildingSelection") }
        println("destination: " + AppDriver.destination(activity))
        AppDriver.texts(activity.window.decorView).forEach { println("  " + it) }
    }
}
