/*
 * A dialog that hosts a nested navigation graph showing the controller screen for the device
 * selected on the parent RoomDashboard, with a side list for switching devices. State is shared
 * through the parent's RoomDashboardViewModel. onCreateView reads the selected position to choose
 * the start screen, and the list adapter writes that position on tap and observes it to mark the
 * current item. onDestroy clears the selected pair. Instances come from showDialog, because
 * onCreateDialog calls requireArguments and reads the animation passed there.
 */
package app.ui.dialogfragments

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.data.model.device.DeviceInterface
import app.data.model.device.DeviceType
import app.databinding.DialogRoomControllerDevicesBinding
import app.databinding.ViewDeviceControllerItemBinding
import app.ui.fragments.RoomDashboard
import app.ui.views.getBlurPlaceholder
import app.ui.widget.DialogInterface
import app.ui.widget.haptics.setThrottledOnClickListener
import app.utils.JoshLogger
import app.utils.extensions.dialogNavOptions
import app.utils.extensions.setRoomDashFullScreen
import app.utils.extensions.setRoomDashSmallScreen
import app.vm.RoomDashboardViewModel

class RoomDashboardDevicesDialog : BaseDialogFragment(), DialogInterface {

    private lateinit var binding: DialogRoomControllerDevicesBinding

    /**
     * Resolved on first access, which happens in onCreateView after binding is assigned. The cast
     * throws if the view with that id does not hold a NavHostFragment.
     */
    internal val roomNavController: NavController by lazy {
        (childFragmentManager.findFragmentById(binding.roomDialogNavHost.id) as NavHostFragment).navController
    }

    /**
     * Inflated once, so its start destination can be changed before the graph is handed to the
     * controller.
     */
    private val navGraph: NavGraph by lazy {
        roomNavController.navInflater.inflate(R.navigation.nav_graph)
    }

    /**
     * Receives the list reference that deviceControllers returns at first access.
     */
    private val deviceListAdapter: DeviceListAdapter by lazy {
        DeviceListAdapter(deviceControllers)
    }

    /**
     * Re-read on every access by casting the parent. This throws if the dialog is not a child of
     * RoomDashboard.
     */
    internal val viewModel: RoomDashboardViewModel
        get() = (parentFragment as RoomDashboard).viewModel

    private val selectedDeviceType get() = viewModel.selectedDeviceType

    /**
     * A null position is read as 0, so the first controller is used.
     */
    private val selectedDevicePos get() = viewModel.selectedDevicePosition.value ?: 0

    private val selectedDevices get() = viewModel.selectedDevices

    private val deviceControllers get() = viewModel.deviceControllers

    companion object {

        const val TAG = "RoomDashboardDevicesDialog"

        fun showDialog(
            fragmentManager: FragmentManager,
            animation: Int,
        ) {
            RoomDashboardDevicesDialog().apply {
                val bundle = Bundle()
                bundle.putInt("dialogAnimation", animation)
                arguments = bundle
            }.show(fragmentManager, RoomDashboardDevicesDialog::class.simpleName)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        val wlp = window?.attributes
        // Sets the window animation style resource on the window's existing attributes object.
        wlp?.windowAnimations = requireArguments().getInt("dialogAnimation")
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        JoshLogger.i("DIALOG", "RoomDashboardDevicesDialog::onCreateView")
        binding = DataBindingUtil.bind<DialogRoomControllerDevicesBinding>(
            inflater.inflate(R.layout.dialog_room_controller_devices, null, false)
        )!!
        binding.parentView = rootView
        // Start the nested nav graph at the selected device's controller screen
        if (selectedDevices.isNotEmpty()) {
            // The start screen and its arguments come from the controller at the selected
            // position. For example, position 2 starts on the third controller's destination. With
            // no selected devices, no graph is set and the dialog animates closed instead.
            val controller = deviceControllers[selectedDevicePos].controller!!
            navGraph.setStartDestination(controller.destination)
            roomNavController.setGraph(navGraph, controller.bundle)
        } else dismissDialog()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        JoshLogger.i("DIALOG", "RoomDashboardDevicesDialog::onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // The list is hidden when zero or one device is selected.
        if (selectedDevices.size <= 1) binding.deviceListContainer.visibility = View.GONE
        // For camera and video, the controller takes 3.5 of the 4.5 total weight, about 78% of the
        // width, leaving 1 part for the list. List visibility is then decided again from the
        // controller count, overriding the check above. A lone controller is centred.
        if (selectedDeviceType in listOf(DeviceType.Camera, DeviceType.Video)) {
            binding.dialogContainer.weightSum = 4.5f
            if (deviceControllers.size > 1) binding.deviceListContainer.visibility = View.VISIBLE
            else {
                binding.dialogContainer.gravity = Gravity.CENTER
                binding.deviceListContainer.visibility = View.GONE
            }
            binding.controllerContainter.layoutParams =
                LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 3.5f
                )
            setRoomDashFullScreen()
        } else setRoomDashSmallScreen()
        binding.deviceList.adapter = deviceListAdapter
        // Tapping the area outside the controller closes the dialog with the animation.
        binding.dialogContainer.setOnClickListener { dismissDialog() }
        // Swallow clicks so they don't reach the dismissing container
        binding.controllerContainter.setOnClickListener { }
    }

    override fun dismissDialog() {
        val v = dialog?.window?.decorView
        // Shrinks the window's decor view to 20% of its size while fading it to transparent.
        val scaleDown = ObjectAnimator.ofPropertyValuesHolder(
            v, PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.2f),
            PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.2f),
            PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f)
        )
        scaleDown.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            // dismiss runs only once the animation finishes, so the shrink is visible before the
            // window goes away.
            override fun onAnimationEnd(p0: Animator) {
                dismiss()
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}

        })
        scaleDown.duration = resources.getInteger(R.integer.animation_duration).toLong()
        scaleDown.start()
    }

    override fun onDestroy() {
        JoshLogger.i("DIALOG", "RoomDashboardDevicesDialog::onDestroy")
        // Clears the selected pair on the shared view model while this fragment is being
        // destroyed.
        viewModel.updateSelectedDevicesPair(null)
        super.onDestroy()
    }

    inner class DeviceControllerItemVH(
        val b: ViewDeviceControllerItemBinding
    ) : RecyclerView.ViewHolder(b.root) {
        /**
         * Kept so that a recycled holder can remove its previous observer before adding a new one.
         * Without this, each rebind would stack another observer for the rest of the view
         * lifecycle.
         */
        var positionObserver: Observer<Int?>? = null
    }

    inner class DeviceListAdapter(var controllers: List<DeviceInterface>) :
        RecyclerView.Adapter<DeviceControllerItemVH>() {
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): DeviceControllerItemVH = ViewDeviceControllerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).apply { parentView = rootView }.run(::DeviceControllerItemVH)

        override fun getItemCount(): Int = controllers.size

        override fun onBindViewHolder(holder: DeviceControllerItemVH, position: Int) = holder.run {
            val di = controllers[position]
            val controller = di.controller!!

            positionObserver?.let { viewModel.selectedDevicePosition.removeObserver(it) }
            val obs = Observer<Int?> {
                // Only the item whose bound position equals the selected position gets the blur
                // mask. With a selection of 1, item 1 is masked and items 0 and 2 are cleared. A
                // null selection clears every item.
                if (it == null || position != it) {
                    b.blurView.foreground = null
                    return@Observer
                }
                b.blurView.foreground = getBlurPlaceholder(requireContext(),
                    ContextCompat.getColor(requireContext(), R.color.blur_mask),
                    resources.getDimension(R.dimen.card_corner_radius_medium)
                )
            }
            positionObserver = obs
            viewModel.selectedDevicePosition.observe(viewLifecycleOwner, obs)
            b.deviceTv.text = di.name
            // Writing the position notifies every bound observer, which moves the highlight. The
            // nested controller then navigates to the tapped device's destination with its bundle.
            b.container.setThrottledOnClickListener {
                viewModel.updateSelectedDevicePosition(position)
                roomNavController.navigate(controller.destination, controller.bundle, dialogNavOptions)
            }
        }
    }
}
