/*
 * Holds one device row. setItem passes the device subject, the activity's backend and this row's
 * CompositeDisposable to the bound device view, and onViewRecycled clears that composite.
 */
package app.devicelist

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeviceListDetailBinding
import app.model.device.Device
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class DeviceViewHolder(
        private val activity: DeviceListActivity,
        view: View
): RecyclerView.ViewHolder(view) {
    val binding = DataBindingUtil.bind<DeviceListDetailBinding>(view)!!
    val disposable = CompositeDisposable()

    /**
     * isRoom is taken from the activity's type each time the row is bound.
     */
    fun setItem(deviceSubject: BehaviorSubject<Device>) = binding.deviceView.update(
            activity,
            activity.backend,
            disposable,
            deviceSubject,
            isRoom = activity.type == DeviceListActivity.Type.ROOM)

    fun onViewRecycled() {
        // Clearing, not disposing, lets the holder be rebound later.
        disposable.clear()
    }
}
