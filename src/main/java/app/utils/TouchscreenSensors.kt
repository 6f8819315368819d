/*
 * Listens to the light and proximity sensors and throttles their readings. It hands each accepted
 * reading to an optional caller callback when the reading is at or below a threshold, and sends
 * readings whose whole-number value changed to Josh.building as "minimeevent" messages.
 * registerSensors and unregisterSensors attach and detach the listener. Each event is handled on
 * an IO coroutine while holding this instance's lock. Readings are accepted only once the
 * per-sensor interval has passed and postReady's app-state checks succeed.
 */
package app.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.data.Josh
import app.data.model.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TouchscreenSensors(parentContext: Context) : SensorEventListener {
    private val sensorManager: SensorManager =
        parentContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Null when the device lacks that sensor; getProperties leaves out missing sensors.
     */
    private var lightSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)
    private var tempSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE)
    private var proxSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)

    /**
     * Last whole-number value sent. Starting at 0 means a first reading that truncates to 0 is
     * never sent.
     */
    private var prevLightValue: Int = 0
    private var prevTempValue: Int = 0
    private var prevProxValue: Int = 0

    //values to configure user lightsensor callback
    internal var lightSensorCallback: ((Float) -> Unit)? = null
    /**
     * The callback fires only for readings at or below this value. With a maximum of 10, a reading
     * of 8.5 fires it and 12 does not.
     */
    internal var lightCallbackMaxValue: Float = 0f
    /**
     * Time in ms of the last accepted reading. 0 means none yet, so the first reading passes the
     * interval check.
     */
    internal var lightPostTime: Long = 0L

    //values to configure user proximity callback
    internal var proxSensorCallback: ((Float) -> Unit)? = null
    internal var proxCallbackMaxValue: Float = 0f
    internal var proxPostTime: Long = 0L

    //values to configure user tempsensor callback
    private var tempSensorCallback: ((Float) -> Unit)? = null
    private var tempCallbackMaxValue: Float = 0f
    private var tempPostTime: Long = 0L

    /**
     * Same monitor as the synchronized block in onSensorChanged; the lock is reentrant, so calling
     * from inside that block works.
     */
    @Synchronized fun getPrevLightValue(): Int { return this.prevLightValue }
    @Synchronized fun setPrevLightValue(value: Int) { this.prevLightValue = value }

    @Synchronized private fun getPrevTempValue(): Int { return this.prevTempValue }
    @Synchronized private fun setPrevTempValue(value: Int) { this.prevTempValue = value }

    @Synchronized fun getPrevProxValue(): Int { return this.prevProxValue }
    @Synchronized fun setPrevProxValue(value: Int) { this.prevProxValue = value }

    companion object {
        /**
         * The microsecond values are passed to registerListener as a sampling hint, which the
         * system may not honour. The millisecond values are the intervals postReady enforces: 30 s
         * for light and 1 s for proximity.
         */
        private const val SAMPLE_FREQ_LIGHT_US = 30_000_000
        private const val SAMPLE_FREQ_LIGHT_MS = 30_000
        private const val SAMPLE_FREQ_PROX_US = 1_000_000
        private const val SAMPLE_FREQ_PROX_MS = 1_000
        private const val SAMPLE_FREQ_TEMP_US = 60_000_000
        private const val SAMPLE_FREQ_TEMP_MS = 60_000

        private const val KEY_UNITS = "units"
        private const val KEY_PROPERTY = "property"
    }

    fun registerSensors() {
        sensorManager.registerListener(this, lightSensor, SAMPLE_FREQ_LIGHT_US)
        sensorManager.registerListener(this, proxSensor, SAMPLE_FREQ_PROX_US)
    }

    fun unregisterSensors() {
        sensorManager.unregisterListener(this)
    }

    fun registerSensorCallback(
        sensorType: String,
        maxReportValue: Float,
        callback: (reportedLightLevel: Float) -> Unit
    ) {
        // Unknown type strings are ignored. Registering the same type again replaces the earlier
        // callback and threshold.
        when (sensorType) {
            "lightlevel" -> {
                lightCallbackMaxValue = maxReportValue
                lightSensorCallback = callback
            }
            "proximity" -> {
                proxCallbackMaxValue = maxReportValue
                proxSensorCallback = callback
            }
        }
    }

    /**
     * Proximity comes first, then light. The list is empty if neither sensor exists.
     */
    fun getProperties(): ArrayList<Map<String, Any>> {
        return arrayListOf<Map<String, Any>>().apply {
            if (proxSensor != null) add(mapOf(KEY_PROPERTY to "proximity", KEY_UNITS to "cm"))
            if (lightSensor != null) add(mapOf(KEY_PROPERTY to "lightlevel", KEY_UNITS to "lx"))
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Each event gets a new coroutine, so sensor callbacks return at once and the work runs
        // off the sensor thread.
        CoroutineScope(Dispatchers.IO).launch {
            val curTime = System.currentTimeMillis()

            // Serialises concurrent coroutines so the interval check and the updates to post time
            // and previous value happen together; return@launch leaves the block and releases the
            // lock.
            synchronized(this@TouchscreenSensors) {
            when (event?.sensor?.type) {
                Sensor.TYPE_LIGHT -> {
                    if (!postReady(curTime, lightPostTime, SAMPLE_FREQ_LIGHT_MS)) return@launch

                    // Events with an empty values array are ignored.
                    val lightValue: Float = event.values.firstOrNull() ?: return@launch

                    //registered sensor callback
                    if(lightValue <= lightCallbackMaxValue) {
                        lightSensorCallback?.invoke(lightValue)
                    }
                    // Compares truncated values: after 120.9 lx has been sent as 120, a later
                    // 120.4 is not sent, but 121.0 is.
                    if (getPrevLightValue() != lightValue.toInt()) {
                        sendSensorData("lightlevel", lightValue)
                        setPrevLightValue(lightValue.toInt())
                    }
                    // Updated for every accepted reading, even unsent ones, so the interval counts
                    // from the last accepted reading.
                    lightPostTime = curTime
                }
                Sensor.TYPE_PROXIMITY -> {
                    if (!postReady(curTime, proxPostTime, SAMPLE_FREQ_PROX_MS)) return@launch

                    val value: Float = event.values.firstOrNull() ?: return@launch
                    if(value <= proxCallbackMaxValue) {
                        proxSensorCallback?.invoke(value)
                    }
                    if (getPrevProxValue() != value.toInt()) {
                        sendSensorData("proximity", value)
                        setPrevProxValue(value.toInt())
                    }
                    proxPostTime = curTime
                }
            }
            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accVal: Int) {}

    /**
     * After a reset, the next reading with any nonzero whole value is sent again.
     */
    fun resetPreviousSensorValues(){
        setPrevLightValue(0)
        setPrevProxValue(0)
        setPrevTempValue(0)
    }

    private fun sendSensorData(sensorType: String, value: Float) {
        val data = mutableMapOf(
            "action" to "minimeevent",
            "event" to mapOf(
                "property" to sensorType,
                "toVal" to value,
            )
        )
        // The message carries the property name and the raw float reading, not the truncated
        // value.
        Josh.building.send(data)
    }

    /**
     * A few checks to see if we are ready to post a new sensor value.
     * @param curTime Long this should be ms as currenttimemilis gives
     * @param lastTime Long
     * @param cutOff Int
     * */
    private fun postReady(curTime: Long, lastTime: Long, cutOff: Int): Boolean {
        // Uses a strict comparison: a proximity reading exactly 1000 ms after the last accepted
        // one is rejected, and one at 1001 ms is accepted.
        val curtimeGTcutoff =
            lastTime == 0L || curTime - lastTime > cutOff
        // Readings are also held back until minime has a screenConfig and the app state is
        // BUILDING_READY.
        val screenConfig = Josh.building.minime.value?.screenConfig
        val appStateIsReady = Josh.getAppState() == AppState.BUILDING_READY
        return curtimeGTcutoff && screenConfig != null && appStateIsReady
    }
}
