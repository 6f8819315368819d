/*
 * Builds the alarm system's control screen inside the base Controller's middle area. It inflates
 * and binds its own layout, then wires buttons to the modes dialog, recent activity, the camera
 * list and the sensors screen. initController attaches listeners and observers once, while
 * updateController refreshes the bound device, the armed or disarmed bubble with its pulsing
 * rings, and the sensors summary. The summary uses counts from SensorsViewModel and is recomputed
 * on device updates and whenever liveSensors emits. alarmSystem is lateinit, so initController or
 * updateController must assign it before any summary refresh reads it.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.R
import app.data.Josh
import app.data.model.device.DeviceCategory
import app.data.model.device.DeviceInterface
import app.data.model.device.DeviceType
import app.data.model.device.types.AlarmSystem
import app.databinding.FragmentAlarmsystemControllerBinding
import app.ui.dialogfragments.security.AlarmSystemModesDialog
import app.ui.fragments.Sensors
import app.utils.extensions.defaultNavOptions
import app.vm.SensorsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.bclogic.pulsator4droid.library.PulsatorLayout

class AlarmSystemController : Controller() {
  companion object {
    /**
     * Milliseconds between starting the first and second ring of a pulsator pair in togglePulse.
     */
    const val PULSE_DELAY_MS = 750L
  }

  private lateinit var alarmSystem: AlarmSystem
  private lateinit var binding: FragmentAlarmsystemControllerBinding
  val viewModel: SensorsViewModel by viewModels { SensorsViewModel.Factory(deviceID) }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // If the base Controller yields no view, this screen returns null too and adds nothing;
    // otherwise its own layout goes into screenMiddle and the base view is returned.
    val superBind = super.onCreateView(inflater, container, savedInstanceState) ?: return null

    val root = inflater.inflate(R.layout.fragment_alarmsystem_controller, container, false)
    // The layout must be a data-binding layout, since a null binding throws here.
    binding = DataBindingUtil.bind(root)!!
    binding.parentView = rootView
    screenMiddle.addView(root)

    return superBind
  }

  override fun initController(device: DeviceInterface) {
    alarmSystem = device as AlarmSystem
    updateStateIcon(alarmSystem)

    binding.securityBubble.setOnClickListener {
      AlarmSystemModesDialog.showDialog(childFragmentManager, deviceID)
    }

    binding.activity.button.setOnClickListener {
      findNavController().navigate(R.id.recentActivity, Bundle(), defaultNavOptions)
    }

    // The camera button is shown only while at least one active camera exists, and its listener is
    // set again on each emission to open the device list filtered to cameras.
    Josh.building.devices.fetchActiveDevicesByCategory(DeviceCategory.Camera).observe(viewLifecycleOwner) { list ->
      if (list.isNotEmpty()) {
        binding.cameras.buttonLayout.visibility = View.VISIBLE
        binding.cameras.button.setOnClickListener {
          val bundle = Bundle().apply {
            putSerializable("extra_device_type", DeviceType.Camera)
          }

          findNavController().navigate(R.id.deviceList, bundle, defaultNavOptions)
        }
      } else binding.cameras.buttonLayout.visibility = View.GONE
    }

    // Clearing the tint lets each summary drawable show its own colors.
    binding.sensorsSummaryIcon.imageTintList = null
    binding.sensorsBtn.setOnClickListener {
      Sensors.navigate(findNavController(), alarmSystem.id)
    }

    // Fills in the button immediately, then again on each liveSensors emission.
    updateSensorsButton()
    viewModel.liveSensors.observe(viewLifecycleOwner) {
      updateSensorsButton()
    }
  }

  override fun updateController(device: DeviceInterface) {
    alarmSystem = device as AlarmSystem
    navigationBinding.device = alarmSystem
    binding.device = alarmSystem

    updateStateIcon(alarmSystem)
    updateSensorsButton()
  }

  private fun updateStateIcon(alarmSystem: AlarmSystem) {
    setSecurityBackground(alarmSystem.on)
    binding.stateIcon.setImageResource(alarmSystem.getStateIcon(alarmSystem.alarmState))
  }

  private fun setSecurityBackground(armed: Boolean) {
    // Each branch stops the outgoing pair before hiding it and starts the incoming pair only after
    // showing it, so one pair pulses at a time.
    when (armed) {
      true -> {
        binding.securityBubble.setImageResource(R.drawable.security_background_armed)
        togglePulse(false, binding.pulsatorDisarmed, binding.pulsatorDisarmed2)
        binding.pulsatorDisarmed.visibility = View.GONE
        binding.pulsatorDisarmed2.visibility = View.GONE
        binding.pulsatorArmed.visibility = View.VISIBLE
        binding.pulsatorArmed2.visibility = View.VISIBLE
        togglePulse(true, binding.pulsatorArmed, binding.pulsatorArmed2)
      }

      else -> {
        binding.securityBubble.setImageResource(R.drawable.security_background_disarmed)
        togglePulse(false, binding.pulsatorArmed, binding.pulsatorArmed2)
        binding.pulsatorArmed.visibility = View.GONE
        binding.pulsatorArmed2.visibility = View.GONE
        binding.pulsatorDisarmed.visibility = View.VISIBLE
        binding.pulsatorDisarmed2.visibility = View.VISIBLE
        togglePulse(true, binding.pulsatorDisarmed, binding.pulsatorDisarmed2)
      }
    }
  }

  private fun togglePulse(enable: Boolean, pulseFirst: PulsatorLayout, pulseSecond: PulsatorLayout) {
    // Launched in lifecycleScope, so if the lifecycle ends during the delay the second start does
    // not run.
    if (enable) {
      // Stagger the second pulse so the two rings don't overlap
      lifecycleScope.launch {
        pulseFirst.start()
        delay(PULSE_DELAY_MS)
        pulseSecond.start()
      }
    } else {
      pulseFirst.stop()
      pulseSecond.stop()
    }
  }

  private fun updateSensorsButton() {
    // INVISIBLE hides the button but keeps its layout space.
    if (viewModel.activeSensors.isEmpty()) {
      binding.sensorsBtn.visibility = View.INVISIBLE
      return
    }

    if (binding.sensorsBtn.visibility == View.INVISIBLE) {
      binding.sensorsBtn.visibility = View.VISIBLE
    }

    // The armed, no-alert branch below may have hidden the icon, so it is restored before another
    // summary sets an image.
    if (binding.sensorsSummaryIcon.visibility == View.INVISIBLE) {
      binding.sensorsSummaryIcon.visibility = View.VISIBLE
    }

    val sensorsBypassed = viewModel.numSensorsBypassed
    val sensorsTriggered = viewModel.numSensorsTriggered
    // Checks run in priority order: bypassed sensors win, then a disarmed or transitioning system
    // shows readiness, then an armed system shows alerts or a plain label with no icon.
    if (sensorsBypassed > 0) {
      updateSummary("$sensorsBypassed ${getDevicePluralism(sensorsBypassed)} Bypassed", R.drawable.security_background_bypassed)
      return
    }

    if (alarmSystem.isDisarmed() || alarmSystem.isTransitioning()) {
      updateReadySummary(sensorsTriggered)
      return
    }

    when (sensorsTriggered > 0) {
      true -> updateSummary("$sensorsTriggered ${getDevicePluralism(sensorsTriggered)} In Alert", R.drawable.security_background_armed)

      else -> {
        binding.sensorsSummaryText.text = resources.getString(R.string.devices)
        binding.sensorsSummaryIcon.visibility = View.INVISIBLE
      }
    }
  }

  /**
   * While disarmed or transitioning, any triggered sensor means not ready and is shown with the
   * armed background; zero shows the ready message.
   */
  private fun updateReadySummary(sensorsTriggered: Int) {
    val suffix = "Not Ready"
    when (sensorsTriggered > 0) {
      true -> updateSummary("$sensorsTriggered ${getDevicePluralism(sensorsTriggered)} $suffix", R.drawable.security_background_armed)

      else -> updateSummary("All Devices Ready", R.drawable.security_background_disarmed)
    }
  }

  /**
   * summaryIcon is a drawable resource id.
   */
  private fun updateSummary(summary: String, summaryIcon: Int) {
    binding.sensorsSummaryText.text = summary
    binding.sensorsSummaryIcon.setImageResource(summaryIcon)
  }

  /**
   * Only counts above zero reach this: 1 picks the singular string and 2 or more the plural.
   */
  private fun getDevicePluralism(numSensors: Int) = if (numSensors > 1) resources.getString(R.string.devices) else resources.getString(R.string.device)
}
