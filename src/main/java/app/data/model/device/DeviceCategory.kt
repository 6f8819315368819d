/*
 * Lists the device categories, each with its sort position in the AI category list and on the
 * device tabs. It maps each category to a DeviceType, builds count captions such as "3 on", and
 * looks categories up by name without regard to case. The companion derives the AI-ordered and
 * tab-ordered category lists from the two numbers.
 */
package app.data.model.device

/**
 * An aiOrder of 0 or below leaves a category out of aiCategories; deviceTabOrder only sets sort
 * position.
 */
enum class DeviceCategory(val aiOrder: Int, val deviceTabOrder: Int) {
    AlarmSystem(11, 145),
    Audio(3, 30),
    BinarySensor(-1, -1),
    Camera(-1, 50),
    Fan(7, 70),
    Fireplace(8, 80),
    Garage(-1, 120),
    Light(1, 10),
    Lock(13, 130),
    Microphone(15, 150),
    Other(-1, 140),
    Keypad(-1, 100),
    Shade(2, 20),
    Source(-1, -1),
    Switch(9, 90),
    Thermostat(6, 60),
    Video(4, 40),
    None(-1, -1);

    fun getDeviceType() : DeviceType {
        return when (this) {
            AlarmSystem -> DeviceType.AlarmSystem
            Audio -> DeviceType.Audio
            BinarySensor -> DeviceType.BinarySensor
            Camera -> DeviceType.Camera
            Fan -> DeviceType.Fan
            Fireplace -> DeviceType.Fireplace
            Garage -> DeviceType.Garage
            Light -> DeviceType.Light
            Lock -> DeviceType.Lock
            Microphone -> DeviceType.Microphone
            Other -> DeviceType.Other
            Keypad -> DeviceType.Keypad
            Shade -> DeviceType.Shade
            Source -> DeviceType.Source
            // Switch is the one category whose DeviceType name differs: it maps to SwitchDevice.
            Switch -> DeviceType.SwitchDevice
            Thermostat -> DeviceType.Thermostat
            Video -> DeviceType.Video
            None -> DeviceType.None
        }
    }

    /**
     * Only the list size is used, not the IDs. Three Audio IDs give "3 playing", and categories
     * with an empty word give a trailing space, such as "2 ".
     */
    fun activeTitle(deviceIDs: List<Long>): String {
        var activeTitle = ""
        when (this) {
            Fan -> activeTitle = "on"
            Fireplace -> activeTitle = "on"
            Light -> activeTitle = "on"
            AlarmSystem -> activeTitle = ""
            Audio -> activeTitle = "playing"
            BinarySensor -> activeTitle = ""
            Camera -> activeTitle = ""
            Garage -> activeTitle = ""
            Keypad -> activeTitle = ""
            Lock -> activeTitle = "open"
            Microphone -> activeTitle = "muted"
            Shade -> activeTitle = "open"
            Source -> activeTitle = ""
            Switch -> activeTitle = "on"
            Thermostat -> activeTitle = "active"
            Video -> activeTitle = "on"
            Other -> activeTitle = ""
            None -> activeTitle = ""
        }
        return deviceIDs.size.toString() + " " + activeTitle
    }

    companion object {
        /**
         * Matches the enum name ignoring case, so "light" returns Light; any unknown code returns
         * None rather than failing.
         */
        fun getCategoryByName(code: String): DeviceCategory {
            DeviceCategory.values().forEach {
                if (code.equals(it.name, true)) {
                    return it
                }
            }
            return None
        }

        /**
         * Built once and sorted by aiOrder: Light, Shade, Audio, Video, Thermostat, Fan,
         * Fireplace, Switch, AlarmSystem, Lock, Microphone.
         */
        val aiCategories: List<DeviceCategory> = DeviceCategory.values().filter{it.aiOrder > 0}.sortedBy { it.aiOrder }
        /**
         * Recomputed on each call. BinarySensor and Source both have a tab order of -1, so they
         * sort ahead of Light at 10.
         */
        fun getRealCategories(): List<DeviceCategory> = DeviceCategory.values().filter{it != None && it != Other}.sortedBy { it.deviceTabOrder }

        fun isDeviceCategory(code: String): Boolean = DeviceCategory.values().any {it.name.equals(code, true)}
        fun isSensorCategory(category: DeviceCategory) = category.getDeviceType() == DeviceType.BinarySensor
    }
}
