/*
 * Lists the active video devices and lets the user pick one as the remote for its room.
 * onCreateView adds a navigation bar into screenTop and the list into screenMiddle of the base
 * Screen layout. onStart wires the back button and title and attaches the adapter. onViewCreated
 * feeds the adapter from the view model's device list and current remote device. Both bindings are
 * lateinit, so onStart fails if onCreateView returned early.
 */
package app.ui.fragments.setup.remote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.R
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentRoomSelectionBinding
import app.ui.fragments.Screen

class TvSelection : Screen() {
    private lateinit var binding: FragmentRoomSelectionBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    private val viewModel: TvSelectionViewModel by viewModels()
    /**
     * Created once per fragment instance, so it keeps its items and selection when the view is
     * recreated.
     */
    private val adapter by lazy {
        RoomAdapter(
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On a null root neither binding is assigned.
        val root = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        run {
            val inflate = inflater.inflate(R.layout.basic_navigation_bar, container, false)
            navigationBinding = DataBindingUtil.bind(inflate)!!
            screenTop.addView(inflate)
        }
        run {
            val inflate = inflater.inflate(R.layout.fragment_room_selection, container, false)
            binding = DataBindingUtil.bind(inflate)!!
            screenMiddle.addView(inflate)
        }

        return root
    }

    override fun onStart() {
        super.onStart()

        navigationBinding.navigationBack.setOnClickListener {
            findNavController().navigateUp()
        }
        navigationBinding.navigationBarTitle.text = context?.getString(R.string.ava_assign_to_room)

        // Runs on every onStart, so the same adapter is attached again each time.
        binding.roomsList.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.activeVideoDevices.observe(viewLifecycleOwner) {
            // Each device sits in its own LiveData; its current value is taken, and entries with
            // no value are dropped.
            adapter.update(it.mapNotNull { it.value })
        }

        viewModel.remoteDeviceLive.observe(viewLifecycleOwner) {
            // A roomId of -1 is ignored, so the adapter keeps its previous selection.
            if (it.roomId != -1L) {
                adapter.updateSelection(it.roomId)
            }
        }
        photoUrls.observe(viewLifecycleOwner) {
            setBackground(it)
        }
    }
}
