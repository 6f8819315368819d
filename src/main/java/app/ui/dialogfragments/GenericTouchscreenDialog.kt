/*
 * Shows a dialog whose content comes from a nested navigation host, and passes the host activity's
 * root view to the layout binding. showDialog saves the start destination in the arguments and
 * shows the fragment tagged with the class's simple name. onCreateView inflates the layout, sets
 * the start destination on nav_graph, and passes the arguments to the nested controller. Unlike
 * FullscreenDialog, it keeps the default window size and uses the base class's window setup.
 */
package app.ui.dialogfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.R
import app.databinding.DialogTouchscreenGenericBinding
import app.ui.widget.DialogInterface
import app.utils.JoshLogger

/**
 * Touchscreen dialog that hosts its own navigation graph, independent of the application's,
 * starting at the destination passed to [showDialog]
 */
class GenericTouchscreenDialog : BaseDialogFragment(), DialogInterface {

    private lateinit var binding: DialogTouchscreenGenericBinding

    private val dialogNavController by lazy {
        with(childFragmentManager.findFragmentById(binding.dialogNavHost.id) as NavHostFragment) {navController}
    }

    private val navGraph by lazy {
        dialogNavController.navInflater.inflate(R.navigation.nav_graph)
    }

    private val navDestination: Int
        get() = requireArguments().getInt("navDestination")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        JoshLogger.i("DIALOG", "GenericTouchscreenDialog::onCreateView")
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.dialog_touchscreen_generic, null, false))!!
        // rootView comes from BaseDialogFragment, so the activity must be a BaseActivity.
        binding.parentView = rootView

        navGraph.setStartDestination(navDestination)
        dialogNavController.setGraph(navGraph, requireArguments())
        return binding.root
    }

    override fun dismissDialog() {
        this.dismiss()
    }

    companion object {
        fun showDialog(
            fragmentManager: FragmentManager,
            destination: Int,
            args: Bundle = Bundle()
        ) {
            GenericTouchscreenDialog().apply {
                // The caller's bundle gains the destination key and becomes the fragment's
                // arguments, as in FullscreenDialog.
                args.putInt("navDestination", destination)
                arguments = args
                show(fragmentManager, GenericTouchscreenDialog::class.simpleName)
            }
        }
    }
}
