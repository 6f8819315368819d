/*
 * Lets the user edit one device: its name, a list of aliases, the room it belongs to, dashboard
 * pinning and deletion. newInstance stores the device id in the arguments and onCreate reads it
 * back. onCreateView places the navigation bar and the settings layout into the top and middle
 * areas of the base Screen. onViewCreated observes the device from the activity view model and
 * calls initDevice on each emission, which rebuilds the alias editors and wires the listeners. The
 * name and aliases are sent to the device together by updateNames, with the name first.
 */
package app.ui.fragments.settings

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.text.Layout
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.R
import app.data.Josh
import app.data.model.device.Device
import app.databinding.DeviceSettingsNavigationBinding
import app.databinding.FragmentDeviceSettingsBinding
import app.databinding.FragmentScreenBinding
import app.ui.activities.MainActivity
import app.ui.dialogfragments.FullScreenBottomSheetDialog
import app.ui.fragments.AreaSelectMode
import app.ui.fragments.AreaSelector
import app.ui.fragments.Screen
import app.ui.widget.haptics.HapticOnItemClickListener
import app.ui.widget.haptics.setThrottledOnClickListener
import app.utils.JoshLogger
import app.utils.extensions.hideKeyboard
import app.utils.extensions.scanForActivity
import app.vm.MainActivityViewModel

class DeviceSettings : Screen() {
    private lateinit var binding: FragmentDeviceSettingsBinding
    private lateinit var navigationBinding: DeviceSettingsNavigationBinding
    private lateinit var currentDevice: Device
    private lateinit var screenBinding: FragmentScreenBinding

    /**
     * Resolved lazily from the context of binding.root, so it must not be read before onCreateView
     * has set binding.
     */
    private val vm: MainActivityViewModel by lazy {
        (binding.root.context.scanForActivity() as MainActivity).vm
    }

    /**
     * Alias editors in the same order as the children of aliasContainer; updateNames reads them in
     * this order.
     */
    private val aliases = mutableListOf<EditText>()

    /**
     * Stays -1 unless the arguments carry "deviceID", as newInstance puts them.
     */
    private var deviceID: Long = -1

    private lateinit var mBottomSheetDialog: FullScreenBottomSheetDialog

    companion object {
        fun newInstance(deviceId: Long): DeviceSettings {
            val args = Bundle()
            args.putLong("deviceID", deviceId)
            val fragment = DeviceSettings()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            deviceID = it.getLong("deviceID")
        }

        // The value stored under "roomID" is passed to moveRoom on currentDevice, so a result must
        // not arrive before initDevice has set currentDevice. If the key is missing, getLong
        // returns 0.
        setFragmentResultListener("areaSelector") { _, result ->
            val deviceID = result.getLong("roomID")
            currentDevice.moveRoom(deviceID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {

            // Binds the root returned by Screen and hides its bottom area, which this screen does
            // not use.
            screenBinding = DataBindingUtil.bind(this)!!
            screenBinding.screenBottom.visibility = View.GONE

            val roomManagementSelection = inflater.inflate(
                R.layout.device_settings_navigation,
                container,
                false
            )
            navigationBinding = DataBindingUtil.bind(roomManagementSelection)!!
            this@DeviceSettings.screenTop.addView(roomManagementSelection)

            val selectedRoomFragment =
                this@DeviceSettings.layoutInflater.inflate(R.layout.fragment_device_settings, null)
            binding = DataBindingUtil.bind(selectedRoomFragment)!!
            this@DeviceSettings.screenMiddle.addView(selectedRoomFragment)
        }

    }

    override fun onStart() {
        super.onStart()
        //minimum initiation, the rest is done in initDevice
        navigationBinding.appNavigationBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.deviceName.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (!hasFocus) {
                v.hideKeyboard()
            }
        }

        val parent = binding.bgLayout
        // Walks the whole settings layout so that touches outside the text fields close the
        // keyboard.
        hideKeyboard(parent)

        setBackground()
    }

    /**
     * Builds the full name list: the device name is always first, even when empty, followed by
     * each non-empty alias. For example, name "Lamp" with alias editors "desk" and a blank
     * trailing one gives ["Lamp", "desk"].
     */
    private fun updateNames() {
        val names = mutableListOf<String>()
        val name = binding.deviceName.text.toString()

        names.add(name)
        aliases.forEach {
            if (it.text?.length ?: 0 > 0) {
                JoshLogger.i("UI", "Updating names with: ${it.text}")
                names.add(it.text.toString())
            }
        }

        currentDevice.updateNames(names)
    }

    /**
     * A null text makes a blank entry editor with a pencil icon. A non-null text shows an existing
     * alias, grayed, with a delete icon. Pressing Done on a non-empty editor saves all names,
     * grays that editor and appends a new blank editor, so a blank entry stays last. The captured
     * text keeps its creation value, so an editor created blank keeps the pencil icon after being
     * filled and cannot be deleted until initDevice rebuilds the list.
     */
    private fun addAliasEt(text: String?) {
        val e = AppCompatEditText(ContextThemeWrapper(activity, R.style.aliasEt), null, 0)
        e.breakStrategy = Layout.BREAK_STRATEGY_HIGH_QUALITY
        e.inputType = InputType.TYPE_CLASS_TEXT
        e.setText(text)

        if (text != null) {
            switchToGrayTheme(e)
        }

        e.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if ((v.text.length) > 0) {
                    e.clearFocus()
                    updateNames()
                    switchToGrayTheme(e)
                    addAliasEt(null)
                }
            }
            // Returning false lets the default handling of the editor action go on.
            false
        }

        if (text == null) {
            e.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.pencil),
                null
            )
        } else {
            e.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.delete),
                null
            )
        }

        e.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // The touch counts as a tap on the end icon when its x is past the right edge
                // minus the icon width and the right padding. For example, width = 1000, icon
                // width 48 and paddingRight 24 give a threshold of 928. Index 2 is the end
                // drawable, which addAliasEt always sets.
                if (event.x >= (e.width - e.compoundDrawables[2].bounds.width() - e.paddingRight)) {
                    // Editors created blank ignore taps on their icon.
                    if (text == null) return@setOnTouchListener false

                    v.hideKeyboard()
                    AlertDialog.Builder(binding.root.context, R.style.AlertDialogTheme)
                        .setTitle(e.context.getString(R.string.remove_alias))
                        .setMessage(e.context.getString(R.string.delete_alias_msg))
                        .setPositiveButton(e.context.getString(R.string.remove)) { _, _ ->
                            aliases.remove(e)
                            binding.aliasContainer.removeView(e)
                            updateNames()
                        }
                        .setNegativeButton(e.context.getString(R.string.cancel)) { _, _ -> }.show()


                    // Consumes the tap so the icon press does not also go to the text field's own
                    // touch handling.
                    return@setOnTouchListener true
                }
            }
            // Other touches fall through to normal text editing.
            false
        }

        e.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (!hasFocus) {
                v.hideKeyboard()
            }
        }

        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )

        //WARNING: magic numbers, margins are in pixels, not dp
        params.setMargins(24, 24, 24, 24)
        // Added to the container first and then to aliases, which keeps both in the same order.
        binding.aliasContainer.addView(e, params)

        aliases.add(e)
    }

    /**
     * Depth-first, children before their parent. Every view except an AppCompatEditText gets a
     * touch listener that closes the keyboard and returns false, so the touch still reaches the
     * view's normal handling.
     */
    private fun hideKeyboard(view: View) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                hideKeyboard(innerView)
            }
        }

        if (view !is AppCompatEditText) {
            view.setOnTouchListener { v, event ->
                v.hideKeyboard()
                if (event?.action == MotionEvent.ACTION_UP && !v.isClickable) {
                    // performClick on release covers views that are not clickable; clickable views
                    // click through their own touch handling.
                    v.performClick()
                }
                false
            }
        }
    }


    /**
     * Runs on every emission of the observed device, so the alias container and the list are
     * cleared first; without this each update would duplicate the editors.
     */
    private fun initDevice(device: Device) {
        // Make sure our lists/views are clear
        binding.aliasContainer.removeAllViews()

        binding.areaChangeBt.setOnClickListener {
            val bundle = AreaSelector.Builder()
                .setTitle(resources.getString(R.string.title_assign_to_area))
                .setAreaSelectMode(AreaSelectMode.ROOM_SELECT)
                .buildBundle()

            findNavController().navigate(R.id.areaSelection, bundle)
        }

        // Clear old device aliases
        aliases.clear()

        //add alias forms
        device.aliases.forEach { a -> addAliasEt(a) }
        // One trailing blank editor for typing a new alias.
        addAliasEt(null)

        binding.device = device
        navigationBinding.device = device

        // Set after the editors are built; their listeners only read it later, when the user
        // edits.
        currentDevice = device

        // Deletion goes straight to the device with no confirmation dialog.
        binding.delete.setOnClickListener {
            device.deleteDevice()
        }

        binding.deviceName.breakStrategy = Layout.BREAK_STRATEGY_HIGH_QUALITY

        binding.deviceName.inputType = InputType.TYPE_CLASS_TEXT
        // The name field saves on the Next action, not on Done. An empty name is neither saved nor
        // grayed.
        binding.deviceName.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if ((v.text.length) > 0) {
                    binding.deviceName.clearFocus()
                    updateNames()
                    switchToGrayTheme(binding.deviceName)
                }
            }
            false
        }

        // If the device is already on any dashboard, it is unpinned from all of them. Otherwise
        // the user picks one dashboard from a list.
        navigationBinding.pinDashboard.setThrottledOnClickListener {
            val dashboards = Josh.building.dashboards.getDashboardIDsForDevice(device.id)
            if (dashboards.isEmpty()) {
                // Pairs of (dashboard id, dashboard name); the list is null when the dashboards
                // value is not loaded, and the sheet then shows no items.
                val dashboardList =
                    Josh.building.dashboards.getDashboards().value?.values?.map {
                        Pair(
                            it.value?.id,
                            it.value?.name
                        )
                    } // [(id, name)]
                mBottomSheetDialog =
                    FullScreenBottomSheetDialog.Builder()
                        .setBasicListItems(dashboardList?.map { it.second as String }
                            ?: emptyList(), object : HapticOnItemClickListener() {
                            override fun onHapticItemClicked(
                                view: View?,
                                obj: String?,
                                position: Int
                            ) {
                                // Looks up the id by the clicked name, so if two dashboards share
                                // a name the first one matches. The sheet is dismissed even when
                                // no id is found.
                                dashboardList?.find { it.second == obj }?.first?.let {
                                    device.pinToDashboard(it)
                                    navigationBinding.pinDashboard.setImageResource(R.drawable.ic_unpin)
                                }
                                mBottomSheetDialog.dismiss()
                            }
                        })
                        .build()

                mBottomSheetDialog.show(childFragmentManager, DeviceSettings::class.simpleName)
            } else {
                device.unpinFromDashboards()
                navigationBinding.pinDashboard.setImageResource(R.drawable.ic_pin)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener { v -> v.hideKeyboard() }

        // If fetchDevice returns null, nothing is observed and initDevice never runs. Tying the
        // observer to viewLifecycleOwner stops updates once the view is destroyed.
        vm.fetchDevice(this.deviceID)?.observe(viewLifecycleOwner) { initDevice(it) }
    }

    /**
     * Marks a field as saved: gray background tint, with white icon tint and white text.
     */
    private fun switchToGrayTheme(tv: EditText) {
        tv.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.gray_3)
        TextViewCompat.setCompoundDrawableTintList(
            tv,
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.white
            )
        )
        tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }
}
