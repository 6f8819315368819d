/*
 * Shows a full-screen dialog whose content comes from its own nested navigation host. showDialog
 * stores the start destination in the arguments bundle and shows the fragment. onCreate applies
 * the full-screen style. onCreateView inflates the layout, sets the start destination on a freshly
 * inflated nav_graph, and hands the graph and arguments to the nested controller. onStart then
 * stretches the window to match the parent in both directions.
 */
package app.ui.dialogfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.R
import app.databinding.DialogFullscreenBinding
import app.ui.widget.DialogInterface
import app.utils.JoshLogger

/**
 * Dialog that launches a fullscreen view with its own navigation graph, separate from the main
 * activity's [NavHostFragment], starting at the destination passed to [showDialog]
 */
class FullscreenDialog: DialogFragment(), DialogInterface {

    private lateinit var binding: DialogFullscreenBinding

    /**
     * Lazy, so it is first read in onCreateView after binding is set. The cast throws if the
     * container does not hold a NavHostFragment.
     */
    private val dialogNavController by lazy {
        with(childFragmentManager.findFragmentById(binding.dialogNavHost.id) as NavHostFragment) {navController}
    }

    private val navGraph by lazy {
        dialogNavController.navInflater.inflate(R.navigation.nav_graph)
    }

    /**
     * Reads the value stored by showDialog; getInt returns 0 if the key is missing.
     */
    private val navDestination: Int
        get() = requireArguments().getInt("navDestination")

    companion object {
        fun showDialog(
            fragmentManager: FragmentManager,
            destination: Int,
            tag: String,
            args: Bundle = Bundle()
        ) = FullscreenDialog().apply {
            // The caller's bundle is changed in place and becomes the fragment's arguments. This
            // way the destination survives recreation and also reaches the start destination as
            // its arguments.
            args.putInt("navDestination", destination)
            arguments = args
            show(fragmentManager, tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullscreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        JoshLogger.i("DIALOG", "FullscreenDialog::onCreateView")
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.dialog_fullscreen, null, false))!!

        // Hide system UI to give as much space as possible to the dialog
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Setup the dialog's navigation graph
        navGraph.setStartDestination(navDestination)
        dialogNavController.setGraph(navGraph, requireArguments())
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun dismissDialog() {
        this.dismiss()
    }
}
