/*
 * Shows an alarm system's modes as a one-column list and sends the one the user picks to the
 * device. showDialog puts the device id into the arguments, and both the view-model factory and
 * the device lookup read it back from there. A tap stores the mode's action on alarmSystem.mode
 * and then opens the bypass dialog, opens the PIN dialog, or sends at once. Results keyed
 * "bypassSensors" and "pinResult" are handled later using that stored mode, and each path ends in
 * selectMode, which sends and dismisses.
 */
package app.ui.dialogfragments.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.Josh
import app.data.model.device.types.AlarmSystem
import app.databinding.DialogAlarmsystemModesBinding
import app.databinding.ViewAlarmsystemModeBinding
import app.ui.dialogfragments.BaseDialogFragment
import app.ui.widget.NpaGridLayoutManager
import app.vm.SensorsViewModel

class AlarmSystemModesDialog : BaseDialogFragment() {
	
	private lateinit var binding: DialogAlarmsystemModesBinding
	private lateinit var alarmSystemAdapter: AlarmSystemAdapter
	private lateinit var alarmSystem: AlarmSystem
	
	/**
	 * Read from the arguments on every access, so the dialog must be created through showDialog or
	 * requireArguments throws.
	 */
	private val deviceId get() = requireArguments().getLong("deviceID")
	/**
	 * Created lazily on first use and scoped to this dialog; the factory receives the same id.
	 */
	val viewModel: SensorsViewModel by viewModels {
		SensorsViewModel.Factory(deviceId)
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		super.onCreateView(inflater, container, savedInstanceState)
		val view = inflater.inflate(R.layout.dialog_alarmsystem_modes, container, false)
		binding = DataBindingUtil.bind(view)!!
		binding.parentView = rootView
		return view
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The id must name a device that is an AlarmSystem, because the cast fails on null or on
		// any other type.
		val data = Josh.building.devices.fetchDevice(deviceId)?.value as AlarmSystem
		alarmSystem = data
		binding.title.text = alarmSystem.name
		
		setupPasswordListener()
		setupSensorBypassListener()
		setupAdapter(data)
		
		binding.cancel.button.setOnClickListener {
			dismiss()
		}
	}
	
	private fun setupPasswordListener() {
		setFragmentResultListener("pinResult") { _, bundle ->
			val password = bundle.getString("pinResult") ?: ""
			selectMode(password)
		}
	}
	
	// After the user agrees to bypass triggered sensors, ask for the PIN if the mode needs one
	private fun setupSensorBypassListener() {
		setFragmentResultListener("bypassSensors") { _, bundle ->
			val bypassSensors = bundle.getBoolean("bypassSensors")
			// There is no else branch, so a false answer sends nothing and leaves this dialog
			// open.
			when {
				bypassSensors && alarmSystem.modeRequiresPin(alarmSystem.mode) -> PasswordPopUpDialog.showDialog(childFragmentManager)
				bypassSensors -> selectMode("")
			}
		}
	}
	
	private fun setupAdapter(alarmSystem: AlarmSystem) {
		val modes = alarmSystem.getModeConfigs()
		alarmSystemAdapter = AlarmSystemAdapter(modes)
		// A span count of 1 gives one row per mode.
		binding.modesRv.layoutManager = NpaGridLayoutManager(requireContext(), 1)
		binding.modesRv.adapter = alarmSystemAdapter
	}
	
	private fun selectMode(password: String) {
		// The mode sent is the one stored by the last tap, not a parameter.
		alarmSystem.sendMode(password)
		dismiss()
	}
	
	inner class AlarmSystemAdapter(private val modes: List<AlarmSystem.ModeConfig>) : RecyclerView.Adapter<AlarmSystemAdapter.ModeViewHolder>() {
		
		override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ModeViewHolder {
			val b = ViewAlarmsystemModeBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
			b.parentView = rootView
			return ModeViewHolder(b)
		}
		
		override fun onBindViewHolder(holder: ModeViewHolder, position: Int) {
			val mode = modes[position]
			holder.name.text = mode.name
			holder.icon.setImageResource(mode.icon)
			holder.itemView.setOnClickListener {
				// The mode is stored before branching so that the result listeners can read it
				// later.
				alarmSystem.mode = mode.action
				when {
					// Triggered sensors are checked first, so arming with 2 triggered sensors
					// opens the bypass dialog even if a PIN is needed; the PIN is then asked for
					// in the bypass listener.
					alarmSystem.isArmMode(alarmSystem.mode) && viewModel.numSensorsTriggered > 0 -> {
						AlarmSystemBypassDialog.showDialog(childFragmentManager, deviceId)
					}
					alarmSystem.modeRequiresPin(alarmSystem.mode) -> {
						PasswordPopUpDialog.showDialog(childFragmentManager)
					}
					else -> {
						selectMode("")
					}
				}
			}
		}
		
		override fun getItemCount() = modes.size
		
		
		inner class ModeViewHolder(val b: ViewAlarmsystemModeBinding) : RecyclerView.ViewHolder(b.root) {
			val icon: ImageView = b.modeIcon
			val name: TextView = b.modeText
		}
		
	}
	
	companion object {
		fun showDialog(fragmentManager: FragmentManager, deviceID: Long) {
			val dialog = AlarmSystemModesDialog()
			val bundle = Bundle()
			bundle.putLong("deviceID", deviceID)
			dialog.arguments = bundle
			// The class's simple name serves as the fragment tag.
			dialog.show(fragmentManager, AlarmSystemModesDialog::class.simpleName)
		}
	}
	
}
