/*
 * Drives the screen for a Minime microphone device: its image, a mute toggle, volume controls, and
 * pickers for the single-tap and double-tap actions. onCreateView puts the layout into the base
 * controller's screenMiddle. initController hides controls by model, wires the volume bar and
 * builds the mute listener. updateController rebinds the device, refreshes labels and re-syncs the
 * toggle with that listener detached. Calls must run in that order, because binding and
 * buttonCheckedListener are lateinit and are first set by the earlier steps. Choosing "Run Scene"
 * in a tap picker opens a second bottom sheet that lists the building's scenes.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.R
import app.data.Josh
import app.data.model.device.DeviceInterface
import app.data.model.device.types.minime.Minime
import app.databinding.FragmentMicrophoneControllerBinding
import app.ui.dialogfragments.FullScreenBottomSheetDialog
import app.ui.widget.ThrottledOrientedSeekBar
import app.ui.widget.haptics.HapticOnItemClickListener
import app.ui.widget.haptics.setHapticOnClickListener
import app.ui.widget.haptics.setThrottledOnClickListener
import app.utils.extensions.loadImage
import com.google.android.material.button.MaterialButtonToggleGroup

class MicrophoneController : Controller() {
    private lateinit var mBottomSheetDialog: FullScreenBottomSheetDialog
    /**
     * Keys are tap codes as strings, matched against tapFunction.singleTap.toString(); negative
     * codes name fixed actions and "0" is the generic scene entry. A code with no key, such as 17,
     * is shown as "Run Scene: " followed by the name of scene 17, or "null" when fetchScene finds
     * nothing.
     */
    private val singleTapOptions = mapOf(
        "-2" to "Listen",
        "-3" to "Mute/Unmute",
        "-4" to "Shades",
        "-5" to "Music Play/Pause",
        "-6" to "Lights",
        "0" to "Run Scene",
        "-1" to "Do Nothing"
    )
    /**
     * The double-tap picker offers only four of the single-tap entries: Listen, Mute/Unmute, Run
     * Scene and Do Nothing.
     */
    private var doubleTapOptions = mapOf(
        "-2" to "Listen",
        "-3" to "Mute/Unmute",
        "0" to "Run Scene",
        "-1" to "Do Nothing"
    )
    private lateinit var binding: FragmentMicrophoneControllerBinding
    /**
     * Created in initController and attached or detached only in updateController, so
     * updateController must not run before initController.
     */
    private lateinit var buttonCheckedListener: MaterialButtonToggleGroup.OnButtonCheckedListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated only when the base class returns a root view, and that root is
        // what gets returned. When it returns null, binding is never set and any later use of it
        // throws.
        super.onCreateView(inflater, container, savedInstanceState)?.let {
            val layout = inflater.inflate(R.layout.fragment_microphone_controller, container, false)
            // The non-null assertion throws if the inflated layout is not a data-binding layout.
            binding = DataBindingUtil.bind(layout)!!
            screenMiddle.addView(layout)
            return it
        }
        return null
    }

    override fun initController(device: DeviceInterface) {
        // Any device that is not a Minime makes this cast throw a ClassCastException.
        val globe = device as Minime
        binding.deviceImage.loadImage(globe.getDeviceImage(), "josh_device")
        // Mute, volume and both tap pickers stay visible only for the two listed models; every
        // other model, including a null one, hides them.
        if (globe.model !in arrayOf("Josh Micro", "Josh Nano")) {
            binding.muteButton.visibility = View.GONE
            binding.volumeContainerLayout.visibility = View.GONE
            binding.singleTapLayout.visibility = View.GONE
            binding.doubleTapLayout.visibility = View.GONE
        }
        // Each value picked on the seek bar is written straight to the device's volume.
        binding.volume.setOnValuePickedListener(object: ThrottledOrientedSeekBar.OnValuePickedListener {
            override fun onPicked(value: Int) {
                globe.volume = value
            }
        })
        buttonCheckedListener = MaterialButtonToggleGroup.OnButtonCheckedListener { group, checkedId, isChecked ->
            val privacySwitch = globe.privacySwitch
            // The device is already muted while the privacy switch is on, so a check is not sent.
            if (privacySwitch && isChecked) return@OnButtonCheckedListener
            // The user tried to unmute while the privacy switch is on, so the toggle is forced
            // back to checked. That re-check calls this listener again with isChecked true, and
            // the privacy guard above returns early, so the call does not loop.
            if (privacySwitch && !isChecked) {
                binding.toggleButton.check(R.id.mute_button)
                AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)
                        .setTitle("Toggle Privacy Switch")
                        .setMessage("This device has been muted physically, To un-mute, please toggle the privacy switch in person.")
                        .setNeutralButton("Okay") { _, _ -> }.show()
                return@OnButtonCheckedListener
            }
            // This is reached only when the privacy switch is off, so the device's muted flag
            // mirrors the toggle and the button's icon and text follow it.
            globe.muted = isChecked
            if (isChecked) {
                binding.muteButton.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_mic_muted),
                        null, null, null
                )
                binding.muteButton.setText(R.string.mic_disabled)
            } else {
                binding.muteButton.setText(R.string.mic_ready)
                binding.muteButton.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_mic_on),
                        null, null, null
                )
            }
        }
    }

    /**
     * Click listeners are installed again on each call, so they always capture the latest device
     * object.
     */
    override fun updateController(device: DeviceInterface) {
        val globe = device as Minime
        navigationBinding.device = globe
        binding.device = globe
        binding.deviceImage.loadImage(globe.getDeviceImage(), "josh_device")
        binding.volume.isEnabled = globe.online
        binding.singletapBt.apply {
            text = singleTapOptions.getOrDefault(globe.tapFunction.singleTap.toString(), "Run Scene: ${Josh.building.scenes.fetchScene(globe.tapFunction.singleTap)?.value?.name}")
            setThrottledOnClickListener {
                // This field always holds the sheet currently on screen, which lets the nested
                // callbacks dismiss the right one once the field has been reassigned.
                mBottomSheetDialog = FullScreenBottomSheetDialog.Builder()
                    .setBasicListItems(singleTapOptions.values.toList(), object :
                        HapticOnItemClickListener() {
                        override fun onHapticItemClicked(view: View?, item: String?, position: Int) {
                            // The non-null assertion throws if the list hands back a null item.
                            if (item!! == "Run Scene") {
                                mBottomSheetDialog.dismiss()
                                // Builds a map from scene id to scene name, with null names turned
                                // into "". Duplicate ids, including several null ids, keep only
                                // the last name.
                                val scenes = Josh.building.scenes.getScenes().value?.map { (_, live) ->
                                    Pair(live.value?.id, live.value?.name ?: "")
                                }?.toMap() ?: emptyMap()
                                mBottomSheetDialog = FullScreenBottomSheetDialog.Builder()
                                    .setTitle("Select Scene to run")
                                    .setBasicListItems(
                                        scenes.values.toList(),
                                        object : HapticOnItemClickListener() {
                                            override fun onHapticItemClicked(
                                                view: View?,
                                                item: String?,
                                                position: Int
                                            ) {
                                                // A name is mapped back to its first matching id in
                                                // the map's order, so of two scenes with the same
                                                // name, the earlier one wins. first() throws if no
                                                // name matches, and a null id is skipped without any
                                                // update. The button text is not changed here.
                                                scenes.filterValues { it == item }.keys.first()?.let {
                                                    globe.updateSingleTap(it)
                                                }
                                                mBottomSheetDialog.dismiss()
                                            }
                                        }
                                    )
                                    .build()
                                mBottomSheetDialog.show(
                                    childFragmentManager,
                                    MicrophoneController::class.simpleName
                                )
                            } else {
                                // Reverse lookup from label to code; for example, "Lights" gives
                                // the key "-6", which becomes -6L. The label is then shown on the
                                // button at once.
                                globe.updateSingleTap(
                                    singleTapOptions.filterValues { it == item }.keys.first()
                                        .toLong()
                                )
                                binding.singletapBt.text = item
                                mBottomSheetDialog.dismiss()
                            }
                        }
                    }
                    )
                    .build()
                mBottomSheetDialog.show(childFragmentManager, MicrophoneController::class.simpleName)
            }
        }

        // Mirrors the single-tap picker above, but uses doubleTapOptions and updateDoubleTap.
        binding.doubletapBt.apply {
            text = doubleTapOptions.getOrDefault(globe.tapFunction.doubleTap.toString(), "Run Scene: ${Josh.building.scenes.fetchScene(globe.tapFunction.doubleTap)?.value?.name}")
            setThrottledOnClickListener {
                mBottomSheetDialog = FullScreenBottomSheetDialog.Builder()
                    .setBasicListItems(doubleTapOptions.values.toList(), object :
                        HapticOnItemClickListener() {
                        override fun onHapticItemClicked(view: View?, item: String?, position: Int) {
                            if (item!! == "Run Scene") {
                                mBottomSheetDialog.dismiss()
                                val scenes = Josh.building.scenes.getScenes().value?.map { (_, live) ->
                                    Pair(live.value?.id, live.value?.name ?: "")
                                }?.toMap() ?: emptyMap()
                                mBottomSheetDialog = FullScreenBottomSheetDialog.Builder()
                                    .setTitle("Select Scene to run")
                                    .setBasicListItems(
                                        scenes.values.toList(),
                                        object : HapticOnItemClickListener() {
                                            override fun onHapticItemClicked(
                                                view: View?,
                                                item: String?,
                                                position: Int
                                            ) {
                                                scenes.filterValues { it == item }.keys.first()?.let {
                                                    globe.updateDoubleTap(it)
                                                }
                                                mBottomSheetDialog.dismiss()
                                            }
                                        }
                                    )
                                    .build()
                                mBottomSheetDialog.show(
                                    childFragmentManager,
                                    MicrophoneController::class.simpleName
                                )
                            } else {
                                globe.updateDoubleTap(
                                    doubleTapOptions.filterValues { it == item }.keys.first()
                                        .toLong()
                                )
                                binding.doubletapBt.text = item
                                mBottomSheetDialog.dismiss()
                            }
                        }
                    }
                    )
                    .build()
                mBottomSheetDialog.show(childFragmentManager, MicrophoneController::class.simpleName)
            }
        }
        binding.volumeAdd.setHapticOnClickListener {
            // Steps by 10 and clamps at 100; for example, 90 gives 100 and 95 gives 100.
            globe.volume = (if (globe.volume <= 90) globe.volume + 10 else 100)
        }
        binding.volumeReduce.setHapticOnClickListener {
            // Steps down by 10 and clamps at 0; for example, 10 gives 0 and 5 gives 0.
            globe.volume = (if (globe.volume >= 10) globe.volume - 10 else 0)
        }
        // Detached while the toggle state is set from the device, so the listener only reacts to user input
        binding.toggleButton.removeOnButtonCheckedListener(buttonCheckedListener)
        // The toggle shows unmuted only when the device is neither muted nor privacy-switched. The
        // privacy switch alone is enough to show it as muted.
        if (!globe.muted && !globe.privacySwitch) {
            binding.toggleButton.uncheck(R.id.mute_button)
            binding.muteButton.setText(R.string.mic_ready)
            binding.muteButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mic_on), null, null, null)
        } else {
            binding.toggleButton.check(R.id.mute_button)
            binding.muteButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mic_muted), null, null, null)
            binding.muteButton.setText(R.string.mic_disabled)
        }
        // Reattached only after the state has been set from the device, so the check or uncheck
        // above does not send anything back to the device.
        binding.toggleButton.addOnButtonCheckedListener(buttonCheckedListener)
    }
}
