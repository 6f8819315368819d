/*
 * Builds the "assign to area" setup screen by placing a navigation bar, this screen's content and
 * an add/skip bar into the top, middle and bottom slots of the base Screen layout. The view
 * bindings are filled in onCreateView, and onStart then reads them, so onStart depends on
 * onCreateView having run first. The back icon and the skip button share one exit path. Each
 * reports the unassigned room ID to the previous screen under the "areaSelector" result key and
 * then pops the back stack.
 */
package app.ui.fragments.device_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import app.R
import app.data.Josh
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentDeviceMaybeSetupBinding
import app.databinding.FragmentScreenBinding
import app.databinding.ViewAddSkipBinding
import app.ui.fragments.Screen

class DeviceMaybeSetup() : Screen() {

    private var _binding: FragmentDeviceMaybeSetupBinding? = null
    /**
     * Non-null accessor for the nullable backing field; reading it before onCreateView has set
     * _binding throws a NullPointerException, and the same holds for the three accessors below.
     */
    private val binding get() = _binding!!

    private var _baseBinding: FragmentScreenBinding? = null
    private val baseBinding get() = _baseBinding!!

    private var _navBinding: BasicNavigationBarBinding? = null
    private val navigationBinding get() = _navBinding!!

    private var _addSkipBinding: ViewAddSkipBinding? = null
    private val addSkipBinding get() = _addSkipBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        // Binds the view already inflated by Screen, so baseBinding.root is rootView and exposes
        // the screenTop, screenMiddle and screenBottom slots.
        _baseBinding = DataBindingUtil.bind(rootView)
        // Inflated with attachToRoot false so that it can be added to screenTop by hand on the
        // next line instead of to container.
        _navBinding = DataBindingUtil.bind( inflater.inflate(R.layout.basic_navigation_bar, container, false))
        baseBinding.screenTop.addView(navigationBinding.root)

        _binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_device_maybe_setup, container, false))
        baseBinding.screenMiddle.addView(binding.root)
        // The bottom slot is made visible because it holds the add/skip bar.
        baseBinding.screenBottom.visibility =  View.VISIBLE
        // Inflated with no parent, so the bar's root layout params from XML are not applied before
        // it is added to the bottom slot.
        _addSkipBinding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.view_add_skip,null))
        rootView.findViewById<FrameLayout>(R.id.screen_bottom).addView(addSkipBinding.root)

        setBackground()

        return baseBinding.root
    }

    override fun onStart(){
        super.onStart()
        navigationBinding.navigationBarTitle.text = requireContext().getString(R.string.title_assign_to_area)
        navigationBinding.navIcon.setOnClickListener {
            setRoomResult()
        }
        // The add button stays disabled, so skip and the back icon are the only ways to leave this
        // screen.
        addSkipBinding.addAreaBtn.isEnabled = false
        addSkipBinding.skipBtn.setOnClickListener {
            setRoomResult()
        }
    }

    /**
     * Publishes the building's unassigned room ID as "roomID" under the "areaSelector" key, then
     * navigates up; the listener on the earlier screen receives it once that screen is started
     * again.
     */
    private fun setRoomResult() {
        val roomID = Josh.building.rooms.unassignedRoomID
        setFragmentResult("areaSelector", bundleOf("roomID" to roomID) )
        findNavController().navigateUp()
    }
}
