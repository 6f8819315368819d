/*
 * Shows the triggered sensors of one device and asks the user whether to bypass them and arm the
 * system anyway. showDialog puts the device id in the arguments, and the view model, created on
 * first use, reads it through deviceId. onCreateView binds the layout before onViewCreated fills
 * in the text, the list and the buttons. Confirming sends a "bypassSensors" result to the parent
 * fragment and closes the dialog, while cancel only closes it.
 */
package app.ui.dialogfragments.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.R
import app.databinding.DialogAlarmsystemBypassBinding
import app.ui.dialogfragments.BaseDialogFragment
import app.ui.views.SensorsAdapter
import app.ui.widget.NpaGridLayoutManager
import app.vm.SensorsViewModel

class AlarmSystemBypassDialog : BaseDialogFragment() {

    /**
     * Read from the arguments on every access, so requireArguments throws if the dialog was
     * created without a bundle, and a missing key gives 0.
     */
    private val deviceId: Long get() = requireArguments().getLong("deviceID")

    val viewModel: SensorsViewModel by viewModels { SensorsViewModel.Factory(deviceId) }

    private lateinit var binding: DialogAlarmsystemBypassBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.dialog_alarmsystem_bypass, container, false)
        // bind returns null if the layout has no data binding, and the !! turns that case into a
        // crash.
        binding = DataBindingUtil.bind(view)!!
        binding.parentView = rootView
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupText(viewModel.numSensorsTriggered)
        setupAdapter()
        binding.bypass.button.setOnClickListener {
            // The result is only sent when there is a parent fragment; without one, the click just
            // closes the dialog.
            parentFragment?.setFragmentResult("bypassSensors", bundleOf("bypassSensors" to true))
            dismiss()
        }
        binding.cancel.button.setOnClickListener { dismiss() }
    }

    private fun setupAdapter() {
        // Manage the recyclerview and the adapter associated with it
        binding.activeSensorsRv.layoutManager = NpaGridLayoutManager(requireContext(), 1)
        binding.activeSensorsRv.adapter = SensorsAdapter(viewModel.triggeredSensors, viewLifecycleOwner, rootView)
        binding.activeSensorsRv.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    private fun setupText(numSensors: Int) {
        // For 3 this gives "3 devices are not ready… bypass these devices". The title changes only
        // in the plural case, so 0 and 1 keep the layout's title.
        val isPlural = if (numSensors > 1) {
            binding.title.text = resources.getString(R.string.sensor_not_ready_plural)
            "devices are" to "these devices"
        } else {
            "device is" to "this device"
        }

        binding.subtext.text = "$numSensors ${isPlural.first} not ready. Please confirm that you want to bypass ${isPlural.second} and arm your system."
    }

    companion object {
        fun showDialog(fragmentManager: FragmentManager, deviceID: Long) {
            val frag = AlarmSystemBypassDialog()
            val args = Bundle()
            args.putLong("deviceID", deviceID)
            frag.arguments = args
            // The class's simple name is used as the fragment tag.
            frag.show(fragmentManager, frag::class.simpleName)
        }
    }
}
