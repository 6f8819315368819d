/*
 * Fragment for the developer settings screen. It shows diagnostic values from DevInfo and
 * Constants and wires buttons for uploading logs, opening system settings, clearing the image
 * cache, restarting the process, crashing and demo mode, plus firmware, updater, kiosk and reboot
 * controls on touchscreen devices. onCreateView places the navigation bar and body into the
 * Screen's top and middle containers. onViewCreated creates the demo engine. onStart registers a
 * broadcast receiver whose status strings flow through updateTextLive into the updateState text.
 * onStop cancels the demo engine and unregisters that receiver, so each onStart/onStop pair owns
 * exactly one registration.
 */
package app.ui.fragments.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.R
import app.data.Josh
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentDevSettingsBinding
import app.ui.activities.MainActivity
import app.ui.fragments.Screen
import app.utils.Constants
import app.utils.DemoModeEngine
import app.utils.DevInfo
import app.utils.JoshLogger
import app.utils.JoshUpdaterBroadcaster
import app.utils.Zykronix
import app.utils.extensions.scanForActivity
import app.utils.extensions.toast
import com.jakewharton.processphoenix.ProcessPhoenix

class DevSettings : Screen() {
    private lateinit var binding: FragmentDevSettingsBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    private lateinit var demoMode: DemoModeEngine
    /**
     * Supplies the action and extra key the receiver filters on, and sends launch, update and
     * reboot requests to the updater.
     */
    private val joshUpdaterBroadcaster = JoshUpdaterBroadcaster()
    /**
     * A new receiver is built on every onStart, so the instance unregistered in onStop is always
     * the one registered most recently.
     */
    private lateinit var updateStatusReceiver: BroadcastReceiver
    /**
     * postValue lets the receiver hand status text over from any thread; the observer set in
     * onCreateView copies it into the updateState TextView.
     */
    private val updateTextLive = MutableLiveData("Update status: ")

    // Permissions
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> }

    /**
     * The launcher is registered as a field initialiser because registerForActivityResult must be
     * called before the fragment is created; only askNotificationPermission launches it.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                Toast.makeText(context, "Message permissions granted", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "Message permissions NOT granted", Toast.LENGTH_SHORT).show()
            }
        }

    // Begin lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The Screen base supplies the root view; if it returns null, no bindings are created and
        // the screen stays empty.
        val screen = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        // Inflate the navigation bar
        inflater.inflate(R.layout.basic_navigation_bar, container, false).apply {
            // The non-null assertion means the layout must be a data-binding layout, otherwise
            // this throws.
            navigationBinding = DataBindingUtil.bind(this)!!
            screenTop.addView(this)
        }

        // Inflate the screen
        inflater.inflate(R.layout.fragment_dev_settings, container, false).apply {
            binding = DataBindingUtil.bind(this)!!
            screenMiddle.addView(this)
        }

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // never touches a stale binding.
        updateTextLive.observe(viewLifecycleOwner) { updateText -> binding.updateState.text = updateText }
        return screen
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built here, before the first onStart, so demoMode is already initialised when onStop
        // calls cancel.
        demoMode = DemoModeEngine(requireContext().applicationContext, findNavController())

        // Photos
        photoUrls.observe(viewLifecycleOwner) { photoUrls -> setBackground(photoUrls) }
    }

    override fun onStart() {
        super.onStart()
        // Keeps a reference to the fragment so the nested callbacks below can reach it without
        // relying on which this is in scope.
        val delegate = this

        // Register the update status receiver method and callback
        val filter = IntentFilter(joshUpdaterBroadcaster.ACTION_UPDATE_STATE)
        updateStatusReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, receivedIntent: Intent?) {
                // Broadcasts without extras are ignored; if the extras lack the status key, the
                // default "" still posts a status with an empty value.
                receivedIntent?.extras?.getString(joshUpdaterBroadcaster.STATUS_KEY, "")?.let {
                    updateTextLive.postValue(
                        String.format(getString(R.string.format_update_state), it)
                    )
                }
            }
        }
        // RECEIVER_EXPORTED only exists from API 33, where it lets broadcasts from outside this
        // app reach the receiver; older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(
                updateStatusReceiver,
                filter
            )
        } else {
            context?.registerReceiver(
                updateStatusReceiver,
                filter,
                Context.RECEIVER_EXPORTED
            )
        }

        // Setup layout widgets
        navigationBinding.navigationBack.setOnClickListener {
            findNavController().navigateUp()
        }

        navigationBinding.navigationBarTitle.text = getString(R.string.developer_settings)

        // All diagnostic texts are read once per onStart, so changes to these values only show
        // after the screen is started again.
        binding.jsidTv.text = String.format(getString(R.string.format_jsid), Constants.jsid)

        binding.buildInfo.text = String.format(
            getString(R.string.format_build_info),
            DevInfo.buildInfo
        )

        binding.socketUrl.text = String.format(
            getString(R.string.format_socket_url),
            DevInfo.socketURL
        )

        binding.socketState.text = String.format(
            getString(R.string.format_socket_state),
            DevInfo.socketState
        )

        binding.authToken.text = String.format(
            getString(R.string.format_auth_token),
            DevInfo.authToken
        )

        binding.appState.text = String.format(
            getString(R.string.format_app_state),
            DevInfo.appState
        )

        binding.uploadLogs.apply {
            button.setOnClickListener {
                // The upload callback may run off the main thread, so the toast is posted to the
                // main looper and only shown while the fragment is still added.
                JoshLogger.uploadLogs("${Josh.user.getName()} pressed Upload Logs from Dev Settings") { success ->
                    Handler(Looper.getMainLooper()).post {
                        if (delegate.isAdded) { // Avoid crash where Fragment is detached
                            delegate.requireActivity().toast(
                                if (success) "UPLOADED" else "FAILED"
                            )
                        }
                    }
                }
            }
        }

        binding.settings.apply {
            button.setOnClickListener {
                // The result callback is empty, so nothing happens when the user returns from
                // system settings.
                activityLauncher.launch(Intent(android.provider.Settings.ACTION_SETTINGS))
            }
        }

        binding.clearCache.apply {
            button.setOnClickListener {
                // The cast requires the hosting activity to be a MainActivity and throws a
                // ClassCastException otherwise.
                Josh.clearGlideCache(
                    lifecycleScope,
                    (binding.root.context.scanForActivity() as MainActivity).applicationContext
                )

                context?.apply { toast("Image cache cleared.") }
            }
        }

        binding.restart.apply {
            button.setOnClickListener {
                button.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.red_1))
                // Tints the button red first as visible feedback, then restarts the app process
                // through ProcessPhoenix.
                ProcessPhoenix.triggerRebirth(context)
            }
        }

        // These views are made visible only in this branch, so on other devices they keep their
        // layout visibility and have no click listeners.
        if (isTouchscreen()) {
            binding.firmwareVersion.apply {
                visibility = View.VISIBLE
                text = String.format(
                    getString(R.string.format_firmware_version),
                    DevInfo.firmwareVersion
                )
            }

            binding.firmwareBuildDate.apply {
                visibility = View.VISIBLE
                text = String.format(
                    getString(R.string.format_firmware_build_date),
                    DevInfo.firmwareDate
                )
            }

            binding.updateState.apply {
                visibility = View.VISIBLE
                // Starts the status with an empty value until the receiver posts a broadcast
                // status.
                text = String.format(getString(R.string.format_update_state), "")
            }

            binding.launchUpdater.apply {
                buttonLayout.visibility = View.VISIBLE
                button.setOnClickListener {
                    joshUpdaterBroadcaster.launchJoshUpdater(delegate)
                }
            }

            binding.checkUpdates.apply {
                buttonLayout.visibility = View.VISIBLE
                button.setOnClickListener {
                    // With no context, the update request is skipped and only logged.
                    context?.let {
                        joshUpdaterBroadcaster.sendUpdateRequest(it)
                    } ?: JoshLogger.i("DevSettings", "Dev Update button cannot run: No Context.")
                }
            }

            enableKioskControl()

            binding.reboot.apply {
                buttonLayout.visibility = View.VISIBLE
                button.setOnClickListener {
                    button.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.red_1))
                    joshUpdaterBroadcaster.sendRebootRequest(requireContext())
                }
            }
        }

        binding.crash.apply {
            button.setOnClickListener {
                button.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.red_1))
                // The Error is not caught in the click handler, so it propagates on the main
                // thread and ends the app process.
                throw java.lang.Error("CRASH!")
            }
        }

        // The emulation switch is shown only to developers on hardware that isn't remote, but its
        // listener below is wired in every case.
        if (Josh.user.isJoshDeveloper() && !Constants.isRemoteHardware) {
            binding.emulateJoshTouchscreen.visibility = View.VISIBLE
        }

        binding.demoMode.apply {
            button.setOnClickListener {
                button.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.red_1))
                demoMode.start()
            }
        }

        binding.emulateJoshTouchscreen.apply {
            // The stored value is applied before the listener is attached, so restoring the state
            // does not write the setting back.
            isChecked = Josh.settings.getEmulateJoshTouchScreen()
            setOnCheckedChangeListener { _, isChecked ->
                Josh.settings.setEmulateJoshTouchScreen(isChecked)
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // Cancelling here stops a running demo when the screen leaves the foreground.
        demoMode.cancel()
        // Pairs with the registration in onStart, so the receiver never outlives the started
        // state.
        context?.unregisterReceiver(updateStatusReceiver)
    }

    // Kiosk Mode controls
    private fun enableKioskControl() {
        binding.kioskEnter.apply {
            buttonLayout.visibility = View.VISIBLE
            button.setOnClickListener {
                // A fresh Zykronix instance is created for each click; kiosk entry and exit share
                // no state between presses.
                Zykronix().enableKioskMode(requireContext())
            }
        }

        binding.kioskExit.apply {
            buttonLayout.visibility = View.VISIBLE
            button.setOnClickListener {
                Zykronix().disableKioskMode(requireContext())
            }
        }
    }

    // Permissions functions
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Order matters: an already granted permission returns first, and a rationale case
            // makes no request. If context is null, the let yields null, which never equals
            // PERMISSION_GRANTED, so the check moves on to the rationale branch.
            when {
                context?.let {
                    ContextCompat.checkSelfPermission(
                            it,
                            android.Manifest.permission.POST_NOTIFICATIONS
                        )
                } == PackageManager.PERMISSION_GRANTED -> {
                    // Already granted, nothing to do.
                }
                // When a rationale should be shown, this branch does nothing, so no request or
                // toast follows.
                shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS) -> {
                    // A rationale should be shown; the permission is not requested here.
                }
                else -> {
                    // Request the permission
                    requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }
}
