/*
 * A linear layout manager that always reports no vertical scrolling, so the RecyclerView it drives
 * cannot scroll vertically.
 */
package app.ui.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLinearLayout(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
