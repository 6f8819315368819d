/*
 * Lets the user pick one of a Nano device's voice-cast audio devices, then moves on to the
 * setup-complete screen. The view is built by inflating a navigation bar, a content layout and a
 * footer into the top, middle and bottom slots of the base screen layout. The device is looked up
 * through the navigation-graph-scoped view model each time it is read, using the DeviceConfig
 * passed in as a navigation argument. The chosen option is stored in the view model's
 * selectedAudioInput, so it can be seen by other screens that share the same setup graph view
 * model.
 */
package app.ui.fragments.device_setup

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import app.R
import app.data.model.DeviceConfig
import app.data.model.device.types.minime.Minime
import app.databinding.BasicNavigationBarBinding
import app.databinding.FooterAudioOutputBinding
import app.databinding.FragmentNanoAudioOutputBinding
import app.databinding.FragmentScreenBinding
import app.ui.fragments.Screen
import app.ui.views.loadImageResource
import app.utils.extensions.defaultNavOptions
import app.vm.SharedDeviceSetupViewModel

class NanoAudioOutput : Screen() {
    private lateinit var screenBinding: FragmentScreenBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    private lateinit var binding: FragmentNanoAudioOutputBinding
    private lateinit var footerBinding: FooterAudioOutputBinding
    /**
     * Scoped to the nav_setup_device graph, so every screen in that graph gets the same instance
     * and the audio selection lasts across them.
     */
    private val viewModel by navGraphViewModels<SharedDeviceSetupViewModel>(R.id.nav_setup_device)
    /**
     * Reads the argument again on every access, and the cast throws if the passed DeviceConfig is
     * not an UnlicensedNano.
     */
    private val unlicensedNano
        get() = NanoAudioOutputArgs.fromBundle(requireArguments()).unlicensedNano as DeviceConfig.UnlicensedNano
    /**
     * The device is looked up again on every read, and the !! throws if the view model returns
     * null for this config.
     */
    private val device: Minime get() = viewModel.getNanoDevice(unlicensedNano)!!
    private val voiceCastOptions get() = device.voiceCastDevices
    private val audioInput get() = viewModel.selectedAudioInput

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so it relies only on the argument and the view model.
        viewModel.getVoiceCastOptions(device)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val screenView = super.onCreateView(inflater, container, savedInstanceState)
        return screenView?.let {

            // All four bindings are set only inside this let block, and the listeners in onStart
            // depend on them.
            screenBinding = DataBindingUtil.bind(screenView)!!

            // Create and add navigation layout to screen
            val navigationLayout = inflater.inflate(R.layout.basic_navigation_bar, container, false)
            navigationBinding = DataBindingUtil.bind(navigationLayout)!!
            screenBinding.screenTop.addView(navigationLayout)

            // Create and add content layout to screen
            val contentLayout =
                inflater.inflate(R.layout.fragment_nano_audio_output, container, false)
            binding = DataBindingUtil.bind(contentLayout)!!
            screenBinding.screenMiddle.addView(contentLayout)

            // Create and add footer content to footer
            val footerLayout =
                inflater.inflate(R.layout.footer_audio_output, container, false)
            footerBinding = DataBindingUtil.bind(footerLayout)!!
            screenBinding.screenBottom.addView(footerLayout)

            screenBinding.backgroundImage.loadImageResource(R.drawable.nano_audio_input_graphic)

            screenBinding.root
        }

    }

    override fun onStart() {
        super.onStart()

        // Set click listeners
        navigationBinding.navigationBarTitle.text =
            requireContext().getString(R.string.audio_output)
        navigationBinding.navigationBack.setOnClickListener {
            navigateBack()
        }

        footerBinding.audioBtn.setOnClickListener {
            displayAudioSelector()
        }

        footerBinding.continueBtn.setOnClickListener {
            // The device is given a voice-cast ID only when something was picked; the button still
            // moves on to setup complete when nothing was selected.
            audioInput?.let {
                device.setVoiceCastDevice(it.deviceID)
            }
            showSetupComplete()
        }
    }

    private fun showSetupComplete() {
        val bundle = Bundle().apply {
            // The same config is handed on under the key deviceConfig, which the setupComplete
            // destination reads.
            putParcelable("deviceConfig", unlicensedNano)
        }

        findNavController().navigate(
            R.id.setupComplete,
            bundle,
            defaultNavOptions
        )
    }

    private fun displayAudioSelector() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Audio Devices")

        // The labels come from the option list as it is now, and the click handler indexes
        // voiceCastOptions again, so option is a position in the list at the time of the click.
        builder.setItems(voiceCastOptions.map { it.label }.toTypedArray()) { dialog, option ->
            dialog.dismiss()
            viewModel.selectedAudioInput = voiceCastOptions[option]
            // Reads the selection back from the view model, so the footer shows whatever was just
            // stored.
            footerBinding.audioText.text = audioInput?.label
        }
        builder.show()
    }
}
