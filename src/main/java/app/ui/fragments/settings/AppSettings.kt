/*
 * Builds the app settings screen by placing a navigation bar in the base screen's top area and the
 * settings layout in its middle, then wiring each control in onViewCreated. Toggles follow
 * LiveData from Josh.settings and Josh.building and write user changes back through Josh.settings
 * setters. System buttons open Android settings pages or SystemSetupActivity through one shared
 * launcher. Which buttons show depends on isTouchscreen() and Constants.isRemoteHardware. initBg
 * wires a dialog that picks between the building photo and a standard photo as the background.
 */
package app.ui.fragments.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import app.R
import app.data.Josh
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentAppSettingsBinding
import app.ui.activities.SystemSetupActivity
import app.ui.fragments.Screen
import app.ui.fragments.settings.screensaver_settings.displayScreenSaverTimeDialog
import app.ui.fragments.settings.screensaver_settings.screenSaverOptions
import app.utils.Constants
import app.utils.JoshLogger
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.loadImage
import app.utils.extensions.setViewEnabled
import app.utils.extensions.toast

class AppSettings : Screen() {
    /**
     * Both bindings are assigned in onCreateView, so onViewCreated and initBg must only run after
     * it has returned a view.
     */
    private lateinit var binding: FragmentAppSettingsBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started; the empty callback means results from every launched screen
     * are ignored.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the base screen produces no view, nothing is inflated and the bindings stay
        // unassigned.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        inflater.inflate(R.layout.basic_navigation_bar, container, false).also {
            // DataBindingUtil.bind returns null for a layout without data binding, so the non-null
            // assertion throws in that case.
            navigationBinding = DataBindingUtil.bind(it)!!
            screenTop.addView(it)
        }

        inflater.inflate(R.layout.fragment_app_settings, container, false).also {
            binding = DataBindingUtil.bind(it)!!
            // Add bindings to activity scaffold
            screenMiddle.addView(it)
            // Remote hardware never shows the text input toggle, although its listener below is
            // still attached.
            if (Constants.isRemoteHardware) {
                binding.textInputToggle.visibility = View.GONE
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation Bar Back Button
        navigationBinding.navigationBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Background photo
        photoUrls.observe(viewLifecycleOwner) {
            setBackground(it)
        }
        // true selects the default background text and false the building text, matching the
        // dialog choice made in initBg.
        Josh.settings.defaultBackground.observe(viewLifecycleOwner) {
            binding.bgBackground.setBtnText(
                context?.getString(
                    if (it) R.string.default_bg_text else R.string.building_bg_text
                )
            )
        }

        // Buttons
        Josh.building.features.voiceEnabled.observe(viewLifecycleOwner) {
            // The building's voice feature decides whether the mic toggle can be used, separately
            // from whether it is checked.
            binding.micToggle.setViewEnabled(it)
        }
        Josh.micVisibleLive.observe(viewLifecycleOwner) {
            binding.micToggle.isChecked = it
        }
        binding.micToggle.setOnCheckedChangeListener { _, isChecked: Boolean ->
            Josh.settings.setMicButtonEnabled(isChecked)
        }

        Josh.settings.textEntryEnabled.observe(viewLifecycleOwner) {
            binding.textInputToggle.isChecked = it
        }
        binding.textInputToggle.setOnCheckedChangeListener { _, isChecked: Boolean ->
            Josh.settings.setTextEntryEnabled(isChecked)
        }

        Josh.settings.hapticsEnabled.observe(viewLifecycleOwner) {
            binding.enableHapticsToggle.isChecked = it
        }
        binding.enableHapticsToggle.setOnCheckedChangeListener { _, isChecked: Boolean ->
            Josh.settings.setHapticsEnabled(isChecked)
        }

        binding.privacySettings.button.setOnClickListener {
            launcher.launch(Intent(Settings.ACTION_PRIVACY_SETTINGS))
        }

        binding.displaySettings.button.setOnClickListener {
            launcher.launch(Intent(Settings.ACTION_DISPLAY_SETTINGS))
        }

        // Touchscreens get a volume settings shortcut; other devices get a Play Store link in its
        // place.
        if (isTouchscreen()) {
            binding.volumeSettings.buttonLayout.visibility = View.VISIBLE
            binding.volumeSettings.button.setOnClickListener {
                launcher.launch(Intent(Settings.ACTION_SOUND_SETTINGS))
            }
        } else {
            binding.playStore.buttonLayout.visibility = View.VISIBLE
            binding.playStore.button.setOnClickListener {
                val launchIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.homeapp")
                    setPackage("com.android.vending")
                }
                // launch throws ActivityNotFoundException when no activity handles the intent, for
                // example when the store package is absent, so the failure is shown and logged
                // instead of crashing.
                try {
                    launcher.launch(launchIntent)
                } catch (e: Exception) {
                    context?.toast("Unable to launch Play Store.")
                    JoshLogger.e("UI", "SystemSettings:: launch Play Store Failed! $e")
                }
            }
        }

        // On other devices these two buttons keep the visibility declared in the layout.
        if (Constants.isRemoteHardware || isTouchscreen()) {
            binding.defaultHomeApp.buttonLayout.visibility = View.VISIBLE
            binding.defaultHomeApp.button.setOnClickListener {
                launcher.launch(Intent(Settings.ACTION_HOME_SETTINGS))
            }
            binding.systemSetup.buttonLayout.visibility = View.VISIBLE
            binding.systemSetup.button.setOnClickListener {
                // The system setup and reset buttons open the same activity and differ only in the
                // boolean extra they pass.
                launcher.launch(
                    Intent(requireContext(), SystemSetupActivity::class.java)
                        .putExtra("LAUNCHED_FROM_SETTINGS", true)
                )
            }
        }

        binding.resetSettings.button.setOnClickListener {
            launcher.launch(
                Intent(requireContext(), SystemSetupActivity::class.java)
                    .putExtra("FACTORY_RESET", true)
            )
        }

        // Screensaver
        if (isTouchscreen()) {
            // On touchscreens the screensaver button is a fixed label that leads to a separate
            // settings screen.
            binding.screenSaver.setBtnText(resources.getString(R.string.screensaver_settings))
        } else {
            Josh.settings.screenSaverTimeout.observe(viewLifecycleOwner) {
                // The stored timeout is the key into screenSaverOptions, so it must be one of its
                // keys for the cast to hold.
                binding.screenSaver.setBtnText(screenSaverOptions[it] as String)
            }
            // The down arrow makes the button read as a dropdown, whose label tracks the current
            // timeout.
            binding.screenSaver.setDrawableEnd(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_arrow_down,
                    null
                )
            )
        }
        binding.screenSaver.button.setOnClickListener {
            if (isTouchscreen()) {
                findNavController().navigate(R.id.screensaverSettings)
            } else {
               requireContext().displayScreenSaverTimeDialog()
            }
        }
        // Initialize background
        initBg()
    }

    private fun initBg() {
        // The order is relied on elsewhere: index 0 is the building photo and index 1 the standard
        // photo, both in getView and in the dialog's click handler.
        val optionsList: List<String> = listOf("Building Photo", "Standard Photo")
        val context = requireContext()
        // getView is overridden, so rows use layout_image_chooser rather than the dialog item
        // layout given to the constructor.
        val adapter = object : ArrayAdapter<String>(
            context, android.R.layout.select_dialog_item, R.id.name, optionsList
        ) {
            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val holder: AppSettingsInitBgViewHolder
                var v = convertView

                // A new row is inflated only when there is no recycled view; its holder is stored
                // in the view tag so recycled rows skip the findViewById lookups.
                if (v == null) {
                    v = View.inflate(context, R.layout.layout_image_chooser, null)

                    holder = AppSettingsInitBgViewHolder()
                    holder.mImageView = v.findViewById<View>(R.id.user_image) as AppCompatImageView
                    holder.name = v.findViewById<View>(R.id.name) as TextView
                    v.tag = holder
                } else {
                    holder = v.tag as AppSettingsInitBgViewHolder
                }
                holder.name.text = optionsList[position]

                // Row 1 shows a bundled drawable, while row 0 follows the building's photo URL and
                // reloads the image whenever it changes.
                if (position == 1) {
                    holder.mImageView.loadImage(
                        R.drawable.standard_photo,
                        "app_settings_background",
                        setOf(
                            TRANSFORMATIONTYPE.CIRCLE,
                        )
                    )
                } else {
                    Josh.building.photoURL.observe(viewLifecycleOwner) {
                        holder.mImageView.loadImage(
                            it,
                            "app_settings_background",
                            setOf(
                                TRANSFORMATIONTYPE.CIRCLE,
                            )
                        )
                    }

                }

                return v
            }
        }
        // A fresh dialog is built on every click, reusing the same adapter.
        binding.bgBackground.button.setOnClickListener {
            AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(context?.getString(R.string.background_image))
                .setAdapter(adapter) { _, it ->
                    Josh.settings.setDefaultBackground(it != 0)
                }
                .create()
                .show()
        }
    }
}
