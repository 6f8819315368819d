/*
 * Holds app-wide values (layout dimensions, image masks, service URLs, network timeouts, default
 * images) and works out the device's hardware type at startup. init must run first: it fills the
 * lateinit version and jsid, which throw if read earlier. It also sets hardwareType and the three
 * atomic flags. getVideoController, getModel, getManufacturer and the is…Hardware checks all read
 * that result, so calls before init see Generic and false.
 */
package app.utils

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import app.R
import app.data.Josh
import app.data.model.device.NavigationData
import app.utils.Constants.HardwareType.*
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

object Constants {

    object DIMENSIONS {
        const val VOLUME_POPUP_WINDOW = 0.15

        const val SPEECH_BLANK_SPACE = 0.35

        const val COLUMN_COUNT_CUTOFF = 520
    }

    object IMAGECONSTANTS {
        const val BASE_COLOR_MASK = 0x70000000
        /**
         * The literal is beyond Int range and therefore a Long; toInt keeps the same 32-bit
         * pattern as a negative Int.
         */
        const val DARKER_COLOR_MASK = 0xA0000000.toInt()
        const val LOW_BLUR_RADIUS = 10
        const val HIGH_BLUR_RADIUS = 50
    }
    enum class HardwareType {
        Generic,
        RX1,
        RX2,
        JoshTouchscreen,
    }

    /**
     * Chooses the navigation destination for the video controller from hardwareType, passing the
     * device ID in the Bundle. Generic and JoshTouchscreen share the full controller.
     */
    fun getVideoController(deviceID: Long): NavigationData {
        val param = Bundle()
        param.putLong("deviceID", deviceID)

        return NavigationData(
            when (hardwareType) {
                Generic, JoshTouchscreen -> R.id.fullVideoController
                RX1 -> R.id.remoteVideoController
                RX2 -> R.id.cinemaRemoteVideoController
            },
            param
        )
    }

    const val API_PREFIX = "https://api.acme.example/"
    const val ASR_URL = "wss://speech.acme.example/stt"
    const val STATIC_PREFIX = "https://static.acme.example/"

    const val NETWORK_CONNECT_TIMEOUT = 30000L
    const val NETWORK_WRITE_TIMEOUT = 30000L
    const val NETWORK_READ_TIMEOUT = 30000L

    const val DEFAULT_BACKGROUND = "default_background.jpg"
    const val DEFAULT_MICRO_IMAGE = "https://static.acme.example/portal/tiles/dev-type-micro.jpg"
    const val DEFAULT_NANO_IMAGE = "https://static.acme.example/portal/tiles/dev-type-nano.jpg"
    const val DEVICE_STATE_IMAGE_BASE = "https://static.acme.example/portal/deviceRenders/"
    const val PHOTO_IMAGE_BASE = "https://static.acme.example/portal/images/"

    lateinit var version: String
    lateinit var jsid: String

    private const val JOSH_TOUCHSCREEN_MODEL = "aiot8365p5_64_bsp_k510"

    /**
     * Starts as Generic and is changed only by init.
     */
    var hardwareType: HardwareType = Generic

    private val remoteHardware = AtomicBoolean(false)
    private val rx2Hardware = AtomicBoolean(false)
    private val touchscreenHardware = AtomicBoolean(false)

    private const val AVA_MANUFACTURER = "AVA Innovations Inc."
    private const val AVA_BRAND = "AVA"
    private const val RX1_MODEL = "RX1"
    private const val RX2_MODEL = "RX2"

    fun init(context: Context, version: String) {
        this.jsid = "Android:${getPersistentId(context)}"
        Constants.version = version

        val modelNumber = Build.MODEL
        // Only devices matching both the manufacturer and the brand can become RX1 or RX2; any
        // other model from them becomes Generic.
        if (android.os.Build.MANUFACTURER == AVA_MANUFACTURER && android.os.Build.BRAND == AVA_BRAND) {
            hardwareType = when (modelNumber) {
                RX1_MODEL -> RX1
                RX2_MODEL -> RX2
                else -> Generic
            }
        }

        // The remote flags are set before the touchscreen check. For example, an RX2 with
        // touchscreen emulation on ends with hardwareType JoshTouchscreen while isRX2Hardware and
        // isRemoteHardware stay true.
        remoteHardware.set(hardwareType in listOf(RX1, RX2))
        rx2Hardware.set(hardwareType == RX2)
        if (modelNumber == JOSH_TOUCHSCREEN_MODEL || Josh.settings.getEmulateJoshTouchScreen()) {
            touchscreenHardware.set(true)
            hardwareType = JoshTouchscreen
        }
    }

    fun getModel(): String {
        // On touchscreen hardware a fixed model name replaces Build.MODEL; getManufacturer does
        // the same for the manufacturer.
        return if (isTouchscreenHardware()) "Acme Touchscreen"
        else android.os.Build.MODEL
    }

    fun getManufacturer(): String {
        return if (isTouchscreenHardware()) "Acme"
        else android.os.Build.MANUFACTURER
    }

    /** Specifically for RX2 for logic when differing behavior between RX1 and RX2 - for all remotes like a remote in general use isRemoteHardware */
    fun isRX2Hardware(): Boolean = rx2Hardware.get()

    val isRemoteHardware: Boolean get() = remoteHardware.get()

    fun isTouchscreenHardware(): Boolean = touchscreenHardware.get()

    private fun getPersistentId(context: Context): String {
        // A missing file gives null, and both null and empty text fall back to the Android ID
        // below. File contents are lowercased with the root locale so the ID does not vary by
        // device language.
        var pid: String = FileHandler.readFile("/mnt/vendor/nvdata/eth0_mac.txt")?.lowercase(Locale.ROOT) ?: ""
        if (pid.isEmpty()) {
            // try android id
            pid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }

        return pid
    }
}
