/*
 * Runs a device setup checklist (Wi‑Fi, then date and time, then a Google account) and reuses the
 * same screen as a settings page or a factory-reset page. onCreate picks the mode from the
 * LAUNCHED_FROM_SETTINGS and FACTORY_RESET boolean extras, sets view visibility, then calls
 * displayUi. displayUi reads the shared `state` field and wires click listeners for that step.
 * Each system settings screen opens through an activity-result launcher whose callback advances
 * `state` and calls displayUi again, so in first-run mode the rows unlock in the order WELCOME,
 * TIME_ZONE, GOOGLE_ACCOUNT. The login button sets COMPLETE before starting the account flow, and
 * onResume finishes the activity when it comes back in that state.
 */
package app.ui.activities

import android.accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.R
import app.data.Josh
import app.databinding.ActivitySystemSetupBinding
import app.utils.Constants
import app.utils.JoshLogger
import app.utils.TimeMillis
import app.utils.extensions.crossFadeIn
import com.jakewharton.processphoenix.ProcessPhoenix
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SystemSetupActivity : BaseActivity() {

    private lateinit var binding: ActivitySystemSetupBinding

    /**
     * Drives displayUi. SETTINGS covers both the settings mode and the factory-reset mode, and the
     * launcher callbacks never change it, so returning from a system screen in those modes never
     * moves the screen back into the wizard.
     */
    var state: SystemSetupState = SystemSetupState.WELCOME

    private val wifiLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The result code is ignored, so coming back from Wi‑Fi settings by any route, including
        // back, unlocks the time zone step.
        if(state != SystemSetupState.SETTINGS) {
            state = SystemSetupState.TIME_ZONE
            displayUi()
        }
    }

    private val dateTimeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // As with Wi‑Fi, any return from date settings unlocks the account step, whatever the
        // result.
        if(state != SystemSetupState.SETTINGS) {
            state = SystemSetupState.GOOGLE_ACCOUNT
            displayUi()
        }
    }

    /**
     * The callback is empty because this launcher only needs to bring the user back here; neither
     * state nor displayUi is touched.
     */
    private val showAccountsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        //do nothing, come back here
    }

    /**
     * Asks AccountManager to add an account of type "com.google". Passing this activity lets the
     * account manager show its own sign-in screens, and the null callback means the result is not
     * observed here.
     */
    private fun addAccount() {
        val accountManager = AccountManager.get(applicationContext)
        accountManager.addAccount(
            "com.google",
            null,
            null,
            null,
            this, null, null
        )
    }

    /**
     * The first three values follow the wizard order. COMPLETE is only set by the login button.
     */
    enum class SystemSetupState {
        WELCOME,
        TIME_ZONE,
        GOOGLE_ACCOUNT,
        COMPLETE,
        SETTINGS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySystemSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A touchscreen takes priority over remote hardware; when neither applies, the layout's
        // default title stays.
        if (isTouchscreen()) {
            binding.titleText.text = getString(R.string.setup_device_title_ts)
        } else if(Constants.isRemoteHardware) {
            binding.titleText.text = getString(R.string.setup_device_title_remote)
        }

        if (intent.hasExtra("LAUNCHED_FROM_SETTINGS") && intent.getBooleanExtra(
                "LAUNCHED_FROM_SETTINGS", false
            )
        ) {
            // doneBtn is true only when SHOW_LOADING_ANIMATION is also true. In that case the logo
            // animation reveals the content; otherwise the block at 125 hides the loader and fades
            // the content in at once.
            var doneBtn = false

            if (intent.hasExtra("SHOW_LOADING_ANIMATION") && intent.getBooleanExtra(
                    "SHOW_LOADING_ANIMATION", false
                )
            ) {
                doneBtn = true
            }

            if (isTouchscreen()) {
                if (doneBtn) {
                    showLoadingAnimation()
                    // Until the user opens the Wi‑Fi or date row, the button reads "skip"; the
                    // SETTINGS click handlers in displayUi relabel it "done".
                    binding.doneBt.text = resources.getString(R.string.skip)
                }
                binding.doneBt.visibility = View.VISIBLE
                binding.doneBt.setOnClickListener {
                    // On touchscreens this button records setup as complete before closing,
                    // whereas the non-touch exit button below only closes.
                    Josh.setupComplete(applicationContext)
                    finish()
                }
            } else {
                if (doneBtn) {
                    showLoadingAnimation()
                }
                binding.exitBt.setOnClickListener {
                    finish()
                }

                binding.exitBt.visibility = View.VISIBLE
                binding.setupAccounts.visibility = View.VISIBLE
                binding.setupAccountsDivider.visibility = View.VISIBLE
            }


            if (!doneBtn) {
                binding.loader.root.visibility = View.GONE
                binding.containerOne.crossFadeIn(TimeMillis.CROSSFADE_LONG)
            }
            state = SystemSetupState.SETTINGS
        } else if (intent.hasExtra("FACTORY_RESET") && intent.getBooleanExtra("FACTORY_RESET", false)) {

            // In factory-reset mode the time zone and login rows are hidden, the Wi‑Fi and
            // accounts rows are reworded as removal reminders, cancel just closes, and the exit
            // button is restyled as the reset trigger.
            binding.setupTimezone.visibility = View.GONE
            binding.setupLogin.visibility = View.GONE
            binding.cancelBt.visibility = View.VISIBLE
            binding.cancelBt.setOnClickListener {
                finish()
            }
            binding.exitBt.setBackgroundResource(R.drawable.core_button_warning_background)
            binding.exitBt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.exitBt.setOnClickListener {
                factoryReset()
            }
            binding.exitBt.text = getString(R.string.factory_reset)
            binding.exitBt.visibility = View.VISIBLE
            if(!isTouchscreen()) {
                binding.setupAccounts.visibility = View.VISIBLE
                binding.setupAccountsDivider.visibility = View.VISIBLE
            }
            // Setting SETTINGS here makes displayUi wire the Wi‑Fi row, and on non-touch devices
            // the account rows, so the user can clear them before resetting.
            state = SystemSetupState.SETTINGS

            binding.textWifi.text = getString(R.string.remove_wifi_network)
            binding.textAccounts.text = getString(R.string.remove_google_accounts)

            binding.iconAccounts.setImageResource(R.drawable.selectable_check_prefill_icon_2)
            binding.iconAccounts.visibility = View.VISIBLE
            binding.setupTimezoneDivider.visibility = View.GONE
            binding.setupAccountsLoginDivider.visibility = View.GONE
            binding.titleText.text = getString(R.string.factory_reset)
            binding.loader.root.visibility = View.GONE
            binding.containerOne.crossFadeIn(TimeMillis.CROSSFADE_LONG)
        } else {
            // In first-run mode `state` stays WELCOME, and the checklist becomes visible only when
            // the logo animation completes.
            showLoadingAnimation()
        }

        // This runs after every mode, so touchscreens never show the login row.
        if (this.isTouchscreen()) {
            binding.setupLogin.visibility = View.GONE
            binding.setupAccountsLoginDivider.visibility = View.GONE
            binding.textWifiOptional.visibility = View.VISIBLE
        }
        // This must come after `state` is chosen above, because displayUi branches on it.
        displayUi()
        JoshLogger.i("ACTIVITY", "SystemSetupActivity::onCreate")
    }

    /**
     * This only installs a listener that chains two logo transitions. When the first reaches
     * firstEnd, progress resets and secondStart→secondEnd runs for 1000 ms. When that ends, the
     * code waits LOGO_ANIMATION_DELAY (700 ms), hides the loader, and reveals the content with a
     * bottom slide lasting LOGO_HIDE (1000 ms).
     */
    private fun showLoadingAnimation() {
        binding.loader.motion.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {}

            override fun onTransitionChange(
                p0: MotionLayout?,
                p1: Int,
                p2: Int,
                p3: Float
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, p1: Int) {
                // Both currentState and endState must match, so only a completion at the end of
                // that particular transition moves to the next stage.
                if (motionLayout?.currentState == R.id.firstEnd && motionLayout.endState == R.id.firstEnd) {
                    motionLayout.apply {
                        setProgress(0.0f)
                        setTransition(R.id.secondStart, R.id.secondEnd)
                        setTransitionDuration(1000)
                        transitionToEnd()
                    }
                } else if (motionLayout?.currentState == R.id.secondEnd && motionLayout.endState == R.id.secondEnd) {
                    // lifecycleScope cancels the 700 ms wait if the activity is destroyed first,
                    // so the binding is not touched afterwards.
                    lifecycleScope.launch {
                        delay(LOGO_ANIMATION_DELAY)
                        binding.loader.root.visibility = View.GONE
                        val slide: Transition =
                            Slide(Gravity.BOTTOM).setDuration(LOGO_HIDE)
                        // The slide animates only the changes made after this call, which is why
                        // the loader is hidden first and skips the slide.
                        TransitionManager.beginDelayedTransition(binding.main, slide)
                        binding.containerOne.crossFadeIn(TimeMillis.CROSSFADE_LONG)
                    }
                }
            }

            override fun onTransitionTrigger(
                p0: MotionLayout?,
                p1: Int,
                p2: Boolean,
                p3: Float
            ) {
            }
        })
    }

    /**
     * Every call sets the click listeners again, replacing the earlier ones, so each row's action
     * always matches the current `state`.
     */
    private fun displayUi() {
        when (state) {
            SystemSetupState.WELCOME -> {
                // Only the Wi‑Fi row responds here; the later rows stay disabled until the
                // launcher callbacks advance `state`.
                binding.setupTimezone.isEnabled = false
                binding.setupLogin.isEnabled = false
                binding.arrowWifi.visibility = View.VISIBLE

                binding.setupwifi.setOnClickListener {
                    wifiLauncher.launch(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            }
            SystemSetupState.TIME_ZONE -> {
                binding.setupTimezone.isEnabled = true
                binding.setupLogin.isEnabled = false
                // The Wi‑Fi row gets its check mark because this state is reached only after
                // returning from Wi‑Fi settings.
                binding.iconWifi.setImageResource(R.drawable.selectable_checked_stroke_icon)
                binding.arrowTz.visibility = View.VISIBLE

                binding.setupTimezone.setOnClickListener {
                    dateTimeLauncher.launch(Intent(Settings.ACTION_DATE_SETTINGS))
                }
            }
            SystemSetupState.GOOGLE_ACCOUNT -> {
                binding.setupLogin.isEnabled = true
                binding.iconTz.setImageResource(R.drawable.selectable_checked_stroke_icon)
                binding.arrowLogin.visibility = View.VISIBLE

                // Tapping the login row only swaps to the login view; the account flow starts from
                // loginBt.
                binding.setupLogin.setOnClickListener {
                    binding.setupView.visibility = View.GONE
                    binding.loginView.visibility = View.VISIBLE
                    binding.loginBt.setOnClickListener {
                        // COMPLETE is set and setup is recorded before addAccount runs, so when
                        // the account screens return here, onResume closes the activity.
                        state = SystemSetupState.COMPLETE
                        Josh.setupComplete(applicationContext)
                        addAccount()
                    }
                }
            }
            SystemSetupState.COMPLETE -> {
                binding.setupLogin.isEnabled = false
                binding.iconLogin.setImageResource(R.drawable.selectable_checked_stroke_icon)
                binding.loginView.visibility = View.GONE
                binding.setupView.visibility = View.VISIBLE
            }
            // In SETTINGS the status icons are hidden and arrows are shown, and each row can
            // reopen its system screen any number of times.
            SystemSetupState.SETTINGS -> {
                binding.setupwifi.isEnabled = true
                binding.iconWifi.visibility = View.GONE
                binding.arrowWifi.visibility = View.VISIBLE
                binding.setupwifi.setOnClickListener {
                    binding.doneBt.text = resources.getString(R.string.done)
                    wifiLauncher.launch(Intent(Settings.ACTION_WIFI_SETTINGS))
                }

                binding.setupTimezone.isEnabled = true
                binding.iconTz.visibility = View.GONE
                binding.arrowTz.visibility = View.VISIBLE

                binding.setupTimezone.setOnClickListener {
                    binding.doneBt.text = resources.getString(R.string.done)
                    dateTimeLauncher.launch(Intent(Settings.ACTION_DATE_SETTINGS))
                }
                // The account rows are wired only on non-touch devices, which matches onCreate
                // hiding the login row on touchscreens.
                if (!isTouchscreen()) {
                    binding.setupLogin.isEnabled = true
                    binding.iconLogin.visibility = View.GONE
                    binding.arrowLogin.visibility = View.VISIBLE
                    binding.setupLogin.setOnClickListener {
                        addAccount()
                    }

                    binding.arrowAccounts.visibility = View.VISIBLE
                    binding.iconAccounts.visibility = View.GONE
                    binding.setupAccounts.setOnClickListener {
                        showAccountsLauncher.launch(Intent(Settings.ACTION_SYNC_SETTINGS))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // In the shown code `state` becomes COMPLETE only through the login button, so this close
        // happens when the user returns from the account flow.
        if(state == SystemSetupState.COMPLETE) {
            JoshLogger.i("UI", "Setup state complete. finishing setup")
            finish()
        }
        JoshLogger.i("ACTIVITY", "SystemSetupActivity::onResume")
    }

    companion object {
        /**
         * Both values are in milliseconds: the wait after the logo animation, and the length of
         * the content slide.
         */
        const val LOGO_ANIMATION_DELAY = 700L
        const val LOGO_HIDE = 1000L
    }


    /**
     * Deletes the app's files, hands cache clearing to lifecycleScope, then restarts the process
     * right after that call returns.
     */
    private fun factoryReset() {
        Josh.removeJoshFiles()
        Josh.clearGlideCache(lifecycleScope, applicationContext)
        ProcessPhoenix.triggerRebirth(applicationContext)
    }


}
