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
import org.robolectric.shadows.ShadowBuild
import java.io.File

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

    /**
     * Runs the main looper, letting network threads post to it, until [done] holds. A [done] that
     * throws (a view or tile not there yet) counts as not yet; the last such exception is the cause
     * of the failure when the time is up.
     */
    fun settle(timeoutMs: Long = 60000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        var last: Exception? = null
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (try { done() } catch (e: Exception) { last = e; false }) return
            if (System.currentTimeMillis() >= end) throw IllegalStateException("the app did not settle in $timeoutMs ms", last)
            Thread.sleep(20)
        }
    }

    /** Settles until [read] gives [expected]; the failure tells the last value read. */
    fun <T> awaitEquals(expected: T, timeoutMs: Long = 60000, read: () -> T) {
        var last: Any? = null
        try {
            settle(timeoutMs) { read().also { last = it } == expected }
        } catch (e: IllegalStateException) {
            throw AssertionError("expected <$expected> but the app showed <$last>", e)
        }
    }

    fun destination(activity: MainActivity): String? =
        activity.navController.currentDestination?.id?.let { activity.resources.getResourceEntryName(it) }

    fun awaitDestination(activity: MainActivity, name: String, timeoutMs: Long = 60000) =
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

    /** Launches the app, logs the stand-in's user in and picks Maple House; returns on its home screen. */
    fun openHome(server: stubs.home.HomeServer, asrUrl: String? = null): MainActivity {
        val activity = launch(server.restBaseUrl()).get()
        // the speech service's address (setting "asr_url"), for the tests that speak
        asrUrl?.let { activity.getSharedPreferences("default_prefs", Context.MODE_PRIVATE).edit().putString("asr_url", it).commit() }
        logIn(activity, server.userEmail(), server.userPassword())
        chooseBuilding(activity, "Maple House")
        awaitDestination(activity, "homeScreen", 30000)
        return activity
    }

    /** Lets [ms] of the main looper's time pass (animations, debounces, delayed posts). */
    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

    /** The view of the added fragment of [type], e.g. one page of the home screen's pager. */
    fun <T : androidx.fragment.app.Fragment> fragmentView(activity: androidx.fragment.app.FragmentActivity, type: Class<T>): View {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return checkNotNull(all(activity.supportFragmentManager).filterIsInstance(type).firstNotNullOfOrNull { it.view }) {
            "no ${type.simpleName} shown"
        }
    }

    /** Taps the home screen's tab labelled [label] and lets the pager scroll to its page. */
    fun openTab(activity: MainActivity, label: String) {
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        tap(checkNotNull((0 until tabs.tabCount).mapNotNull { tabs.getTabAt(it) }.firstOrNull { it.text == label }) {
            "no tab '$label'"
        }.view)
        idleFor(1000)
    }

    /** Drags the seek bar's thumb to [fraction] of its width, as a finger does, then lets the app's debounce pass. */
    fun slide(bar: android.widget.SeekBar, fraction: Float) {
        idleFor(100)
        val start = bar.thumb.bounds
        // 0 and 1 land outside the padding, on the ends of the track
        val toX = fraction * bar.width
        val time = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) =
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, x, start.exactCenterY(), 0))
        touch(android.view.MotionEvent.ACTION_DOWN, start.exactCenterX())
        touch(android.view.MotionEvent.ACTION_MOVE, (start.exactCenterX() + toX) / 2)
        touch(android.view.MotionEvent.ACTION_MOVE, toX)
        touch(android.view.MotionEvent.ACTION_UP, toX)
        idleFor(500)
    }

    /** The tiles under [root], top to bottom. */
    fun tiles(root: View): List<app.ui.views.tiles.SmartTile> = when (root) {
        is app.ui.views.tiles.SmartTile -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { tiles(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun tileTitles(root: View) = tiles(root).map { it.findViewById<TextView>(R.id.title).text.toString() }

    /** The tile titled [title] under [root]. */
    fun tile(root: View, title: String) = tiles(root).first { it.findViewById<TextView>(R.id.title).text == title }

    fun tileSubtitle(root: View, title: String) = tile(root, title).findViewById<TextView>(R.id.subtitle).text.toString()

    /** The shown control in the middle of the tile titled [title] (its switch or play button). */
    fun tileControl(root: View, title: String): View = tile(root, title).findViewById<ViewGroup>(R.id.centerLayout)
        .let { center -> (0 until center.childCount).map { center.getChildAt(it) } }
        .first { it.visibility == View.VISIBLE }

    /** From the home screen: the Devices tab, the device type titled [type], then the tile of [name]. */
    fun openDevice(activity: MainActivity, type: String, name: String) {
        click(activity.window.decorView, activity.getString(R.string.devices))
        settle { texts(activity.window.decorView).contains(type) }
        click(activity.window.decorView, type)
        awaitDestination(activity, "deviceList")
        settle { texts(activity.window.decorView).contains(name) }
        click(activity.window.decorView, name)
    }

    /**
     * Starts the launcher activity on a remote of the given model ("RX1", "RX2"), as its maker's
     * build reports it, whose first-run setup is done.
     */
    fun launchOnRemote(restApi: String, model: String): ActivityController<MainActivity> {
        ShadowBuild.setManufacturer("AVA Innovations Inc.")
        ShadowBuild.setBrand("AVA")
        ShadowBuild.setModel(model)
        File(createApp().filesDir, "setupcomplete").writeText("")
        return launch(restApi)
    }

    /** The root views of the shown windows (the activity's, dialogs, popups), the latest last. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        return (views.get(global) as List<View>).filter { it.isShown }
    }

    /** Clicks the shown view whose text is [text] in the latest window that has one (a dialog or popup). */
    fun clickInWindows(text: String) {
        fun search(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { search(view.getChildAt(it)) }
            else -> null
        }
        tap(checkNotNull(windows().reversed().firstNotNullOfOrNull { search(it) }) { "no window shows '$text'" })
    }

    /** The view of the shown dialog fragment of [type] (looked for among child fragments too), or null. */
    fun shownDialog(activity: MainActivity, type: Class<*>): View? {
        fun find(manager: androidx.fragment.app.FragmentManager): androidx.fragment.app.Fragment? =
            manager.fragments.firstNotNullOfOrNull {
                if (type.isInstance(it) && it.isResumed && !it.isRemoving) it else find(it.childFragmentManager)
            }
        return find(activity.supportFragmentManager)?.view?.takeIf { it.isShown }
    }

    /**
     * Starts the app as a wall touchscreen (its model, car mode for the touchscreen UI) that has been
     * through system setup, with the device id [androidId] (the app's jsid is "Android:" + it).
     */
    fun launchTouchscreen(restApi: String, androidId: String = "0123456789abcdef"): ActivityController<MainActivity> {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, androidId)
        org.robolectric.shadows.ShadowBuild.setModel("aiot8365p5_64_bsp_k510")
        RuntimeEnvironment.setQualifiers("+car")
        java.io.File(RuntimeEnvironment.getApplication().filesDir, "setupcomplete").writeText("")
        return launch(restApi)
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
     * The network announces a device of [serviceType] at the device stand-in's address, port [port], as
     * Android's service discovery would: found by the app's discovery, then resolved when the app asks.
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
            host = InetAddress.getByName(stubs.home.SetupDevice.HOST)
            this.port = port
        }
        nsd.getResolveListeners(found).orEmpty().forEach { it.onServiceResolved(resolved) }
    }

    /** Runs the main looper until the stand-in has received a socket message matching [match]; returns the first. */
    fun awaitSent(server: stubs.home.HomeServer, timeoutMs: Long = 15000, match: (com.fasterxml.jackson.databind.JsonNode) -> Boolean): com.fasterxml.jackson.databind.JsonNode {
        settle(timeoutMs) { server.received().any(match) }
        return server.received().first(match)
    }

    /** A copy of Maple House's state in the stand-in's fixture, for rule tests to change and feed. */
    fun mapleState(): com.fasterxml.jackson.databind.node.ObjectNode {
        val fixture = com.fasterxml.jackson.databind.ObjectMapper().readTree(AppDriver::class.java.getResource("/stubs/home/home.json"))
        return (fixture["homes"]["maple"]["state"] as com.fasterxml.jackson.databind.node.ObjectNode).deepCopy()
    }

    /** Feeds [state] to the building as the socket's first state update. */
    fun feed(state: com.fasterxml.jackson.databind.node.ObjectNode) {
        app.data.Josh.building.handleMessage(state.put("action", "stateupdate").put("stateseq", 0))
    }

    /** Points the REST base at [restApi] and starts the older screen [type] as its host would: an explicit intent. */
    fun <T : android.app.Activity> startLegacy(restApi: String, type: Class<T>, intent: android.content.Intent? = null): T {
        val app = createApp()
        app.getSharedPreferences("default_prefs", Context.MODE_PRIVATE).edit().putString("rest_api", restApi).commit()
        // the older screens' Picasso.get() reads its context from Picasso's provider, which Robolectric does not start
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.example.app.com.squareup.picasso")
        return Robolectric.buildActivity(type, intent ?: android.content.Intent(app, type)).setup().get()
    }

    /** Starts the older login and, from its welcome page: continue, type the e-mail, next, type [password], next. */
    fun legacyLogIn(server: stubs.home.HomeServer, password: String): app.login.LoginActivity {
        val activity = startLegacy(server.restBaseUrl(), app.login.LoginActivity::class.java)
        click(activity.window.decorView, activity.getString(R.string.continue_txt))
        settle { activity.findViewById<View>(R.id.email)?.isShown == true }
        activity.findViewById<EditText>(R.id.email).setText(server.userEmail())
        activity.findViewById<View>(R.id.email_next).performClick()
        activity.findViewById<EditText>(R.id.password).setText(password)
        activity.findViewById<View>(R.id.password_next).performClick()
        return activity
    }

    /** Logs in on the older login and starts the older home screen it opens, as Android would. */
    fun legacyHome(server: stubs.home.HomeServer): app.main.MainActivity {
        val login = legacyLogIn(server, server.userPassword())
        settle { shadowOf(login).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(app.main.MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    /** The older version's device tiles under [root]. */
    fun deviceTiles(root: View): List<app.widget.devicetile.DeviceTileView> = when (root) {
        is app.widget.devicetile.DeviceTileView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { deviceTiles(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The older version's device tile titled [title] under [root]. */
    fun deviceTile(root: View, title: String) = deviceTiles(root).first { it.binding.title.text.toString() == title }

    /** The switch an older light or switch tile shows in its middle. */
    fun tileSwitch(tile: app.widget.devicetile.DeviceTileView) = tile.binding.centerLayout.getChildAt(0) as android.widget.CompoundButton

    /** Robolectric's microphone, giving 0.1 s of 16 kHz 16-bit audio each 0.1 s. */
    val pacedMicrophone = object : org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource {
        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            Thread.sleep(100)
            return minOf(sizeInBytes, 3200)
        }
    }

    /** The speech assistant's screen, the current destination. */
    fun speech(activity: MainActivity): app.ui.fragments.Speech =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.fragments.first() as app.ui.fragments.Speech
}
