/*
 * Maps the raw device-type strings found in device JSON to enum entries. Each entry carries the
 * Device subclass to build, a category, display labels, colour and drawable resource ids, optional
 * state icons and a background tile key. The companion invoke turns a type name plus its raw JSON
 * node into an entry. Names on the ignore list become ignored, and other names are matched against
 * rawValue with other as the fallback. The chosen entry's build function, when present, may then
 * swap in a different entry based on fields of the raw node.
 */
package app.model.device

import app.R
import app.model.device.reified.Audio
import app.model.device.reified.Camera
import app.model.device.reified.Fan
import app.model.device.reified.Fireplace
import app.model.device.reified.Garage
import app.model.device.reified.Hub
import app.model.device.reified.Ignored
import app.model.device.reified.Light
import app.model.device.reified.Lock
import app.model.device.reified.Micro
import app.model.device.reified.Music
import app.model.device.reified.Other
import app.model.device.reified.Remote
import app.model.device.reified.Shade
import app.model.device.reified.Swich
import app.model.device.reified.Thermostat
import app.model.device.reified.Video

import com.fasterxml.jackson.databind.node.ObjectNode

import kotlin.reflect.KClass

/**
 * Each entry pairs the rawValue matched by invoke with clazz, the Device subclass for that type,
 * and with its category; lightColor and darkColor are colour resource ids and iconId is a drawable
 * id. Only garage, light, lock, micro, shade and swich give non-null stateOnIcon and stateOffIcon
 * strings. build defaults to null, which means the entry is used exactly as resolved.
 */
enum class DeviceType(val rawValue: String, val clazz: KClass<out Device>,
                      val category: DeviceCategory, val singular: String,
                      val plural: String, val lightColor: Int,
                      val darkColor: Int, val iconId: Int,
                      val stateOnIcon: String?, val stateOffIcon: String?,
                      val background: String,
                      val build: ((ObjectNode) -> DeviceType)? = null) {

    /**
     * The raw name audio is labelled music for display while keeping its own Audio class and audio
     * category.
     */
    audio( "audio",  Audio::class, DeviceCategory.audio, "music", "music", R.color.rose_1, R.color.rose_2,  R.drawable.device_icon_music_icon, null, null, "dev-type-music" ),
    /**
     * Many single-purpose types, from this one through switchedGlass, reuse the Swich class, the
     * swtch category and the switches icon, mostly with gray colours, and differ only in raw name
     * and labels.
     */
    automatedDoor( "automated door",  Swich::class, DeviceCategory.swtch, "automated door", "automated doors", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    automatedWindow( "automated window",  Swich::class, DeviceCategory.swtch, "automated window", "automated windows", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    avReceiver( "avreceiver",  Other::class, DeviceCategory.other, "av receiver", "av receivers", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    camera( "camera",  Camera::class, DeviceCategory.camera, "camera", "cameras", R.color.lime_1, R.color.lime_2,  R.drawable.device_icon_cameras_icon, null, null, "dev-type-cameras" ),
    demoMusic( "music",  Other::class, DeviceCategory.music, "music", "music", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    fan( "fan",  Fan::class, DeviceCategory.fan, "fan", "fans", R.color.periwinkle_1, R.color.periwinkle_2,  R.drawable.device_icon_fans_icon, null, null, "dev-type-fans" ),
    fireplace( "fireplace",  Fireplace::class, DeviceCategory.fireplace, "fireplace", "fireplaces", R.color.red_1, R.color.red_2,  R.drawable.device_icon_fireplace_icon, null, null, "dev-type-fireplace" ),
    fishTank( "fish tank",  Swich::class, DeviceCategory.swtch, "fish tank", "fish tanks", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    fountain( "fountain",  Swich::class, DeviceCategory.swtch, "fountain", "fountains", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    /**
     * garagedoor, without a space, resolves to the Garage class, while garage door with a space
     * resolves to garageSwitch, a plain Swich.
     */
    garage( "garagedoor",  Garage::class, DeviceCategory.garage, "garage door", "garage doors", R.color.orange_1, R.color.orange_2,  R.drawable.device_icon_garage_icon, "garage-ctrl-open-icon", "garage-ctrl-closed-icon", "dev-type-garage" ),
    garageSwitch( "garage door",  Swich::class, DeviceCategory.swtch, "garage door", "garage doors", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    garbageDisposal( "garbage disposal",  Swich::class, DeviceCategory.swtch, "garbage disposal", "garbage disposals", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    gate( "gate",  Swich::class, DeviceCategory.swtch, "gate", "gates", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    generic( "generic",  Other::class, DeviceCategory.other, "generic device", "generic devices", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    /**
     * Because hub is on the ignore list, invoke returns ignored for the name hub, so this entry is
     * not reached through invoke; the same holds for every other entry whose rawValue appears in
     * ignore.
     */
    hub( "hub",  Hub::class, DeviceCategory.other, "hub", "hubs", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-hubs" ),
    hueScene( "hue",  Other::class, DeviceCategory.other, "philips hue", "philips hue", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    ignored( "ignored",  Ignored::class, DeviceCategory.ignored, "ignored", "ignored", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    infrastructure( "infrastructure",  Swich::class, DeviceCategory.swtch, "infrastructure", "infrastructures", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    instaHot( "instahot",  Swich::class, DeviceCategory.swtch, "instahot", "instahots", R.color.red_1, R.color.red_2,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    invalid( "invalid",  Other::class, DeviceCategory.other, "invalid device", "invalid devices", R.color.yellow_1, R.color.yellow_2,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    irBlaster( "irblaster",  Other::class, DeviceCategory.other, "ir blaster", "ir blasters", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    light( "light",  Light::class, DeviceCategory.light, "light", "lights", R.color.yellow_1, R.color.yellow_2,  R.drawable.device_icon_lights_icon, "light-ctrl-fill-icon", "light-ctrl-stroke-icon", "dev-type-lights" ),
    lock( "lock",  Lock::class, DeviceCategory.lock, "lock", "locks", R.color.orange_1, R.color.orange_2,  R.drawable.device_icon_security_icon, "security-ctrl-unlocked-icon-white", "security-ctrl-locked-icon-white", "dev-type-security" ),
    matrixSwitcher( "matrixswitcher",  Other::class, DeviceCategory.other, "matrix switcher", "matrix switchers", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    micro( "micro",  Micro::class, DeviceCategory.micro, "micro", "micros", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_micro_icon, "mic-icon", "mic-muted-icon", "dev-type-micro" ),
    microphone( "microphone",  Other::class, DeviceCategory.other, "microphone", "microphones", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other", build = { raw ->
        when {
            raw["driver"]?.asText() == "Mini Me" -> micro
            else -> other
        }
    } ),
    music( "musicplayer",  Music::class, DeviceCategory.music, "music player", "music players", R.color.rose_1, R.color.rose_2,  R.drawable.device_icon_music_icon, null, null, "dev-type-music" ),
    other( "other",  Other::class, DeviceCategory.other, "other device", "other devices", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    pyngScene( "pyng",  Other::class, DeviceCategory.other, "crestron pyng", "crestron pyng", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    remote( "remote",  Remote::class, DeviceCategory.remote, "keypad", "keypads", R.color.slate_1, R.color.slate_2,  R.drawable.device_icon_keypad_icon, null, null, "dev-type-keypads" ),
    savantScene( "savant",  Other::class, DeviceCategory.other, "savant", "savant", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    sensor( "sensor",  Other::class, DeviceCategory.sensor, "sensor", "sensors", R.color.amethyst_1, R.color.amethyst_2,  R.drawable.device_icon_sensors_icon, null, null, "dev-type-other" ),
    setTopBox( "settopbox",  Other::class, DeviceCategory.other, "set-top box", "set-top boxes", R.color.rose_1, R.color.rose_2,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    shade( "shade",  Shade::class, DeviceCategory.shade, "shade", "shades", R.color.sky_blue_1, R.color.sky_blue_2,  R.drawable.device_icon_shades_icon, "shade-ctrl-open-icon", "shade-ctrl-closed-icon", "dev-type-shades" ),
    sprinkler( "sprinkler",  Other::class, DeviceCategory.sprinkler, "sprinkler", "sprinklers", R.color.leaf_1, R.color.leaf_2,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    swich( "switch",  Swich::class, DeviceCategory.swtch, "switch", "switches", R.color.slate_1, R.color.slate_2,  R.drawable.device_icon_switches_icon, "switch-ctrl-on-icon", "switch-ctrl-off-icon", "dev-type-switches", build = { raw ->
        when {
            // Both conditions are needed: a node with type light and subtype dimmable resolves to
            // light, while type light without that subtype, or any missing field, stays swich. The
            // returned entry's own build is not run again.
            raw["type"]?.asText() == "light" && raw["subtype"]?.asText() == "dimmable" -> light
            else -> swich
        }
    } ),
    switchedGlass( "switch glass",  Swich::class, DeviceCategory.swtch, "switch glass", "switch glasses", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    textInput( "textinput",  Other::class, DeviceCategory.other, "text input", "text input", R.color.gray_5, R.color.gray_5,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    thermostat( "thermostat",  Thermostat::class, DeviceCategory.thermostat, "thermostat", "thermostats", R.color.periwinkle_1, R.color.periwinkle_2,  R.drawable.device_icon_thermostat_icon, null, null, "dev-type-tstat" ),
    /**
     * tv shares the Video class with video but sits in category other, and its raw name is on the
     * ignore list.
     */
    tv( "tv",  Video::class, DeviceCategory.other, "tv", "tvs", R.color.rose_1, R.color.rose_2,  R.drawable.device_icon_switches_icon, null, null, "dev-type-other" ),
    video( "video",  Video::class, DeviceCategory.video, "video", "video", R.color.rose_1, R.color.rose_2,  R.drawable.device_icon_avsuite_icon, null, null, "dev-type-avsuite" ),
    ;

    /**
     * Mirrors singular, so the description of swich is switch and that of remote is keypad.
     */
    val description: String = singular
    /**
     * The tile address is derived from background; for example, light gives a path ending in
     * dev-type-lights.jpg, and every entry whose background is dev-type-other shares one image.
     */
    val imageUrl: String = "https://assets.example/portal/tiles/${this.background}.jpg"

    companion object {
        /**
         * Raw names listed here resolve to ignored before any rawValue match, so tv, settopbox and
         * music never yield their own entries even though entries with those rawValues exist.
         */
        val ignore: List<String> = listOf("tv", "settopbox", "avreceiver", "matrixswitcher", "irblaster", "hub", "textinput", "pyng", "savant", "hue", "generic", "invalid", "music")

        // Resolves the raw type name; an entry's build function may refine it from the raw JSON.
        operator fun invoke(typeName: String, raw: ObjectNode) =
            when (typeName in DeviceType.ignore) {
                // ignored has no build function, so an ignored name always ends as ignored
                // whatever the raw node holds. Names matching no rawValue fall back to other,
                // which also has no build, so an unknown name stays other.
                true -> ignored
                else -> values().find { it.rawValue == typeName } ?: other
            }.let { it.build?.invoke(raw) ?: it }
    }

}
