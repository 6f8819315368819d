package app

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.ui.activities.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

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
    fun settle(timeoutMs: Long = 60000, done: () -> Boolean) {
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
    fun openHome(server: stubs.home.HomeServer): MainActivity {
        val activity = launch(server.restBaseUrl()).get()
        logIn(activity, server.userEmail(), server.userPassword())
        chooseBuilding(activity, "Maple House")
        awaitDestination(activity, "homeScreen", 30000)
        return activity
    }

    /** Lets [ms] of the main looper's time pass (animations, debounces, delayed posts). */
    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

    /** The view of the added fragment of [type], e.g. one page of the home screen's pager. */
    fun <T : androidx.fragment.app.Fragment> fragmentView(activity: MainActivity, type: Class<T>): View {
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

    /** The view of the added fragment of [type] in any activity, e.g. a tab of the older home screen. */
    fun <T : androidx.fragment.app.Fragment> fragmentViewIn(activity: androidx.fragment.app.FragmentActivity, type: Class<T>): View {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return checkNotNull(all(activity.supportFragmentManager).filterIsInstance(type).firstNotNullOfOrNull { it.view }) {
            "no ${type.simpleName} shown"
        }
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
}
