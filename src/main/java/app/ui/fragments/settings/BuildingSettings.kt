package app.ui.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController

import app.R
import app.data.Josh
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentBuildingSettingsBinding
import app.databinding.FragmentScreenBinding
import app.ui.activities.MainActivity
import app.ui.fragments.AreaSelectMode
import app.ui.fragments.AreaSelector
import app.ui.fragments.Screen
import app.utils.Constants
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.defaultNavOptions
import app.utils.extensions.loadImage
import app.utils.extensions.scanForActivity
import app.vm.MainActivityViewModel

/**
 * Shows the building settings and lets the user assign a remote or touchscreen to an area.
 */
class BuildingSettings : Screen() {

    /**
     * Returns the screen's bound layout.
     * @suppress
     */
    private lateinit var binding: FragmentBuildingSettingsBinding

    /**
     * Returns the navigation bar's bound layout.
     * @suppress
     */
    private lateinit var navigationBinding: BasicNavigationBarBinding

    /**
     * @suppress
     */
    private lateinit var screenBinding: FragmentScreenBinding

    /**
     * Returns the shared Main Activity's ViewModel instance.
     * @suppress
     */
    private val vm: MainActivityViewModel by lazy {
        // Reads the context from binding, so this must not be first touched before onCreateView
        // has assigned binding.
        val mainActivity = binding.root.context.scanForActivity() as MainActivity
        mainActivity.vm
    }

    /**
     * @suppress
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base screen supplies the shell holding the screen_top and screen_middle frames. If
        // it yields no view, nothing is bound and any later use of the lateinit bindings throws.
        val parent = super.onCreateView(inflater, container, savedInstanceState)
            ?: return null
        screenBinding = DataBindingUtil.bind(parent)!!
        // Inflated against container only for layout params (attachToRoot is false), then added to
        // the shell's top frame by hand.
        val view = inflater.inflate(R.layout.basic_navigation_bar, container, false)
        navigationBinding = DataBindingUtil.bind(view)!!
        parent.findViewById<FrameLayout>(R.id.screen_top).addView(view)
        val fragment = inflater.inflate(R.layout.fragment_building_settings, container, false)
        binding = DataBindingUtil.bind(fragment)!!
        parent.findViewById<FrameLayout>(R.id.screen_middle).addView(fragment)

        // Registered each time the view is created; a result is delivered once this fragment is at
        // least started again.
        setupRoomSelectListener()

        return parent
    }

    /**
     * @suppress
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show the building photo as background and as the round building image
        photoUrls.observe(viewLifecycleOwner) { photoUrl ->
            setBackground(photoUrl)
            binding.buildingImage.loadImage(photoUrl, "building_settings_photo", setOf(TRANSFORMATIONTYPE.CIRCLE))
        }

        // Set the navigation bar buttons.
        navigationBinding.navigationBack.setOnClickListener {
            navigateBack()
        }

        // What follows is hooking up observers to values in the data class
        Josh.buildingName.observe(viewLifecycleOwner) { buildingName ->
            binding.buildingName.text = buildingName
        }
        Josh.personality.observe(viewLifecycleOwner) { personality ->
            binding.buildingPersonality.text = personality
        }
        setupRoomSelectButton()
        // Remote hardware hides the photo button entirely; other hardware shows it disabled.
        if (Constants.isRemoteHardware) {
        binding.changeBuildingPhoto.visibility = View.GONE
        }
        else {
            disableButton(binding.changeBuildingPhoto)
        }
        binding.chatHistory.button.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("chatHistory", true)
            findNavController().navigate(
                R.id.recentActivity, bundle, defaultNavOptions)
        }
        binding.joshgpt.button.setOnClickListener {
            findNavController().navigate(R.id.gptSettings, Bundle(), defaultNavOptions)
        }
        disableButtonLayout(binding.manageUsers.buttonLayout)
        disableButtonLayout(binding.pushNotifications.buttonLayout)
    }

    /**
     * Hooks up a listener to handle the result from the room select screen.
     * @suppress
     */
    private fun setupRoomSelectListener() {
        // The key must match the one the area selector posts under. A missing "roomID" reads as 0,
        // which is passed on as a room id.
        setFragmentResultListener("areaSelector") { _, bundle ->
            val id = bundle.getLong("roomID")
            // Touchscreen state is read when the result arrives, not when the screen opened.
            if (isTouchscreen()) {
                Josh.building.setTouchscreen(id)
            } else Josh.building.setRemote(id, null)
        }
    }

    private fun setupRoomSelectButton() {
            // if it's a remote, set the button to select a room/assign to a room
        if (Constants.isRemoteHardware) {
            val deviceID = Josh.building.devices.remoteAssignment
            // Re-runs on every assignment change, so the label follows the live assignment.
            deviceID.observe(viewLifecycleOwner) { value ->
                val device = vm.fetchDevice(value)
                // default to "Select Area" if the device or its roomId is null
                var roomName = context?.getString(R.string.select_area)
                // A missing device or room id leaves the "Select Area" label; with no attached
                // context the label is set to null.
                val roomId = device?.value?.roomId
                if (roomId != null) {
                    roomName = Josh.building.rooms.getRoomName(roomId)
                }
                binding.room.setBtnText(roomName)
            }
            binding.assignRemoteTo.text = context?.getString(R.string.remote_assignment_prompt)
            binding.room.button.setOnClickListener {
                findNavController().navigate(
                    R.id.tvSelection, Bundle(),
                    defaultNavOptions
                )
            }

        // otherwise, set the button to launch the touchscreen setup or to select an area
        } else {
            if (isTouchscreen()) {
                // INVISIBLE keeps the prompt's space so the layout does not shift, unlike GONE.
                binding.assignRemoteTo.visibility = View.INVISIBLE
                binding.room.setBtnText(context?.getString(R.string.launch_setup))
            } else {
                binding.room.setBtnText(context?.getString(R.string.select_area))
            }
            binding.room.button.setOnClickListener {
                // Rechecked at click time, so the action follows the current state even if the
                // label was set earlier.
                if (isTouchscreen()) {
                    (requireActivity() as MainActivity).launchTouchscreenSetup()
                } else {
                    //Launch AreaSelector in ROOM_SELECT mode
                    val bundle = AreaSelector.Builder()
                        .setTitle(resources.getString(R.string.title_assign_to_area))
                        .setAreaSelectMode(AreaSelectMode.ROOM_SELECT)
                        .buildBundle()
                    findNavController().navigate(
                        R.id.areaSelection, bundle,
                        defaultNavOptions
                    )
                }
            }
        }
    }
}
