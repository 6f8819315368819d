/*
 * Drives a master volume slider for an AV device and the continuous-volume devices grouped under
 * it, plus a popup list of those devices. updateAVDevice stores the device and, when given a
 * slider binding, redraws it and observes every grouped device so each change redraws it again.
 * Moving the master slider spreads the change proportionally over the grouped devices and sends it
 * as one list update. The mute button toggles mute for the whole group. The popup container set by
 * initGroupedVolumeList only opens when more than one grouped device exists.
 */
package app.ui.fragments.controllers

import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import app.R
import app.data.model.device.Device
import app.data.model.device.setDeviceListFieldValue
import app.data.model.device.types.AV
import app.databinding.ViewAvGroupedVolumeListBinding
import app.databinding.VolumeSliderItemBinding
import app.ui.dialogfragments.GenericTouchscreenDialog
import app.ui.views.AVGroupedVolumeAdapter
import app.ui.widget.setValuePickedListener
import app.utils.extensions.bottomDialogNavOptions
import app.utils.extensions.safeDiv

abstract class AVController: Controller(), AVGroupedVolumeAdapter.GroupedVolumeInterface {
    lateinit var avDevice: AV

    override fun getParentLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    var avGroupedVolumeContainer: ViewAvGroupedVolumeListBinding? = null
    protected val adapter: AVGroupedVolumeAdapter by lazy { AVGroupedVolumeAdapter(this) }

    /**
     * Lets callers check before reading avDevice, which throws if read before updateAVDevice
     * assigns it.
     */
    val avDeviceInitialized: Boolean get() = ::avDevice.isInitialized

    fun initGroupedVolumeList(groupedVolumeListBinding: ViewAvGroupedVolumeListBinding) {
        avGroupedVolumeContainer = groupedVolumeListBinding
        groupedVolumeListBinding.navBar.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back)
        groupedVolumeListBinding.navBar.toolbar.setNavigationOnClickListener {
            dismissVolumePopup()
        }
    }

    /**
     * Any touch on the master slider opens the popup; returning false leaves the event to the
     * slider itself, and release also triggers performClick.
     */
    private val volumeOnTouchListener = View.OnTouchListener { v, event ->
        showVolumePopup()
        if(event?.action == MotionEvent.ACTION_UP)
            v?.performClick()

        false
    }

    /**
     * avDevice must be assigned before the slider work below, since every grouped-device getter
     * reads it.
     */
    protected fun updateAVDevice(device: AV, masterVolumeBinding: VolumeSliderItemBinding? = null) {
        avDevice = device
        navigationBinding.device = avDevice

        if (masterVolumeBinding != null) {
            updateMasterVolumeView(masterVolumeBinding)
            listenToGroupedDevices(masterVolumeBinding)
        }

    }

    private fun updateMasterVolumeView(masterVolumeBinding: VolumeSliderItemBinding) {
        // Update display mode and mute of master volume
        if (groupedContinuousVolumeDevices.size > 1) {
            masterVolumeBinding.volume.setOnTouchListener(volumeOnTouchListener)
            if (allDevicesMuted) {
                masterVolumeBinding.muteBt.setImageResource(R.drawable.ic_volume_muted)
            } else {
                masterVolumeBinding.muteBt.setImageResource(R.drawable.ic_av_ctrl_vol_group_icon)
            }
        } else {
            masterVolumeBinding.volume.setOnTouchListener(null)
            if (avDevice.mute) {
                masterVolumeBinding.muteBt.setImageResource(R.drawable.ic_volume_muted)
                masterVolumeBinding.btDiscreteReset.setImageResource(R.drawable.ic_volume_muted)
            } else {
                masterVolumeBinding.muteBt.setImageResource(R.drawable.ic_av_ctrl_vol_group_icon)
                masterVolumeBinding.btDiscreteReset.setImageResource(R.drawable.ic_av_ctrl_vol_group_icon)
            }
        }

        // Mutes when at least one device is unmuted, and unmutes only when all are already muted.
        masterVolumeBinding.muteBt.setOnClickListener {
                // Mute or unmute all devices.
                muteAllDevices(!allDevicesMuted)
                showVolumePopup()
        }

        masterVolumeBinding.groupingBt.setOnClickListener {
            val args = Device.getDeviceBundle(avDevice.id)
            if (isTouchscreen()) {
                GenericTouchscreenDialog.showDialog(childFragmentManager, R.id.avGrouping, args)
            } else {
                findNavController().navigate(R.id.avGrouping, args, bottomDialogNavOptions)
            }
        }

        // Update volume and display of master volume
        masterVolumeBinding.volume.setValuePickedListener { groupedVolumeUpdate(it) }
        // The average of the grouped volumes, so 30 and 61 give 45 after integer division.
        masterVolumeBinding.volume.progress = combinedVolume

        // Notify grouped devices adapter
        adapter.updateDevices(groupedContinuousVolumeDevices)
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the fragment's view.
     */
    private fun listenToGroupedDevices(masterVolumeBinding: VolumeSliderItemBinding) {
        groupedContinuousVolumeDevices.forEach { device ->
            device.observe(viewLifecycleOwner) { updateMasterVolumeView(masterVolumeBinding) }
        }
    }

    // MARK: - Private controller support
    private val groupedContinuousVolumeDevices get() =
        avDevice.getNonImplicitDevicesLiveData().filter { liveDataAV ->
            val av = liveDataAV.value
            av is AV && av.volumeMode == AV.VolumeMode.Continuous
        }
    /**
     * The filter above keeps only entries whose value is AV, so the cast holds for values read at
     * that moment.
     */
    private val groupedContinuousVolumeDevicesList: List<AV> get() = groupedContinuousVolumeDevices.map { it.value as AV }

    /**
     * True for an empty group, since all on an empty list is true.
     */
    private val allDevicesMuted: Boolean
        get() = groupedContinuousVolumeDevicesList.all { it.mute }

    private fun muteAllDevices(shouldMute: Boolean) {
        setDeviceListFieldValue(groupedContinuousVolumeDevicesList.map { it.id }, "mute", shouldMute)
    }

    private val combinedVolume: Int
        get() {
            val volumeValues = groupedContinuousVolumeDevicesList.map { it.volume }

            return volumeValues.sum().safeDiv(volumeValues.size)
        }

    /**
     * Example rise: volumes 20 and 60 (combined 40) moved to 70 give multiple 30/60 = 0.5, so 20
     * becomes 60 and 60 becomes 80, averaging 70. Example fall: 40 to 20 gives multiple 0.5, so
     * the volumes become 10 and 30.
     */
    private fun groupedVolumeUpdate(newCombinedVolume: Int) {
        showVolumePopup()

        val shouldIncrementVolume = newCombinedVolume > combinedVolume

        var multiple = if (shouldIncrementVolume) {
            // At 100 there is no headroom left, so multiple 0 avoids dividing by zero.
            if (combinedVolume == 100)
                0f
            else
                (newCombinedVolume.toFloat() - combinedVolume).div(100 - combinedVolume)
        } else {
            // A drop to 0 uses multiple 0, which sends every device to 0.
            if (newCombinedVolume == 0)
                0f
            else
                newCombinedVolume.toFloat().safeDiv(combinedVolume)
        }

        // The id and volume pairs are split into parallel lists for a single batch call.
        val (devices, values) = passVolumeUpdates(newCombinedVolume, multiple, shouldIncrementVolume).unzip()
        setDeviceListFieldValue(devices, "volume", values)
    }

    private fun passVolumeUpdates(newCombinedVolume: Int, multiple: Float, shouldIncrementVolume: Boolean): List<Pair<Long, Int>> {
        return groupedContinuousVolumeDevicesList.map { av ->
            val volume = av.volume
            // On a rise each device gains the same fraction of its own headroom up to 100. toInt
            // truncates in both branches, so results round down.
            val newDeviceVolume = if (shouldIncrementVolume) {
                // If the device is at 0 volume, give it the master volume value. Otherwise, increase it relative to
                // the increase of the other devices
                if (volume == 0)
                    newCombinedVolume
                else
                    volume.plus(multiple.times((100 - volume)).toInt())
            } else {
                // Scale each device's volume such that the decrease matches the change in the master.
                volume.times(multiple).toInt()
            }
            av.id to newDeviceVolume
        }
    }

    /**
     * Does nothing while avGroupedVolumeContainer is null, that is, before initGroupedVolumeList
     * runs.
     */
    override fun showVolumePopup() {
        if (groupedContinuousVolumeDevices.size > 1) {
            avGroupedVolumeContainer?.listContainer?.visibility = View.VISIBLE
        }
    }

    private fun dismissVolumePopup() {
        avGroupedVolumeContainer?.listContainer?.visibility = View.GONE
    }

}
