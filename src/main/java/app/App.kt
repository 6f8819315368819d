/*
 * Sets up process-wide state when the application starts: it stores itself in a static field, then
 * initializes the logger, preferences, file handler, executor, crash handler, network, Constants,
 * DYNKE and Josh singletons in a fixed order inside onCreate. After that it forces night mode and
 * turns car UI mode on or off from the hardware flag Constants reports. The version values are
 * lazy, and handing versionString to Constants.init forces both of them to be computed during
 * onCreate.
 */
package app

import android.app.Application
import android.app.UiModeManager
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import app.application.di.AppComponent
import app.application.di.DaggerAppComponent
import app.core.Network
import app.data.Josh
import app.main.GlobalExceptionHandler
import app.ui.activities.CrashActivity
import app.utils.Constants
import app.utils.FileHandler
import app.utils.JoshExecutor
import app.utils.JoshLogger
import app.utils.PrefManager
import app.utils.dynke.DYNKE

class App : Application() {
    
    companion object {
        /**
         * Set at the start of onCreate, so getApplication throws
         * UninitializedPropertyAccessException if it is called before that.
         */
        private lateinit var application: Application
        fun getApplication(): Application = application
    }

    /**
     * Returns the boolean resource isCarMode, so its value can differ by resource qualifier.
     */
    fun isTouchscreen() : Boolean =
        resources.getBoolean(R.bool.isCarMode)

    val versionCode by lazy {
        try {
            // If the package lookup throws, the fixed fallback below is used instead of failing.
            packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: Exception) {
            657
        }
    }

    val versionString by lazy {
        // Reading this also forces versionCode, which fills the second format argument.
        getString(R.string.main_version, "5.0.19", versionCode)
    }

    /**
     * The older screens' component, built at their first use.
     */
    val appComponent: AppComponent by lazy { DaggerAppComponent.factory().create(this) }

    override fun onCreate() {
        // Assigned before super.onCreate and every init call, so code they run can already reach
        // getApplication.
        application = this
        super.onCreate()
        JoshLogger.setContext(this)
        PrefManager.setContext(this)
        FileHandler.setContext(this)
        JoshExecutor.init(this)
        GlobalExceptionHandler.initialize(this, CrashActivity::class.java)
        Network.init(this)
        // Must run before setUIMode, which asks Constants whether the hardware is a touchscreen.
        Constants.init(this, versionString)
        DYNKE.setContext(this)
        Josh.init()
        JoshLogger.i("APP","Created: "+this.javaClass.simpleName)
        setupNightMode()
        setUIMode()
    }

    private fun setUIMode(){
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        if (Constants.isTouchscreenHardware()) {
            uiModeManager.enableCarMode(UiModeManager.ENABLE_CAR_MODE_ALLOW_SLEEP)
        } else {
            // Car mode is only disabled when it is currently active, and disabling it also sends
            // the user home.
            if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_CAR) {
                uiModeManager.disableCarMode(UiModeManager.DISABLE_CAR_MODE_GO_HOME)
            }
        }
    }

    private fun setupNightMode(){
        // Night mode is forced on and does not follow the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }
}
