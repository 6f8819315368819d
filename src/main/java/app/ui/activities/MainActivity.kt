/*
 * Hosts the app's single navigation graph and decides which screen to show as the app's state,
 * network and screen configuration change. onCreate wires observers, view-model navigation and the
 * `Josh` app-state callback. onStart and onStop start and stop the `Josh` connection and
 * touchscreen sensors, and the `observeAppState` flag blocks state-driven navigation while the
 * activity is stopped. Default navigation depends on the hardware: remote hardware goes to speech
 * or a video controller, touchscreens follow the building's screen configuration, and anything
 * else goes to the home screen. The file also runs a restartable screensaver timer, a
 * one-at-a-time snackbar queue for warnings, and remote-only handling of volume and menu keys,
 * including volume presses that arrive as DYNKE broadcasts.
 */
package app.ui.activities

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.format.Formatter
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import app.App
import app.R
import app.data.Josh
import app.data.model.AppState
import app.data.model.ConnectionLiveData
import app.data.model.JoshEvent
import app.data.model.LoginState
import app.data.model.device.NavigationData
import app.data.model.device.types.AV
import app.ui.dialogfragments.FullscreenDialog
import app.ui.dialogfragments.Permissions
import app.ui.fragments.Speech
import app.ui.fragments.controllers.CinemaRemoteVideoController
import app.ui.fragments.controllers.MusicController
import app.ui.fragments.controllers.RemoteVideoController
import app.ui.views.VolumeUtils
import app.ui.widget.haptics.HapticOnClickListener
import app.utils.Constants
import app.utils.JoshLogger
import app.utils.TouchscreenSensors
import app.utils.dynke.DYNKE
import app.utils.dynke.DynkeWatchdog
import app.utils.extensions.defaultNavOptions
import app.utils.extensions.audioPermissionsGranted
import app.utils.extensions.toast
import app.vm.MainActivityViewModel
import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseImageActivity() {

    private lateinit var connectionLiveData : ConnectionLiveData
    /**
     * Cleared in onStop and set again in onStart, so handleAppState ignores every state, whether
     * from the callback or a direct call, while the activity is not started.
     */
    private var observeAppState = true
    private lateinit var mContext: Context
    private var touchscreenSensors: TouchscreenSensors? = null
    /**
     * Delay in milliseconds before the screensaver appears (600000 ms is 10 minutes); replaced by
     * the `screenSaverTimeout` setting whenever it emits.
     */
    private var disconnectTimeout: Long = 600000L // 10 minutes
    /**
     * Holds the single pending screensaver countdown; resetScreenSaver cancels it before starting
     * a new one, so only one countdown is active at a time.
     */
    private var screenSaverJob: Job? = null
    val vm: MainActivityViewModel by viewModels()

    /**
     * True when the latest intent carried the ALWAYS_LISTEN extra; remote default navigation then
     * opens speech instead of the video controller.
     */
    private val launchedFromAVA = AtomicBoolean(false)

    /**
     * Setup is required on remote hardware, or on touchscreen hardware running as a touchscreen,
     * and only while `Josh` reports setup as not complete.
     */
    private fun needsSetup(): Boolean {
        return (Constants.isRemoteHardware || (Constants.isTouchscreenHardware() && isTouchscreen())) && !Josh.isSetupComplete()
    }
    private val setupLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        JoshLogger.i("ACTIVITY", "MainActivity::onCreate")
        mContext = this

        // The setup activity is launched before the activity's own UI is built, so it opens on top
        // of this activity.
        if (needsSetup() ) {

            val intent = Intent(mContext, SystemSetupActivity::class.java)
            if (isTouchscreen()){
                intent.putExtra("LAUNCHED_FROM_SETTINGS", true)
                intent.putExtra("SHOW_LOADING_ANIMATION", true)
            }
            setupLauncher.launch(intent)
        }

        // Created before super.onCreate; listenToNetwork observes it later, from initializeApp.
        connectionLiveData = ConnectionLiveData(mContext)

        // Passing null instead of the saved bundle means no fragment state from an earlier
        // instance is restored; the navigation graph is assigned fresh below.
        super.onCreate(null)

        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Requests fullscreen with a transparent status bar that the app draws behind.
            decorView.systemUiVisibility = WindowManager.LayoutParams.FLAG_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }

        binding.main.isVisible = true
        navController.graph = navGraph

        val app = applicationContext as App
        JoshLogger.setHeader("${app.versionString} Make:${Constants.getManufacturer()} Model:${Constants.getModel()} Width:${screenWidth} Height:${screenHeight} Android:${android.os.Build.VERSION.SDK_INT} ")

        // Observers and navigation listeners are attached before the app-state callback is
        // registered, so the first state change finds them in place.
        initializeApp()

        Josh.registerAppStateCallback { appState -> handleAppState(appState) }

        DynkeWatchdog.start(mContext)

        DYNKE.registerDynke()

        JoshLogger.i("ACTIVITY", "MainActivity::onCreate finish")
    }

    override fun onStart() {
        JoshLogger.i("ACTIVITY", "MainActivity::onStart")
        super.onStart()
        observeAppState = true
        // Sensors are created on every start and released in onStop, so each start/stop cycle uses
        // a new TouchscreenSensors instance.
        if (isTouchscreen()) {
            touchscreenSensors = TouchscreenSensors(this)
            Josh.building.setSensorManager(touchscreenSensors)
            touchscreenSensors?.registerSensors()
            // A proximity change exits the screensaver
            touchscreenSensors?.registerSensorCallback(
                "proximity",
                60f,
            ) {
                exitScreensaver(true)
            }
        }

        // The screensaver destination is left on start, so the app never resumes onto it.
        if (navController.currentDestination?.id == R.id.screenSaver) {
            navController.navigateUp()
        }

        resetScreenSaver()

        JoshLogger.i("WEB_SOCKET", "MainActivity::onStart: Josh.start()")
        // When the connection starts and the screen is still on loading or splash, or this was an
        // AVA launch, the current state is applied right away so navigation moves on to the right
        // screen.
        if (Josh.start()) {
            if (listOf(R.id.loading, R.id.splash).contains(navController.currentDestination?.id) || launchedFromAVA.get()) {
                handleAppState(Josh.getAppState())
            }
        }

        DYNKE.reloadDynkeConfig()

        val stats = memoryStats
        JoshLogger.i("ACTIVITY", "MainActivity::onStart -> Used Runtime Memory: ${stats.first} | Available Runtime Memory: ${stats.second}")
    }

    override fun onRestart() {
        super.onRestart()
        JoshLogger.i("ACTIVITY", "MainActivity::onRestart")
    }

    override fun onResume() {
        super.onResume()
        JoshLogger.i("ACTIVITY", "MainActivity::onResume")
    }

    override fun onPause() {
        super.onPause()
        JoshLogger.i("ACTIVITY", "MainActivity::onPause")
    }

    override fun onStop() {
        JoshLogger.i("ACTIVITY", "MainActivity::onStop")
        // Turned off before Josh.stop(), so no state-driven navigation runs while the activity is
        // stopped.
        observeAppState = false
        DYNKE.clearDynkeConfig(false)
        if (isTouchscreen()) {
            touchscreenSensors?.unregisterSensors()
            Josh.building.setSensorManager(null)
            Josh.disableTouchscreenSetupMode()
        }
        Josh.stop()

        // Passing false closes the screensaver without starting a new countdown; the cancel on the
        // next line also stops any countdown still pending.
        exitScreensaver(false)
        screenSaverJob?.cancel()

        val stats = memoryStats
        JoshLogger.i("ACTIVITY", "MainActivity::onStop -> Used Runtime Memory: ${stats.first} | Available Runtime Memory: ${stats.second}")

        super.onStop()
    }

    override fun onDestroy() {
        JoshLogger.i("ACTIVITY", "MainActivity::onDestroy")
        DYNKE.unregisterDynke()
        DynkeWatchdog.stop(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The previous flag is kept so that both entering and leaving AVA mode restart the
        // connection and re-run default navigation.
        val wasAva = launchedFromAVA.get()
        launchedFromAVA.set(intent?.extras?.getBoolean("com.jstarllc.josh.extra.ALWAYS_LISTEN", false) ?: false)
        JoshLogger.i("WEB_SOCKET", "Josh onNewIntent: Ava && Josh.start()")
        // Intents that involve AVA neither before nor after leave navigation as it is.
        if (wasAva || launchedFromAVA.get()) {
            if (Josh.start()) {
                handleAppState(Josh.getAppState())
            }
        }
        JoshLogger.i("UI", "onNewIntent Previous: $wasAva | Current: ${launchedFromAVA.get()}")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        JoshLogger.i("ACTIVITY", "MainActivity::onConfigurationChanged: ${newConfig.orientation
            } | ${newConfig.screenWidthDp} x ${newConfig.screenHeightDp}")
    }

    private var permissionsFragment : Fragment ? = null

    /**
     * Removes the fragment with a plain commit; updateUi uses it to drop the permissions fragment
     * once its callback has run.
     */
    private fun removeFragment(fragment: Fragment) {
        with(supportFragmentManager.beginTransaction()) {
            remove(fragment)
            commit()
        }
    }

    /**
     * Opens the mic screen first, then removes the permissions fragment if one was shown.
     */
    private fun updateUi(launch : Boolean, bundle: Bundle) {
        launchMicController(launch,bundle)
        permissionsFragment?.let { removeFragment(it) }
    }

    /**
     * Opens the speech screen once audio permission is settled. All three Permissions callbacks
     * run the same updateUi, so the speech screen opens whatever the outcome; launchMicController
     * then marks it text-only when permission is still missing.
     */
    fun launchMicWithPermissions(launch : Boolean, bundle: Bundle = bundleOf()) {

        if (!audioPermissionsGranted) {
            permissionsFragment =  Permissions(
                arrayOf(Manifest.permission.RECORD_AUDIO), {
                    updateUi(launch, bundle)
                }, {
                    updateUi(launch, bundle)
                }, {
                    updateUi(launch, bundle)
                })
            with(supportFragmentManager.beginTransaction()) {
                add(permissionsFragment as Fragment, "permissionsFragment")
                commit()
            }
        } else {
            updateUi(launch, bundle)
        }
    }

    /**
     * Used memory is total heap minus free heap, and available is max heap minus used. For
     * example, max 256 MB, total 100 MB and free 40 MB give 60 MB used and 196 MB available.
     */
    private val memoryStats: Pair<String, String> get() {
        val runtime = Runtime.getRuntime()

        val usedRuntimeMemory = runtime.totalMemory() - runtime.freeMemory()
        val availableRuntimeMemory = runtime.maxMemory() - usedRuntimeMemory

        return Pair(Formatter.formatShortFileSize(applicationContext, usedRuntimeMemory), Formatter.formatShortFileSize(applicationContext, availableRuntimeMemory))

    }

    fun launchJoshDeviceSetupWizard() {
        startActivity(Intent(this, JoshDeviceSetupWizardActivity::class.java))
    }

    /**
     * Registers every observer this activity relies on, then hands doNavigation to the view model
     * so it can request navigation through this activity.
     */
    private fun initializeApp() {
        navController.addOnDestinationChangedListener(navListener)
        listenToToast()
        listenToDeviceErrors()
        listenToAppConfig()
        listenToNetwork()
        listenToEvents()
        listenToScreenConfig()
        setupVolumeSlider()
        vm.start(::doNavigation)
    }

    /**
     * Warning observation starts here, so warnings are shown only after a building has become
     * ready.
     */
    private fun navigateToAppDefault() {
        listenToWarnings()
        JoshLogger.i("UI", "Navigating to app default")
        when {
            Constants.isRemoteHardware -> navigateToRemoteDefault()
            isTouchscreen() -> navigateToTouchscreenDefault()
            else -> {
                startNav(R.id.homeScreen)
                launchBuildingNavFragment()
            }
        }
    }

    private fun navigateToRemoteDefault() {
        JoshLogger.i("UI", "Navigating to remote default")
        // An AVA launch opens the speech screen with a fresh mic launch; otherwise the video
        // controller opens.
        if (launchedFromAVA.get()) {
            startNav(R.id.speech)
            launchMicWithPermissions(true)
        } else {
            startNav(R.id.remoteVideoController)
            launchVideoController()
        }
    }

    /**
     * Applies the building's screen configuration. A missing configuration sends the app back to
     * loading. Navigation is skipped when touchscreen setup mode is on, or when the screen is not
     * locked to its default and the current destination is not one of the view model's transition
     * fragments. Otherwise the configured default view (area, home or scene) is shown.
     */
    private fun navigateToTouchscreenDefault() {
        JoshLogger.i("UI", "Navigating to touchscreen default")
        val screenConfig = Josh.building.minime.value?.screenConfig
        // The destination, label and room ID are all read from the current back-stack entry before
        // any navigation below changes it.
        val currentDestination = navController.currentBackStackEntry?.destination?.id
        val currentDestinationLabel = navController.currentBackStackEntry?.destination?.label
        // getLong returns 0 for a missing key, so a non-null but zero room ID means the current
        // entry has no room argument.
        val currentBackStackRoomID: Long? = navController.currentBackStackEntry?.arguments?.getLong("roomID")
        if (screenConfig == null) {
            JoshLogger.i("UI", "Null screenconfig, navigating to loading")
            Josh.setAppState(AppState.APP_LOADING)
        }
        else if (!screenConfig.lockToDefault && !vm.transitionFragments.contains(currentDestination) || Josh.getTouchscreenSetupModeEnabled()) {
            JoshLogger.i("UI", "Bypassing navigation for screenconfig default view")
            JoshLogger.i("UI", "Current Destination: $currentDestinationLabel | Lock to Default: ${screenConfig.lockToDefault} | Setup Mode Enabled: ${Josh.getTouchscreenSetupModeEnabled()}")
        }
        else {
            JoshLogger.i("UI", "Navigating to screenconfig default view")
            val screenConfigRoomID = screenConfig.roomID
            val screenConfigDefaultView = screenConfig.defaultView
            if (screenConfigDefaultView == "area") { //area
                // For "area", navigation is skipped only when the room dashboard is already
                // showing with the configured room ID. For example, configured room 7 while the
                // dashboard shows room 3 navigates again.
                if (currentDestination != R.id.roomDashboard ||
                    (currentBackStackRoomID == null || screenConfigRoomID != currentBackStackRoomID)) {
                    startNav(R.id.homeScreen)
                    launchBuildingNavFragment()
                    vm.navigateToRoom(screenConfig.roomID, isTouchscreen())
                }
            }
            if (screenConfigDefaultView == "home") {
                startNav(R.id.homeScreen)
                launchBuildingNavFragment()
            }
            else if (screenConfigDefaultView == "scene") { //scene
                startNav(R.id.homeScreen)
                if (currentDestination != R.id.homeScreen) {
                    launchBuildingNavFragment()
                }
            }
        }
    }

    /**
     * Makes resID the start destination and assigns the graph again so the change takes effect,
     * then clears the loading and offline screens.
     */
    private fun startNav(resID: Int){
        navGraph.setStartDestination(resID)
        navController.graph = navGraph
        clearBackStack()
    }

    private fun listenToToast() {
        with(vm.toastMsg) {
            observe(this@MainActivity) { msg -> toast(msg) }
        }
    }

    /**
     * Each new timeout value restarts the countdown with that value.
     */
    private fun listenToAppConfig() {
        with(Josh.settings.screenSaverTimeout) {
            observe(this@MainActivity) {
                disconnectTimeout = it
                resetScreenSaver()
            }
        }
    }

    /**
     * Connectivity matters only when it comes back while the state is DEVICE_OFFLINE, and is
     * ignored in demo mode; only then is the connection restarted.
     */
    private fun listenToNetwork() {
        with(connectionLiveData) {
            observe(this@MainActivity, {
                if (Josh.getDemoModeEnabled()) return@observe
                JoshLogger.i("UI", "ConnectionLiveData posted: $it")
                if (it && Josh.getAppState() == AppState.DEVICE_OFFLINE) {
                    JoshLogger.i("UI", "MainActivity listenToNetwork: AppState->Offline Josh.start()")
                    Josh.start()
                }
            })
        }
    }

    /**
     * Only touchscreens observe the screen configuration; emissions without a configuration are
     * ignored.
     */
    private fun listenToScreenConfig() {
        if (isTouchscreen()) {
            with(Josh.building.minime) {
                observe(this@MainActivity) {
                    JoshLogger.i("UI", "Screenconfig callback triggered")
                    if (it?.screenConfig == null) return@observe
                    navigateToTouchscreenDefault()
                }
            }
        }
    }

    /**
     * Maps each app state to a navigation. Transient states (loading, offline) use
     * stateRequestedNavigation, selection and setup screens use joshRequestedNavigation, and
     * BUILDING_READY runs default navigation and restarts the screensaver countdown.
     */
    private fun handleAppState(appState: AppState) {
        JoshLogger.i("UI", "App state: $appState | Observation enabled: $observeAppState")
        if (!observeAppState) return
        when (appState) {
            AppState.APP_LOADING -> stateRequestedNavigation(R.id.loading)
            AppState.BUILDING_SELECTION_DIALOG -> joshRequestedNavigation(R.id.buildingSelection)
            AppState.REMOTE_TV_SELECTION -> joshRequestedNavigation(R.id.tvSelection)
            AppState.BUILDING_READY -> {
                navigateToAppDefault()
                resetScreenSaver()
                touchscreenSensors?.resetPreviousSensorValues()
            }
            AppState.BUILDING_LOADING -> stateRequestedNavigation(R.id.loading)
            AppState.LOGGED_OUT -> {
                // The login welcome screen becomes the start destination, and it is navigated to
                // only when neither login screen is already showing.
                navGraph.setStartDestination(R.id.loginWelcome)
                if (listOf(R.id.loginWelcome, R.id.login).contains(navController.currentDestination?.id).not()) {
                    navController.navigate(R.id.loginWelcome)
                }
            }
            AppState.SERVER_OFFLINE -> {
                Josh.disableTouchscreenSetupMode()
                stateRequestedNavigation(R.id.offline)
            }
            AppState.DEVICE_OFFLINE -> {
                // Demo mode never shows the device-offline screen.
                if (Josh.getDemoModeEnabled()) return
                stateRequestedNavigation(R.id.deviceOffline)
            }
            AppState.TOUCHSCREEN_SETUP -> launchTouchscreenSetup(true)
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * hideBackNav is passed to the setup flow as "hideBackNavigation"; app-state-driven setup
     * always hides back navigation.
     */
    fun launchTouchscreenSetup(hideBackNav: Boolean = false) {
        val bundle = Bundle()
        bundle.putBoolean("hideBackNavigation", hideBackNav)
        joshRequestedNavigation(R.id.touchscreen_setup_flow_nav, bundle)
    }

    private fun listenToEvents() {
        with(vm.joshEvent) {
            observe(this@MainActivity) { event ->
                JoshLogger.i("UI", "JoshEvent: $event")
                when(event.type){
                    // A logout event always navigates to the login welcome screen, even when it is
                    // already showing, unlike the LOGGED_OUT state.
                    JoshEvent.EventType.TRIGGER_LOGOUT -> {
                        navGraph.setStartDestination(R.id.loginWelcome)
                        navController.navigate(R.id.loginWelcome)}
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
        with(vm.loginState) {
            observe(this@MainActivity) {  state ->
                when(state) {
                    // A login error that the user should see closes the loading screen if it is on
                    // top.
                    LoginState.LOGIN_USER_FACING_ERROR -> hideLoader()
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    /**
     * Shared by every queued snackbar. When one is dismissed it is removed, and the new head of
     * the list is shown, so the list head is always the snackbar on screen.
     */
    private val mCallback: Snackbar.Callback = object : Snackbar.Callback() {
        override fun onDismissed(snackbar: Snackbar, event: Int) {
            mSnackbarList.remove(snackbar)
            if (mSnackbarList.size > 0)
                displaySnackbar(mSnackbarList[0])
        }
    }

    /**
     * Snackbars are queued. One is shown right away only when the queue was empty; otherwise it
     * waits for the dismissal callback.
     */
    fun addSnackBar(snackbar: Snackbar) {
        snackbar.addCallback(mCallback)
        val empty = mSnackbarList.size == 0
        mSnackbarList.add(snackbar)
        if (empty) displaySnackbar(snackbar)
    }

    fun displaySnackbar(snackbar: Snackbar) {
        snackbar.show()
    }

    /**
     * Queue of pending snackbars; index 0 is the one currently showing.
     */
    private val mSnackbarList = arrayListOf<Snackbar>()

    private fun listenToWarnings() {
        with(Josh.building.warnings.getWarnings()) {
            observe(this@MainActivity) {
                // Every emission fetches the current warnings, queues an indefinite snackbar for
                // each, and marks each warning type as displayed.
                Josh.building.warnings.fetchWarnings().forEach { warning ->
                    val snackbar = Snackbar.make(
                        binding.main,
                        "${warning.title}\n${warning.message}",
                        Snackbar.LENGTH_INDEFINITE
                    ).setAction("DISMISS", object : HapticOnClickListener() {
                        // Clicking a snackbar action dismisses the snackbar, which lets the queue
                        // move on.
                        override fun onHapticClick(v: View) {
                            // No action needed
                        }
                    }).setTextMaxLines(10)
                    addSnackBar(snackbar)
                    Josh.building.warnings.setWarningDisplayed(warning.type)
                }
            }
        }
    }

    private fun listenToDeviceErrors() {
        Josh.building.deviceErrorResponse.observe(this) { msg ->
            toast(msg)
        }
    }

    private val navListener by lazy {
        // Logs each destination change with the back stack as labels joined by " -> ", using
        // "Unknown" for a missing label.
        NavController.OnDestinationChangedListener { _, destination, _ ->
            val backStackInfo =
                navController.currentBackStack.value.joinToString(separator = " -> ") { it.destination.label ?: "Unknown" }
            JoshLogger.i("ACTIVITY", "Navigated to ${destination.label} | Back Stack: $backStackInfo")
        }
    }

    /**
     * Popping up to the controller's own destination (inclusive) before navigating leaves a single
     * instance of it on the stack.
     */
    private fun launchVideoController() {
        val controller = Constants.getVideoController(-1L)
        val options = NavOptions.Builder()
            .setPopUpTo(controller.destination, true)
            .build()
        navController.navigate(controller.destination, controller.bundle, options)
    }

    /**
     * Adds the AVA flag and the text-only mode to the caller's bundle. When launch is true, any
     * existing speech entry is popped first, so only one speech screen stays on the stack.
     */
    private fun launchMicController(launch : Boolean, bundle: Bundle) {
        bundle.putBoolean("launchedFromAVA", launchedFromAVA.get())
        bundle.putBoolean("text_only", audioPermissionsGranted.not())
        if (launch) {
            val options = NavOptions.Builder().setPopUpTo(R.id.speech, true).build()
            navController.navigate(R.id.speech, bundle, options)
        } else {
            navController.navigate(R.id.speech, bundle)
        }
    }

    /**
     * Pops any existing home screen (inclusive) before navigating, so a single home screen is
     * left.
     */
    private fun launchBuildingNavFragment() {
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.homeScreen, true)
            .build()
        navController.navigate(R.id.homeScreen, null, options)
    }

    /**
     * Navigates only when the destination is not already current, after clearing the loading and
     * offline screens.
     */
    private fun joshRequestedNavigation(destination: Int, args: Bundle? = null) {
        if (navController.currentDestination?.id != destination) {
            clearBackStack()
            navController.navigate(destination, args, defaultNavOptions)
        }
    }

    /**
     * Does nothing when the destination is anywhere in the back stack, so repeated states do not
     * stack duplicate screens.
     */
    private fun stateRequestedNavigation(destination: Int) {

        //First check if the destination is in the backstack.
        if (navController.currentBackStack.value.firstOrNull { it.destination.id == destination } != null) {return}
        clearBackStack()
        val options = NavOptions.Builder()
            .setPopUpTo(destination, true) // Clear backstack up to destination
            .build()
        // popUpTo the destination (inclusive) removes any earlier copy, leaving the new one on
        // top.
        navController.navigate(destination, bundleOf(), options)
    }

    /**
     * The speech destination goes through the permission flow without forcing a fresh launch;
     * every other destination navigates directly, and an IllegalStateException is logged and
     * reported rather than thrown.
     */
    private fun doNavigation(navigationData: NavigationData) {
        if (navigationData.destination == R.id.speech) {
            launchMicWithPermissions(false)
        }
        else {
            try {
                navController.navigate(navigationData.destination, navigationData.bundle, defaultNavOptions, navigationData.navExtras as Navigator.Extras?)
            }
            catch (e: IllegalStateException) {
                JoshLogger.i("UI", "Navigation error: ${navigationData.destination} (${navigationData.bundle})")
                JoshLogger.reportError("UI Exception", "Navigation error: ${navigationData.destination} (${navigationData.bundle})", e)
            }
        }
    }

    /**
     * Leaves the loading screen only when it is the current destination.
     */
    private fun hideLoader() {
        if (navController.currentDestination?.id == R.id.loading) {
            this.navController.navigateUp()
        }
    }

    /**
     * Pops each transient screen (inclusive) when it is on the stack; popBackStack does nothing
     * for a destination that is absent.
     */
    private fun clearBackStack() {
        navController.popBackStack(R.id.loading, true)
        navController.popBackStack(R.id.offline, true)
        navController.popBackStack(R.id.deviceOffline, true)
    }

    override fun onBackPressed() {
        
        // Back is ignored on remote hardware.
        if (Constants.isRemoteHardware) {
            return
        }

        // Back from the home screen opens the settings menu; on any other screen it navigates up.
        if (navController.currentDestination?.id != R.id.homeScreen) {
            navController.navigateUp()
        } else {
            navController.navigate(R.id.settingsMenu, bundleOf(),defaultNavOptions)
        }
    }

    /**
     * The nav host's first child fragment; first() needs at least one child fragment to be
     * present.
     */
    private val activeFragmentInstance : Fragment
        get() {
            return (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager.fragments.first()
        }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // handleKey runs first; the normal dispatch runs only when it returns false.
        return handleKey(event) || super.dispatchKeyEvent(event)
    }

    private val screenWidth: Int get() = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Converts the pixel width to dp as width × 160 / dpi. For example, 1080 px at 480 dpi gives
     * 1080 × 160 / 480 = 360 dp.
     */
    val screenWidthDp : Int get()  {
        var dpi: Int = Resources.getSystem().displayMetrics.densityDpi
        // Fall back to the default density if none is reported
        if (dpi == 0) {
            dpi = DisplayMetrics.DENSITY_DEFAULT
        }

        return (screenWidth * DisplayMetrics.DENSITY_DEFAULT) / dpi
    }

    private val screenHeight: Int get() = Resources.getSystem().displayMetrics.heightPixels

    /**
     * Each call cancels the pending countdown and starts a new one on lifecycleScope. After the
     * delay, the screensaver is shown only when it is enabled and no "ScreenSaver" fragment
     * already exists.
     */
    private fun resetScreenSaver() {
        screenSaverJob?.cancel()
        screenSaverJob = lifecycleScope.launch {
            delay(disconnectTimeout)
            if (Josh.getScreensaverEnabled() && supportFragmentManager.findFragmentByTag("ScreenSaver") == null) {
                FullscreenDialog.showDialog(supportFragmentManager, R.id.screenSaver, "ScreenSaver", bundleOf())
            }
        }
    }

    /**
     * Runs on the UI thread, so the sensor callback can call it as well as lifecycle code. It does
     * nothing when no screensaver is showing or while screensaver settings are on the back stack,
     * and it restarts the countdown only when resetTimer is true.
     */
    private fun exitScreensaver(resetTimer: Boolean) = runOnUiThread {
        val screenSaverDialog = supportFragmentManager.findFragmentByTag("ScreenSaver") as? FullscreenDialog
        if(screenSaverDialog != null && navController.currentBackStack.value.any {  it.destination.id == R.id.screensaverSettings} == false){
            screenSaverDialog.dismiss()
            if (resetTimer) resetScreenSaver()
        }
    }

    /**
     * Any touch or key interaction restarts the screensaver countdown.
     */
    override fun onUserInteraction() {
        resetScreenSaver()
    }

    fun registerVolumeEventReceiver() {
        val filter = IntentFilter().apply {
            addAction(DYNKE.ACTION_VOLUME_UP_PRESSED)
            addAction(DYNKE.ACTION_VOLUME_DOWN_PRESSED)
        }
        registerReceiver(volumeEventReceiver, filter, RECEIVER_EXPORTED)
        JoshLogger.i("DYNKE", "Registering DYNKE volume button receiver")
    }

    /**
     * unregisterReceiver throws when the receiver is not registered; that case is logged instead
     * of thrown.
     */
    fun unregisterVolumeEventReceiver() {
        try {
            unregisterReceiver(volumeEventReceiver)
            JoshLogger.i("DYNKE", "Unregistering DYNKE volume button receiver")
        }
        catch (e: Exception) {
            JoshLogger.e("ACTIVITY", "Unable to unregister DYNKE volume button receiver: ${e.message}")
        }

    }

    /**
     * Turns DYNKE volume broadcasts into ACTION_DOWN key events and passes them to handleKey, so
     * they take the same path as physical volume keys.
     */
    private val volumeEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            JoshLogger.i("DYNKE", "Volume Event Received: ${intent?.action}")
            val action = intent?.action
            if (action == DYNKE.ACTION_VOLUME_UP_PRESSED || action == DYNKE.ACTION_VOLUME_DOWN_PRESSED) {
                handleKey(KeyEvent(KeyEvent.ACTION_DOWN, if (action == DYNKE.ACTION_VOLUME_UP_PRESSED) KeyEvent.KEYCODE_VOLUME_UP else KeyEvent.KEYCODE_VOLUME_DOWN))
            }
        }
    }

    private fun setupVolumeSlider() {
        VolumeUtils.init(activity = this)
    }

    /**
     * The margin is the fraction VOLUME_POPUP_WINDOW of the display height, truncated by toInt().
     * The slider opens only when the fetched device holds an AV value.
     */
    fun showVolumeSliderForDevice(event: KeyEvent?, deviceID: Long) {
        val height = windowManager.defaultDisplay.height
        val margin: Int = (height * Constants.DIMENSIONS.VOLUME_POPUP_WINDOW).toInt()
        vm.fetchDevice(deviceID)?.let { device ->
            if (device.value is AV)
                VolumeUtils.handleKeyPress(event, device as MutableLiveData<AV>, binding.main, margin)
        }
    }

    /**
     * Active only on remote hardware. On RX2 with the mic visible, releasing the menu key opens
     * the mic. Volume-down presses go to the current controller's device, volume releases are
     * consumed, and every other key is left to normal dispatch.
     */
    fun handleKey(event: KeyEvent?): Boolean {
        if (!Constants.isRemoteHardware) {
            return false
        }
        if (Constants.hardwareType == Constants.HardwareType.RX2 && Josh.micVisibleLive.value == true) {
            if (event != null && event.keyCode == KeyEvent.KEYCODE_MENU && event.action == KeyEvent.ACTION_UP) {
                launchMicWithPermissions(false)
                return true
            }
        }

        // If not volume button, no further action needed
        if (event == null || (event.keyCode != KeyEvent.KEYCODE_VOLUME_UP && event.keyCode != KeyEvent.KEYCODE_VOLUME_DOWN)) {
            return false
        }

        // Don't let the event fall through after key up
        if (event.action == KeyEvent.ACTION_UP) {
            return true
        }

        val activeFragment = activeFragmentInstance
        when (activeFragment) {
            is RemoteVideoController -> {
                showVolumeSliderForDevice(event, activeFragment.deviceID)
                return true
            }
            is CinemaRemoteVideoController -> {
                showVolumeSliderForDevice(event, activeFragment.deviceID)
                return true
            }
            is MusicController -> {
                // On hardware other than RX2, volume keys over the music controller fall through
                // to the system.
                if (Constants.hardwareType != Constants.HardwareType.RX2) {
                    return false
                }
                showVolumeSliderForDevice(event, activeFragment.deviceID)
                return true
            }
            is Speech -> {
                // While speech is speaking, any slider is closed and the key falls through to the
                // system. Otherwise the slider controls the device assigned to the remote, and the
                // key is consumed even when no device is assigned.
                return if (activeFragment.isSpeaking()) {
                    if (VolumeUtils.isShowing()) VolumeUtils.dismiss()
                    false
                } else {
                    Josh.building.devices.remoteAssignment.value?.let { remote ->
                        showVolumeSliderForDevice(event, remote)
                    }
                    true
                }
            }
        }
        return false
    }

}
