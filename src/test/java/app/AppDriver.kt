package app

import android.app.Activity
import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.ui.activities.BaseImageActivity
import app.ui.activities.JoshDeviceSetupWizardActivity
import app.ui.activities.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.InetAddress
import java.time.Duration

/** Drives the app as a user would under Robolectric: starts it, lets it settle, reads the screen. */
object AppDriver {

    /**
     * Creates the application (tests run with a lazy application) on a device that has an ANDROID_ID,
     * which Robolectric's settings lack.
     */
    fun createApp(): App {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = RuntimeEnvironment.getApplication() as App
        // Robolectric does not start the manifest's content providers as Android does
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.example.app.firebaseinitprovider")
        return app
    }

    /** Points the app's REST base (setting "rest_api") at [restApi] and starts the launcher activity. */
    fun launch(restApi: String): ActivityController<MainActivity> {
        createApp().getSharedPreferences("default_prefs", Context.MODE_PRIVATE)
            .edit().putString("rest_api", restApi).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Runs the main looper, letting network threads post to it, until [done] holds. */
    fun settle(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "the app did not settle in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    fun destination(activity: MainActivity): String? =
        activity.navController.currentDestination?.id?.let { activity.resources.getResourceEntryName(it) }

    fun awaitDestination(activity: MainActivity, name: String, timeoutMs: Long = 15000) =
        settle(timeoutMs) { destination(activity) == name }

    /** The texts of the shown text views, top to bottom. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** From the welcome screen: continue, type the e-mail, next, type the password, next. */
    fun logIn(activity: MainActivity, email: String, password: String) {
        awaitDestination(activity, "loginWelcome")
        click(activity.window.decorView, activity.getString(R.string.continue_txt))
        awaitDestination(activity, "login")
        activity.findViewById<EditText>(R.id.email).setText(email)
        activity.findViewById<View>(R.id.email_next).performClick()
        activity.findViewById<EditText>(R.id.password).setText(password)
        activity.findViewById<View>(R.id.password_next).performClick()
    }

    /** On the building selection screen, taps the building named [name] (offline ones carry a suffix). */
    fun chooseBuilding(activity: MainActivity, name: String) {
        settle { shown(activity.window.decorView, R.id.name).any { (it as TextView).text.startsWith(name) } }
        tap(shown(activity.window.decorView, R.id.name).first { (it as TextView).text.startsWith(name) })
    }

    /** Clicks the shown view whose text is [text], as a user taps a labelled button. */
    fun click(root: View, text: String) {
        fun search(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { search(view.getChildAt(it)) }
            else -> null
        }
        tap(checkNotNull(search(root)) { "no shown view with the text '$text'" })
    }

    /** Taps [view]: the click goes to it or to the nearest clickable view that holds it. */
    fun tap(view: View) {
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view).performClick()
    }

    /** The shown views with the id [id], top to bottom. */
    fun shown(root: View, id: Int): List<View> = when {
        !root.isShown -> emptyList()
        root.id == id -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { shown(root.getChildAt(it), id) }
        else -> emptyList()
    }

    /** The nav destination of an activity with a nav host (the launcher or the device setup wizard), by its id name. */
    fun screen(activity: BaseImageActivity): String? =
        activity.navController.currentDestination?.id?.let { activity.resources.getResourceEntryName(it) }

    /** Waits for [activity]'s destination [name]; with [clock], the main looper's clock moves on a second per round. */
    fun awaitScreen(activity: BaseImageActivity, name: String, clock: Boolean = false, timeoutMs: Long = 30000) =
        settle(timeoutMs) {
            if (clock) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            screen(activity) == name
        }

    /**
     * Logs in as a user with one building, opens the settings menu from the home screen's menu
     * button, taps "set up device" and starts the device setup wizard the app asked for.
     */
    fun openDeviceSetupWizard(restApi: String, email: String, password: String): JoshDeviceSetupWizardActivity {
        val main = launch(restApi).get()
        logIn(main, email, password)
        awaitDestination(main, "homeScreen", 30000)
        tap(main.findViewById(R.id.menu_button))
        awaitDestination(main, "settingsMenu")
        click(main.window.decorView, main.getString(R.string.setup_device_title))
        val intent = shadowOf(main).nextStartedActivity
        check(intent.component?.className == JoshDeviceSetupWizardActivity::class.java.name) { "started $intent" }
        val wizard = Robolectric.buildActivity(JoshDeviceSetupWizardActivity::class.java, intent).setup().get()
        awaitScreen(wizard, "deviceTypeSelection")
        return wizard
    }

    /**
     * The network announces a device of [serviceType] at 127.0.0.1:[port], as Android's service
     * discovery would: found by the app's discovery, then resolved when the app asks.
     */
    fun announceDevice(activity: Activity, serviceType: String, port: Int) {
        val nsd = shadowOf(activity.getSystemService(NsdManager::class.java))
        settle { nsd.getDiscoveryListeners(serviceType).orEmpty().isNotEmpty() }
        val found = NsdServiceInfo().apply {
            serviceName = "device"
            this.serviceType = serviceType
        }
        nsd.getDiscoveryListeners(serviceType).orEmpty().forEach { it.onServiceFound(found) }
        settle { nsd.getResolveListeners(found).orEmpty().isNotEmpty() }
        val resolved = NsdServiceInfo().apply {
            serviceName = "device"
            this.serviceType = serviceType
            host = InetAddress.getByName("127.0.0.1")
            this.port = port
        }
        nsd.getResolveListeners(found).orEmpty().forEach { it.onServiceResolved(resolved) }
    }
}
