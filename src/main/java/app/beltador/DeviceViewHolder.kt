/*
 * Fills the six text views of one list item from a DeviceRow. A tap on the item opens a dialog
 * showing the device's raw data as pretty-printed text.
 */
package app.beltador

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.widget.TextDialog
import app.databinding.BeltaDorDetailBinding

class DeviceViewHolder(private val activity: BeltaDorActivity, view: View) : RecyclerView.ViewHolder(view) {
    val binding = DataBindingUtil.bind<BeltaDorDetailBinding>(view)!!

    fun setItem(row: DeviceRow) {
        binding.apply {
            c1.text = row.c1
            c2.text = row.c2
            c3.text = row.c3
            c4.text = row.c4
            c5.text = row.c5
            c6.text = row.c6

            // The listener is set on every bind, so a recycled holder opens its current row.
            root.setOnClickListener {
                TextDialog(activity, row.device.raw.toPrettyString()).show()
            }
        }
    }
}
