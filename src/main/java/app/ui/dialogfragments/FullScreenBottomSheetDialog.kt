/*
 * Shows a list in a bottom sheet that opens in a chosen state and stretches to full width. Builder
 * collects the options and passes them to the constructor. onCreateView inflates the layout, picks
 * a grid or linear layout manager, and uses either the given adapter or a basic string adapter
 * wired to the click listener. onCreateDialog sizes the window and, once the dialog is shown,
 * applies the state to the sheet's behavior. Both header buttons only dismiss the sheet.
 */
package app.ui.dialogfragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.FullScreenLayoutBinding
import app.utils.AdapterListBasic
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Values arrive through the constructor, normally through Builder; the defaults only let the
 * system recreate the dialog without arguments.
 */
class FullScreenBottomSheetDialog(
    private val bottomSheetState: Int = BottomSheetBehavior.STATE_EXPANDED,
    private val title: String = "",
    private val listAdapter: RecyclerView.Adapter<*>? = null,
    private val gridLayoutSize: Int? = null,
    private val listItems: List<String> = listOf(),
    private val itemClickListener: AdapterListBasic.OnItemClickListener? = null,
    private val itemTouchHelper: ItemTouchHelper? = null
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FullScreenLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated with no parent and then bound. The !! turns a null result from bind into an
        // exception.
        val contentView = layoutInflater.inflate(R.layout.full_screen_layout, null)
        binding = DataBindingUtil.bind(contentView)!!

        // A non-null gridLayoutSize such as 3 gives a three-column grid, and null gives a vertical
        // list.
        binding.recyclerView.layoutManager = if (gridLayoutSize != null) GridLayoutManager(requireContext(), gridLayoutSize)
        else LinearLayoutManager(requireContext())
        binding.recyclerView.setHasFixedSize(true)

        // A supplied adapter takes priority, so listItems and itemClickListener are ignored
        // whenever listAdapter is set.
        val adapter = listAdapter ?: AdapterListBasic(requireContext(), listItems).apply {
            setOnItemClickListener(itemClickListener)
        }
        // Attached only when one was supplied, which adds its drag or swipe handling to this list.
        itemTouchHelper?.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = adapter
        binding.title.text = title
        binding.btClose.setOnClickListener { dismiss() }
        binding.btDone.setOnClickListener { dismiss() }
        return binding.root
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The sheet container exists only once the dialog is shown, so its behavior is configured
        // in the show listener. The !! throws if design_bottom_sheet is not found.
        dialog.setOnShowListener {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = bottomSheetState
            // With skipCollapsed, a sheet dragged down goes straight to hidden instead of stopping
            // at the collapsed height.
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.maxWidth = ViewGroup.LayoutParams.MATCH_PARENT
        }
        dialog.setOnDismissListener{
        }
        return dialog
    }
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Each setter returns the builder for chaining. Unset values keep the same defaults as the
     * constructor: expanded state, empty title and list, and no adapter, grid, listener or touch
     * helper.
     */
    class Builder {
        private var title = ""
        private var listAdapter: RecyclerView.Adapter<*>? = null
        private var gridLayoutSize: Int? = null
        private var listItems = listOf<String>()
        private var itemClickListener: AdapterListBasic.OnItemClickListener? = null
        private var itemTouchHelper: ItemTouchHelper? = null
        private var state = BottomSheetBehavior.STATE_EXPANDED

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setState(s: Int): Builder {
            this.state = s
            return this
        }

        fun setAdapter(
            adapter: RecyclerView.Adapter<*>
        ): Builder {
            this.listAdapter = adapter
            return this
        }

        fun setGridLayout(columnCount: Int): Builder {
            gridLayoutSize = columnCount
            return this
        }

        fun setItemTouchHelper(itemTouchHelper: ItemTouchHelper): Builder {
            this.itemTouchHelper = itemTouchHelper
            return this
        }

        /**
         * Takes effect only when setAdapter was not called, because onCreateView prefers
         * listAdapter.
         */
        fun setBasicListItems(
            list: List<String>,
            listener: AdapterListBasic.OnItemClickListener
        ): Builder {
            listItems = list
            this.itemClickListener = listener
            return this
        }

        fun build(): FullScreenBottomSheetDialog {
            return FullScreenBottomSheetDialog(
                this.state,
                this.title,
                this.listAdapter,
                this.gridLayoutSize,
                this.listItems,
                this.itemClickListener,
                this.itemTouchHelper
            )
        }
    }
}
