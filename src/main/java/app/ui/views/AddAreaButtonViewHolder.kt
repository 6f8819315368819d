/*
 * Holds the inflated add-area button binding, rooted at its top view.
 */
package app.ui.views

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewAddAreaButtonBinding

class AddAreaButtonViewHolder(
    val b: ViewAddAreaButtonBinding
) :
    RecyclerView.ViewHolder(b.root)
