/*
 * Maps each device "type" string from the server to what the app shows for it: a category,
 * singular and plural labels, a tile background, an (on, off) icon pair, an animated icon and an
 * (on, off) text pair. getTypeByName turns a server string into an entry and falls back to None.
 * isDeviceType only tests whether a string names any entry, None included. The two companion lists
 * are derived from the entries when the class is first loaded, so a new entry of the BinarySensor
 * category joins sensorTypes with no further change.
 */
package app.data.model.device

import app.R

/**
 * typeName is the device "type" string the server sends (see Devices.parseDevice and
 * BinarySensorType). Several types share one category: the switch-like types all fall under
 * Switch and every binary sensor type under BinarySensor. Names are lower case; callers capitalize
 * them where needed. onOffIconId and onOffText are (on, off) pairs.
 */
enum class DeviceType(
    private val typeName: String,
    val category: DeviceCategory,
    val nameSingular: String,
    val plural: String,
    val background: Int,
    val onOffIconId: Pair<Int, Int>,
    val animatedIconId: Int,
    val onOffText: Pair<String, String> = "On" to "Off"
) {
    /**
     * The on icon shows the armed-away state and the off icon the disarmed one; this is the only
     * entry listed in deviceTypesAlwaysOn.
     */
    AlarmSystem("alarmsystem", DeviceCategory.AlarmSystem, "alarm system", "alarm systems", R.drawable.dev_type_security, R.drawable.ic_security_arm_away to R.drawable.ic_security_disarm, R.drawable.animated_security_icon_disarmed),
    /**
     * Both halves of onOffIconId are the same drawable, so the icon alone does not show whether
     * the device is on; the same holds for Camera, Fan, Fireplace, Keypad, Other, Source,
     * Thermostat, Video, None and every sensor. The plural label repeats the singular.
     */
    Audio("audio", DeviceCategory.Audio, "music", "music", R.drawable.dev_type_music, R.drawable.ic_music to R.drawable.ic_music, R.drawable.device_icon_music_icon),
    Camera("camera", DeviceCategory.Camera, "camera", "cameras", R.drawable.dev_type_cameras, R.drawable.device_icon_cameras_icon to R.drawable.device_icon_cameras_icon, R.drawable.device_icon_cameras_icon),
    Fan("fan", DeviceCategory.Fan, "fan", "fans", R.drawable.dev_type_fans, R.drawable.device_icon_fans_icon to R.drawable.device_icon_fans_icon, R.drawable.device_icon_fans_icon),
    Fireplace("fireplace", DeviceCategory.Fireplace, "fireplace", "fireplaces", R.drawable.dev_type_fireplace, R.drawable.device_icon_fireplace_icon to R.drawable.device_icon_fireplace_icon, R.drawable.device_icon_fireplace_icon),
    /**
     * typeName "garagedoor" is not the constant's name, so getTypeByName("garage") gives None
     * while "GarageDoor" gives Garage.
     */
    Garage("garagedoor", DeviceCategory.Garage, "garage door", "garage doors", R.drawable.dev_type_garage, R.drawable.ic_garage_ctrl_open_icon to R.drawable.ic_garage_ctrl_closed_icon, R.drawable.device_icon_garage_icon),
    /**
     * The server string for this entry is "remote"; getTypeByName("keypad") finds nothing and
     * returns None.
     */
    Keypad("remote", DeviceCategory.Keypad, "keypad", "keypads", R.drawable.dev_type_keypads, R.drawable.device_icon_keypad_icon to R.drawable.device_icon_keypad_icon, R.drawable.device_icon_keypad_icon),
    Light("light", DeviceCategory.Light, "light", "lights", R.drawable.dev_type_lights, R.drawable.ic_light_ctrl_fill_icon to R.drawable.ic_light_ctrl_stroke_icon, R.drawable.device_icon_lights_icon),
    /**
     * A lock is on when unlocked.
     */
    Lock("lock", DeviceCategory.Lock, "lock", "locks", R.drawable.dev_type_security, R.drawable.device_icon_security_icon to R.drawable.ic_lock_closed, R.drawable.device_icon_security_icon),
    /**
     * Off means muted here: the off icon is the muted microphone.
     */
    Microphone("microphone", DeviceCategory.Microphone, "microphone", "microphones", R.drawable.dev_type_micro, R.drawable.ic_mic_on to R.drawable.ic_mic_muted, R.drawable.device_icon_micro_icon),
    /**
     * Other is a type the server can send as "other"; None, at the end, is the fallback for names
     * that match nothing. Both use the dev_type_other background, and Source shares this entry's
     * icons and background too.
     */
    Other("other", DeviceCategory.Other, "other device", "other devices", R.drawable.dev_type_other, R.drawable.device_icon_switches_icon to R.drawable.device_icon_switches_icon, R.drawable.device_icon_switches_icon),
    Shade("shade", DeviceCategory.Shade, "shade", "shades", R.drawable.dev_type_shades, R.drawable.ic_shade_ctrl_open_icon to R.drawable.ic_shade_ctrl_closed_icon, R.drawable.device_icon_shades_icon),
    Source("source", DeviceCategory.Source, "source", "sources", R.drawable.dev_type_other, R.drawable.device_icon_switches_icon to R.drawable.device_icon_switches_icon, R.drawable.device_icon_switches_icon),
    /**
     * The constant is SwitchDevice but its server string is "switch". This entry and the ten after
     * it, up to SwitchGlass, form the Switch category and share one background and icon set,
     * differing only in strings and labels.
     */
    SwitchDevice("switch", DeviceCategory.Switch, "switch", "switches", R.drawable.dev_type_switches, R.drawable.ic_switch_ctrl_on_icon to R.drawable.ic_switch_ctrl_off_icon, R.drawable.device_icon_switches_icon),
    /**
     * Names containing a space must match with the space: getTypeByName("automated door") finds
     * AutomatedDoor, while "automateddoor" gives None.
     */
    AutomatedDoor("automated door", DeviceCategory.Switch, "automated door", "automated doors", R.drawable.dev_type_switches, R.drawable.ic_switch_ctrl_on_icon to R.drawable.ic_switch_ctrl_off_icon, R.drawable.device_icon_switches_icon),
    AutomatedWindow("automated window", DeviceCategory.Switch, "automated window", "automated windows", R.drawable.dev_type_switches, R.drawable.ic_switch_ctrl_on_icon to R.drawable.ic_switch_ctrl_off_icon, R.drawable.device_icon_switches_icon),
    FishTank("fish tank", DeviceCategory.Switch, "fish tank", "fish tanks", R.drawable.dev_type_switches, R.drawable.ic_switch_ctrl_on_icon to R.drawable.ic_switch_ctrl_off_icon, R.drawable.device_icon_switches_icon),
    Fountain("fountain", DeviceCategory.Switch, "fountain", "fountains", R.drawable.dev_type_switches, R.drawable.ic_switch_ctrl_on_icon to R.drawable.ic_switch_ctrl_off_icon, R.drawable.device_icon_switches_icon),
    GarbageDisposal("garbage disposal", DeviceCategory.Switch, "garbage disposal", "garbage disposals", R.drawable.dev_type_switches, R.drawable.ic_switch_ctrl_on_icon to R.drawable.ic_switch_ctrl_off_icon, R.drawable.device_icon_switches_icon),
    Gate("gate", DeviceCategory.Switch, "gate", "gates", R.drawable.dev_type_switches, R.drawable.ic_switch_ctrl_on_icon to R.drawable.ic_switch_ctrl_off_icon, R.drawable.device_icon_switches_icon),
    Infrastructure("infrastructure", DeviceCategory.Switch, "infrastructure", "infrastructures", R.drawable.dev_type_switches, R.drawable.ic_switch_ctrl_on_icon to R.drawable.ic_switch_ctrl_off_icon, R.drawable.device_icon_switches_icon),
    Instahot("instahot", DeviceCategory.Switch, "instahot", "instahots", R.drawable.dev_type_switches, R.drawable.ic_switch_ctrl_on_icon to R.drawable.ic_switch_ctrl_off_icon, R.drawable.device_icon_switches_icon),
    Sprinkler("sprinkler", DeviceCategory.Switch, "sprinkler", "sprinklers", R.drawable.dev_type_switches, R.drawable.ic_switch_ctrl_on_icon to R.drawable.ic_switch_ctrl_off_icon, R.drawable.device_icon_switches_icon),
    /**
     * typeName "switchglass" has no space while the label "switch glass" does; only the typeName
     * is used for lookup.
     */
    SwitchGlass("switchglass", DeviceCategory.Switch, "switch glass", "switch glasses", R.drawable.dev_type_switches, R.drawable.ic_switch_ctrl_on_icon to R.drawable.ic_switch_ctrl_off_icon, R.drawable.device_icon_switches_icon),
    Thermostat("thermostat", DeviceCategory.Thermostat, "thermostat", "thermostats", R.drawable.dev_type_tstat, R.drawable.device_icon_thermostat_icon to R.drawable.device_icon_thermostat_icon, R.drawable.device_icon_thermostat_icon),
    /**
     * Uses the dev_type_avsuite background; its plural repeats the singular, as Audio's does.
     */
    Video("video", DeviceCategory.Video, "video", "video", R.drawable.dev_type_avsuite, R.drawable.ic_avsuite to R.drawable.ic_avsuite, R.drawable.device_icon_avsuite_icon),
    /**
     * One entry per BinarySensorType typeName; onOffText is what a sensor row shows for its
     * triggered and idle states.
     */
    BinarySensor("binarysensor", DeviceCategory.BinarySensor, "sensor", "sensors", R.drawable.dev_type_security, R.drawable.device_icon_sensors_icon to R.drawable.device_icon_sensors_icon, R.drawable.device_icon_sensors_icon, "Active" to "Inactive"),
    /**
     * From here to WindowSensor each entry passes its own onOffText, with the first string for the
     * triggered state and the second for idle; every entry above uses the default "On" to "Off".
     */
    CarbonMonoxideSensor("carbonmonoxidesensor", DeviceCategory.BinarySensor, "carbon monoxide sensor", "carbon monoxide sensors", R.drawable.dev_type_security, R.drawable.device_icon_sensors_icon to R.drawable.device_icon_sensors_icon, R.drawable.device_icon_sensors_icon, "CO Detected" to "Clear"),
    ColdSensor("coldsensor", DeviceCategory.BinarySensor, "cold sensor", "cold sensors", R.drawable.dev_type_security, R.drawable.device_icon_sensors_icon to R.drawable.device_icon_sensors_icon, R.drawable.device_icon_sensors_icon, "Cold" to "Normal"),
    DoorSensor("doorsensor", DeviceCategory.BinarySensor, "door sensor", "door sensors", R.drawable.dev_type_security, R.drawable.device_icon_sensors_icon to R.drawable.device_icon_sensors_icon, R.drawable.device_icon_sensors_icon, "Open" to "Closed"),
    /**
     * Matching is whole-string, so "garagedoorsensor" finds this entry and never Garage, whose
     * typeName "garagedoor" is only its prefix.
     */
    GarageDoorSensor("garagedoorsensor", DeviceCategory.BinarySensor, "garage door sensor", "garage door sensors", R.drawable.dev_type_security, R.drawable.device_icon_sensors_icon to R.drawable.device_icon_sensors_icon, R.drawable.device_icon_sensors_icon, "Open" to "Closed"),
    GasSensor("gassensor", DeviceCategory.BinarySensor, "gas sensor", "gas sensors", R.drawable.dev_type_security, R.drawable.device_icon_sensors_icon to R.drawable.device_icon_sensors_icon, R.drawable.device_icon_sensors_icon, "Gas Detected" to "Clear"),
    HeatSensor("heatsensor", DeviceCategory.BinarySensor, "heat sensor", "heat sensors", R.drawable.dev_type_security, R.drawable.device_icon_sensors_icon to R.drawable.device_icon_sensors_icon, R.drawable.device_icon_sensors_icon, "Heat Detected" to "Normal"),
    MoistureSensor("moisturesensor", DeviceCategory.BinarySensor, "moisture sensor", "moisture sensors", R.drawable.dev_type_security, R.drawable.device_icon_sensors_icon to R.drawable.device_icon_sensors_icon, R.drawable.device_icon_sensors_icon, "Wet" to "Dry"),
    MotionSensor("motionsensor", DeviceCategory.BinarySensor, "motion sensor", "motion sensors", R.drawable.dev_type_security, R.drawable.device_icon_sensors_icon to R.drawable.device_icon_sensors_icon, R.drawable.device_icon_sensors_icon, "Motion" to "No Motion"),
    OccupancySensor("occupancysensor", DeviceCategory.BinarySensor, "occupancy sensor", "occupancy sensors", R.drawable.dev_type_security, R.drawable.device_icon_sensors_icon to R.drawable.device_icon_sensors_icon, R.drawable.device_icon_sensors_icon, "Occupied" to "Unoccupied"),
    PresenceSensor("presencesensor", DeviceCategory.BinarySensor, "presence sensor", "presence sensors", R.drawable.dev_type_security, R.drawable.device_icon_sensors_icon to R.drawable.device_icon_sensors_icon, R.drawable.device_icon_sensors_icon, "Present" to "Away"),
    SmokeSensor("smokesensor", DeviceCategory.BinarySensor, "smoke sensor", "smoke sensors", R.drawable.dev_type_security, R.drawable.device_icon_sensors_icon to R.drawable.device_icon_sensors_icon, R.drawable.device_icon_sensors_icon, "Smoke Detected" to "Clear"),
    SoundSensor("soundsensor", DeviceCategory.BinarySensor, "sound sensor", "sound sensors", R.drawable.dev_type_security, R.drawable.device_icon_sensors_icon to R.drawable.device_icon_sensors_icon, R.drawable.device_icon_sensors_icon, "Sound Detected" to "Quiet"),
    TamperSensor("tampersensor", DeviceCategory.BinarySensor, "tamper sensor", "tamper sensors", R.drawable.dev_type_security, R.drawable.device_icon_sensors_icon to R.drawable.device_icon_sensors_icon, R.drawable.device_icon_sensors_icon, "Tampered" to "Secure"),
    VibrationSensor("vibrationsensor", DeviceCategory.BinarySensor, "vibration sensor", "vibration sensors", R.drawable.dev_type_security, R.drawable.device_icon_sensors_icon to R.drawable.device_icon_sensors_icon, R.drawable.device_icon_sensors_icon, "Vibration" to "Still"),
    WindowSensor("windowsensor", DeviceCategory.BinarySensor, "window sensor", "window sensors", R.drawable.dev_type_security, R.drawable.device_icon_sensors_icon to R.drawable.device_icon_sensors_icon, R.drawable.device_icon_sensors_icon, "Open" to "Closed"),
    /**
     * Its typeName is "none", so getTypeByName("none") and getTypeByName of an unknown string both
     * return this entry. isDeviceType tells them apart: true for "none" and false for the unknown
     * one.
     */
    None("none", DeviceCategory.None, "device", "devices", R.drawable.dev_type_other, R.drawable.device_icon_switches_icon to R.drawable.device_icon_switches_icon, R.drawable.device_icon_switches_icon);

    /**
     * deviceTypesAlwaysOn and sensorTypes are filled once, when the class is first loaded.
     * sensorTypes keeps declaration order and holds 16 entries, BinarySensor first and
     * WindowSensor last.
     */
    companion object {
        /**
         * Types counted as active whether or not they are on: a disarmed alarm system still shows
         * its state.
         */
        val deviceTypesAlwaysOn: List<DeviceType> = listOf(AlarmSystem)

        /**
         * Every type of the BinarySensor category; these are never shown as device tiles.
         */
        val sensorTypes: List<DeviceType> = DeviceType.values().filter { it.category == DeviceCategory.BinarySensor }

        /**
         * Matching ignores case, and an unknown name returns None instead of throwing.
         */
        fun getTypeByName(name: String): DeviceType {
            // A linear scan of every entry in declaration order; values() returns a fresh array on
            // each call. The typeNames are all distinct, even ignoring case, so at most one entry
            // can match and the order decides nothing.
            DeviceType.values().forEach {
                // Comparison ignores case: "LIGHT", "Light" and "light" all return Light. Leading
                // or trailing spaces are not trimmed, so " light" returns None.
                if (name.equals(it.typeName, true)) {
                    return it
                }
            }
            // Reached for an empty string or for any name that no typeName equals.
            return None
        }

        /**
         * Case-insensitive like getTypeByName, but true for "none", so it is not the same as
         * testing getTypeByName(name) != None.
         */
        fun isDeviceType(name: String): Boolean = DeviceType.values().any { it.typeName.equals(name, true) }
    }
}
