/*
 * Gives dialog subclasses lazy access to the host BaseActivity's root view and touchscreen state.
 * It also makes the dialog window lay out in screen with a transparent background before normal
 * view setup continues.
 */
package app.ui.dialogfragments

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.R
import app.ui.activities.BaseActivity

/**
 * Base dialog that exposes the host activity's touchscreen state and root view
 */
open class BaseDialogFragment : DialogFragment() {

    /**
     * The cast throws if the host is not a BaseActivity. Because it is lazy, it runs only on first
     * use, once the fragment is attached.
     */
    private val baseActivity by lazy {
        requireActivity() as BaseActivity
    }

    val rootView by lazy {
        baseActivity.rootView
    }

    fun isTouchscreen() = baseActivity.isTouchscreen()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            setBackgroundDrawableResource(R.color.transparent)
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
