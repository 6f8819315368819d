/*
 * Models an on/off sensor device whose DeviceType comes from the BinarySensorType passed in. parse
 * fills the shared Device fields and the sensor fields from one device JSON node. It mirrors the
 * sensor state into on and visibility into showTile. The companion maps a type string back to its
 * enum constant.
 */
package app.data.model.device.types.sensor

import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.data.model.device.NavigationData
import com.fasterxml.jackson.databind.JsonNode

class BinarySensor(val sensorType: BinarySensorType) : Device() {

    /**
     * Declared before background, so it is already set when background reads type.background
     * during construction.
     */
    override val type: DeviceType = DeviceType.getTypeByName(sensorType.typeName)

    override var authorized: Boolean = false
    override var id = -1L
    override var name = ""
    override var aliases = emptyList<String>()
    override var online = false
    override var on = false
    override var parentId = -1L
    override var roomId = -1L
    override var stateIcon = -1
    override var manufacturerId = ""
    override var visible = false
    override var showTile = false
    override var background = type.background
    override var rootType = ""
    override var displayText = ""
    var binarySensorState = false
    var alarmSensorBypass = false

    private var parsing = false


    override fun parse(deviceJson: JsonNode) {
        parsing = true
        try {
            // Each key falls back to the same default as its field initializer, so keys missing
            // from a later node reset those fields rather than keep earlier values. stateIcon,
            // background and displayText are not touched.
            authorized = deviceJson["authorized"]?.asBoolean() ?: false
            id = deviceJson["deviceid"]?.asLong() ?: -1L
            name = deviceJson["name"]?.asText() ?: ""
            aliases = deviceJson["names"]?.map { it.asText() } ?: emptyList()
            online = deviceJson["online"]?.asBoolean() ?: false
            roomId = deviceJson["roomid"]?.asLong() ?: -1L
            manufacturerId = deviceJson["manufacturerdeviceid"]?.asText() ?: ""
            visible = deviceJson["visible"]?.asBoolean() ?: false
            // showTile is not read from the JSON; it always equals visible after parse.
            showTile = visible
            rootType = deviceJson["roottype"]?.asText() ?: ""
            parentId = deviceJson["parentid"]?.asLong() ?: -1L
            binarySensorState = deviceJson["binarysensorstate"]?.asBoolean() ?: false
            alarmSensorBypass = deviceJson["alarmsensorbypass"]?.asBoolean() ?: false
            // Copying the sensor reading into on lets code that reads the generic on flag see
            // whether the sensor is triggered.
            on = binarySensorState
        } finally {
            parsing = false
        }
    }

    override val controller: NavigationData
        get() = TODO("Function not needed.")

    companion object {
        // Matches the exact, case-sensitive typeName of each of the sixteen constants.
        // "doorsensor" gives DOOR_SENSOR, while "DoorSensor" or an unknown string gives null.
        fun getBinarySensorType(deviceType: String): BinarySensorType? {
            return when (deviceType) {
                BinarySensorType.BINARY_SENSOR.typeName -> BinarySensorType.BINARY_SENSOR
                BinarySensorType.CARBON_MONOXIDE_SENSOR.typeName -> BinarySensorType.CARBON_MONOXIDE_SENSOR
                BinarySensorType.COLD_SENSOR.typeName -> BinarySensorType.COLD_SENSOR
                BinarySensorType.DOOR_SENSOR.typeName -> BinarySensorType.DOOR_SENSOR
                BinarySensorType.GARAGE_DOOR_SENSOR.typeName -> BinarySensorType.GARAGE_DOOR_SENSOR
                BinarySensorType.GAS_SENSOR.typeName -> BinarySensorType.GAS_SENSOR
                BinarySensorType.HEAT_SENSOR.typeName -> BinarySensorType.HEAT_SENSOR
                BinarySensorType.MOISTURE_SENSOR.typeName -> BinarySensorType.MOISTURE_SENSOR
                BinarySensorType.MOTION_SENSOR.typeName -> BinarySensorType.MOTION_SENSOR
                BinarySensorType.OCCUPANCY_SENSOR.typeName -> BinarySensorType.OCCUPANCY_SENSOR
                BinarySensorType.PRESENCE_SENSOR.typeName -> BinarySensorType.PRESENCE_SENSOR
                BinarySensorType.SMOKE_SENSOR.typeName -> BinarySensorType.SMOKE_SENSOR
                BinarySensorType.SOUND_SENSOR.typeName -> BinarySensorType.SOUND_SENSOR
                BinarySensorType.TAMPER_SENSOR.typeName -> BinarySensorType.TAMPER_SENSOR
                BinarySensorType.VIBRATION_SENSOR.typeName -> BinarySensorType.VIBRATION_SENSOR
                BinarySensorType.WINDOW_SENSOR.typeName -> BinarySensorType.WINDOW_SENSOR
                else -> null
            }
        }
    }
}
