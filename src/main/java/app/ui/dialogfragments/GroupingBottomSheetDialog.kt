/*
 * Bottom sheet that lists grouped AV devices through a GroupingAdapter, which reads its rows back
 * from this fragment via getGroupedDevices. The sheet is forced fully expanded once shown. Its
 * toolbar and cancel button are wired in onStart, and both dismiss it. updateDevices stores a new
 * device list and refreshes the whole adapter.
 */
package app.ui.dialogfragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.R
import app.data.model.device.types.AV
import app.databinding.DialogAvGroupingBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows a BottomSheetDialog to the user, listing details
 * of all grouped AV devices. Used for navigation between
 * grouped AV devices.
 */
class GroupingBottomSheetDialog : BottomSheetDialogFragment() {

	companion object {
		/**
		 * Returns a new [GroupingBottomSheetDialog].
		 */
		fun newInstance() = GroupingBottomSheetDialog()
	}

	/* Variables ==================================================================================================== */

	private val adapter by lazy { GroupingAdapter(this) }
	/**
	 * Set in onCreateView, which runs before onStart, where the toolbar, list and button are
	 * wired.
	 */
	private lateinit var binding: DialogAvGroupingBinding
	private var mDevices: List<AV> = listOf()

	/* Lifecycle ==================================================================================================== */

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DialogAvGroupingBinding.inflate(LayoutInflater.from(context))
		return binding.root
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		// The sheet view can only be looked up once the dialog is shown. Setting STATE_EXPANDED
		// here opens it at full height, and the non-null assertion throws if the Material sheet
		// container is missing.
		dialog.setOnShowListener {
			val bottomSheetDialog = dialog as BottomSheetDialog
			val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
			BottomSheetBehavior.from(bottomSheet as FrameLayout).state = BottomSheetBehavior.STATE_EXPANDED
		}
		return dialog
	}

	override fun getTheme() = R.style.RoundedBottomSheetDialogTheme

	/**
	 * The click listeners and the adapter are attached again every time the fragment starts.
	 */
	override fun onStart() {
		super.onStart()
		binding.toolbar.navigationBarTitle.text = this.resources.getString(R.string.grouping)
		binding.toolbar.navIcon.setImageResource(R.drawable.ic_clear)
		binding.toolbar.navIcon.setOnClickListener {
			dismiss()
		}
		binding.recyclerView.adapter = adapter
		binding.cancelBt.setOnClickListener {
			dismiss()
		}
	}

	/* Methods ======================================================================================================= */

	fun updateDevices(devices: List<AV>) {
		mDevices = devices
		// Refreshes every row, since the new list may differ from the old one in any position.
		adapter.notifyDataSetChanged()
	}

	fun getGroupedDevices(): List<List<AV>> {
		// TODO : Update the properties of the grouped audio devices here and return it
		return ArrayList()
	}

}
