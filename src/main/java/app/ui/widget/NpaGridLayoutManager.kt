/*
 * A grid layout manager with the given column count that turns off predictive item animations, so
 * the RecyclerView animates changes without a predictive pre-layout pass.
 */
package app.ui.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NpaGridLayoutManager(context: Context, columns: Int) : GridLayoutManager(context,columns) {
    /**
     * Disable predictive animations.
     */
    override fun supportsPredictiveItemAnimations () = false
}
