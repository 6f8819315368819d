/*
 * Shows a list of strings in a RecyclerView, one item_list_dialog row per string, bound through
 * data binding. onCreateViewHolder inflates the row, onBindViewHolder fills in the text and
 * attaches a click handler, and taps go to the optional listener with the string and its position.
 */
package app.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ItemListDialogBinding

class AdapterListBasic(context: Context, private var items : List<String>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val ctx: Context = context
    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_list_dialog, parent, false)
        return OriginalViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OriginalViewHolder) {
            val p: String = items[position]
            holder.binding.name.text = p
            // The click handler captures the bind-time position and reads items[position] when
            // tapped; if no listener was set, the tap does nothing.
            holder.binding.container.setOnClickListener { view ->
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onItemClick(view, items[position], position)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, obj: String?, position: Int)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class OriginalViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        /**
         * The !! throws if the inflated row has no data binding, and the cast assumes it is
         * item_list_dialog's generated binding.
         */
        val binding: ItemListDialogBinding = DataBindingUtil.bind<ViewDataBinding>(v)!! as ItemListDialogBinding
    }
}
