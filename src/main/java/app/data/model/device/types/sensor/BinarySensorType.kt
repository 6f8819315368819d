/*
 * Lists the binary sensor kinds, each paired with the lowercase type string that BinarySensor uses
 * to look up its DeviceType and that getBinarySensorType matches to find the constant.
 */
package app.data.model.device.types.sensor

enum class BinarySensorType(val typeName: String) {
    BINARY_SENSOR("binarysensor"),
    CARBON_MONOXIDE_SENSOR("carbonmonoxidesensor"),
    COLD_SENSOR("coldsensor"),
    DOOR_SENSOR("doorsensor"),
    GARAGE_DOOR_SENSOR("garagedoorsensor"),
    GAS_SENSOR("gassensor"),
    HEAT_SENSOR("heatsensor"),
    MOISTURE_SENSOR("moisturesensor"),
    MOTION_SENSOR("motionsensor"),
    OCCUPANCY_SENSOR("occupancysensor"),
    PRESENCE_SENSOR("presencesensor"),
    SMOKE_SENSOR("smokesensor"),
    SOUND_SENSOR("soundsensor"),
    TAMPER_SENSOR("tampersensor"),
    VIBRATION_SENSOR("vibrationsensor"),
    WINDOW_SENSOR("windowsensor")

}
