/*
 * Keeps a list of DeviceRow snapshots built from device subjects and shows it in a RecyclerView,
 * sorted by one of six columns. setDevices replaces the whole list, updates the activity's count
 * label and sorts by column 4. sortBy records a signed column in lastSortByCol and rebinds every
 * item.
 */
package app.beltador

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.model.device.Device
import io.reactivex.subjects.BehaviorSubject

class DeviceAdapter(private val activity: BeltaDorActivity) : RecyclerView.Adapter<DeviceViewHolder>() {
    /**
     * Signed column of the last sort: positive means ascending, negative means descending, and 0
     * means no sort has run yet.
     */
    var lastSortByCol = 0

    private val devices: MutableList<DeviceRow> = ArrayList()

    override fun getItemCount(): Int {
        return devices.size
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        holder.setItem(devices[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.device_finder_detail, parent, false)
        return DeviceViewHolder(activity, view)
    }

    fun setDevices(deviceSubjectList: Collection<BehaviorSubject<Device>>) {
        activity.binding.apply {
            count.text = "(${deviceSubjectList.size})"
        }

        devices.clear()
        for (subject in deviceSubjectList) {
            // Each subject must already hold a value, otherwise !! throws.
            val device = subject.value!!
            devices += DeviceRow(device)
        }
        // Goes through the same toggle rule as header clicks.
        sortBy(4)
    }

    // Sorting by the same column twice in a row flips to descending order.
    fun sortBy(col: Int) {
        // Example: after a sort by 2, sortBy(2) gives -2 and sorts descending. A third sortBy(2)
        // compares 2 with -2, so it sorts ascending again. A value outside 1..6 and -6..-1 is
        // still stored, and the comparator throws only when there are two or more rows.
        val col = if (col == lastSortByCol) -col else col
        lastSortByCol = col
        if (col > 0) {
            // A list of zero or one row needs no sort, but the rebind below still runs.
            if (devices.size > 1) {
                devices.sortWith(Comparator { o1, o2 ->
                    compareValues(
                        when (col) {
                            1 -> o1.c1
                            2 -> o1.c2
                            3 -> o1.c3
                            4 -> o1.c4
                            5 -> o1.c5
                            6 -> o1.c6
                            else -> throw IllegalArgumentException("1-5 only please")
                        },
                        when (col) {
                            1 -> o2.c1
                            2 -> o2.c2
                            3 -> o2.c3
                            4 -> o2.c4
                            5 -> o2.c5
                            6 -> o2.c6
                            else -> throw IllegalArgumentException("1-5 only please")
                        }
                    )
                })
            }
        } else {
            if (devices.size > 1) {
                // Descending order comes from swapping the operands, so o2's value goes first.
                devices.sortWith(Comparator { o1, o2 ->
                    compareValues(
                        when (col) {
                            -1 -> o2.c1
                            -2 -> o2.c2
                            -3 -> o2.c3
                            -4 -> o2.c4
                            -5 -> o2.c5
                            -6 -> o2.c6
                            else -> throw IllegalArgumentException("1-5 only please")
                        },
                        when (col) {
                            -1 -> o1.c1
                            -2 -> o1.c2
                            -3 -> o1.c3
                            -4 -> o1.c4
                            -5 -> o1.c5
                            -6 -> o1.c6
                            else -> throw IllegalArgumentException("1-5 only please")
                        }
                    )
                })
            }
        }

        // Any row may have moved, so all items are rebound.
        notifyDataSetChanged()
    }
}
