/*
 * Binds a list of live device entries to sensor rows. Each row shows a name, an icon, a state
 * label and a state background, and redraws whenever its LiveData emits. A view holder records the
 * LiveData and observer it was last bound to. On rebind it detaches that observer before attaching
 * a new one, so a recycled row is never updated by two sensors.
 */
package app.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.data.model.device.Device
import app.data.model.device.types.sensor.BinarySensor
import app.databinding.ViewSensorBinding

class SensorsAdapter(
    private var sensorList: List<MutableLiveData<Device>>,
    private val viewLifecycleOwner: LifecycleOwner,
    private val parentView: ViewGroup
) : RecyclerView.Adapter<SensorsAdapter.SensorViewHolder>() {

    inner class SensorViewHolder(
        val b: ViewSensorBinding
    ) : RecyclerView.ViewHolder(b.root) {

        val icon: ImageView = b.sensorIcon
        val name: TextView = b.text
        val state: TextView = b.subtext
        val stateIcon: ImageView = b.stateIcon
        /**
         * These are null until the first bind, and afterwards hold the pair to remove on the next
         * bind.
         */
        var boundData: MutableLiveData<Device>? = null
        var observer: Observer<Device>? = null
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SensorViewHolder {
        val b = ViewSensorBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        b.parentView = parentView
        return SensorViewHolder(b)
    }

    override fun onBindViewHolder(holder: SensorViewHolder, position: Int) {
        val data = sensorList[position]
        // Without this removal, a recycled holder would keep receiving updates from the sensor it
        // showed before.
        holder.observer?.let { holder.boundData?.removeObserver(it) }
        // Every emitted Device is cast to BinarySensor, so any other device type throws
        // ClassCastException inside the observer.
        val observer = Observer<Device> { sensorData ->
            sensorData as BinarySensor
            val isOn = sensorData.binarySensorState
            val textStr: String
            val stateIconRes: Int
            // Bypass takes precedence: a bypassed sensor shows the bypassed label and background
            // whether it is on or off.
            if (sensorData.alarmSensorBypass) {
                textStr = parentView.resources.getString(app.R.string.bypassed)
                stateIconRes = app.R.drawable.security_background_bypassed
            } else {
                if (isOn) {
                    // The first element of onOffText is used for on and the second for off.
                    textStr = sensorData.type.onOffText.first
                    stateIconRes = app.R.drawable.security_background_armed
                } else {
                    textStr = sensorData.type.onOffText.second
                    stateIconRes = app.R.drawable.security_background_disarmed
                }
            }


            holder.apply {
                state.text = textStr
                stateIcon.setImageResource(stateIconRes)

                val iconId = sensorData.type.onOffIconId
                // Only the first icon of the pair is used, whatever the state.
                icon.setImageResource(iconId.first)
                name.text = sensorData.name
            }
        }
        holder.boundData = data
        holder.observer = observer
        // The observation is tied to viewLifecycleOwner, so it stops when that lifecycle is
        // destroyed, even without a later rebind.
        data.observe(viewLifecycleOwner, observer)
    }

    override fun getItemCount() = sensorList.size
}
