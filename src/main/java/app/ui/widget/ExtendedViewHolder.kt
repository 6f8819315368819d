/*
 * Gives RecyclerView view holders a shared abstract base type with no added behaviour.
 */
package app.ui.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ExtendedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
