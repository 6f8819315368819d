package app.ui.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

/**
 * A list cell whose layout is inflated off the main thread. The cell itself is added to the list
 * at once; inflate() starts the inflation of getLayoutId(), and the inflated view is added through
 * createDataBindingView once it is ready. Work that needs the binding goes through
 * bindWhenInflated.
 */
abstract class AsyncCell(context: Context) : FrameLayout(context) {

    private var isInflated = false

    /**
     * Only the last function given before inflation finishes is run.
     */
    private var bindingFunction: () -> Unit = {}

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    abstract fun getLayoutId(): Int

    /**
     * Binds the inflated view and returns the view to add to the cell.
     */
    abstract fun createDataBindingView(view: View): View

    fun inflate() {
        AsyncLayoutInflater(context).inflate(getLayoutId(), this) { view, _, _ ->
            addView(createDataBindingView(view))
            isInflated = true
            bindView()
        }
    }

    /**
     * Runs bindFunc at once if the layout is ready, otherwise right after it is inflated.
     */
    fun bindWhenInflated(bindFunc: () -> Unit) {
        if (isInflated) {
            bindFunc()
        } else {
            bindingFunction = bindFunc
        }
    }

    private fun bindView() {
        bindingFunction()
        bindingFunction = {}
    }
}
