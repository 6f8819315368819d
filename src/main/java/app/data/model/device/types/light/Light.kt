/*
 * Models a light device. parse fills its state from a JSON node, and the setters of the adjustable
 * properties send each later change to Josh.building as a "setdevice" message keyed by id. The
 * private parsing flag is raised for the whole of parse and cleared in finally, so values loaded
 * from JSON are not sent back. Saturation, brightness and the soft brightness limits arrive as
 * fractions and are kept as whole percents, so their setters divide by 100 again when sending. The
 * controller and displayColor getters derive a navigation target and a tile colour from the
 * current state, with SubType choosing the colour model.
 */
package app.data.model.device.types.light

import android.graphics.Color
import android.os.Bundle
import androidx.core.graphics.ColorUtils
import app.R
import app.data.Josh
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.data.model.device.NavigationData
import app.utils.JoshLogger
import app.utils.extensions.toInt
import com.fasterxml.jackson.databind.JsonNode
import kotlin.math.roundToInt

class Light : Device(), LightInterface {

	// While set, property changes are not sent to the building
	private var parsing = false

	override fun parse(deviceJson: JsonNode) {
		parsing = true
		try {
			authorized = deviceJson["authorized"]?.asBoolean() ?: false
			id = deviceJson["deviceid"]?.asLong() ?: -1
			name = deviceJson["name"]?.asText() ?: ""
			aliases = deviceJson["names"]?.map { it.asText() }?.toList() ?: emptyList()
			online = deviceJson["online"]?.asBoolean() ?: false
			roomId = deviceJson["roomid"]?.asLong() ?: -1
			manufacturerId = deviceJson["manufacturerdeviceid"]?.asText() ?: ""
			visible = deviceJson["visible"]?.asBoolean() ?: false
			showTile = visible

			isWhite = deviceJson["iswhite"]?.asBoolean() ?: false
			hue = deviceJson["hue"]?.asInt() ?: 0
			// Saturation truncates while brightness rounds. For 0.57, 0.57 * 100 is
			// 56.99999999999999 as a double, so saturation becomes 56 and brightness becomes 57.
			saturation = deviceJson["saturation"]?.let { (it.asDouble() * 100).toInt() } ?: 0
			brightness = deviceJson["brightness"]?.let { (it.asDouble() * 100).roundToInt() } ?: 0
			brightnessMax = deviceJson["brightnesslimitsoftmax"]?.let { (it.asDouble() * 100).toInt() } ?: 0
			brightnessMin = deviceJson["brightnesslimitsoftmin"]?.let { (it.asDouble() * 100).toInt() } ?: 0
			temperature = deviceJson["colortemperature"]?.asInt() ?: 0
			// A missing vibrancy is stored as -1, and hasVibrancy on the next line is derived from
			// that marker.
			vibrancy = deviceJson["vibrancy"]?.asInt() ?: -1
			hasVibrancy = vibrancy != -1
			temperatureMax = deviceJson["maxcolortemperature"]?.asInt() ?: 0
			temperatureMin = deviceJson["mincolortemperature"]?.asInt() ?: 0
			lightEffect = deviceJson["lighteffect"]?.asText()
			lightEffects = deviceJson["lighteffects"]?.map { it.asText() } ?: emptyList()
			// A missing or unrecognised subtype falls back to Binary, both here and inside
			// SubType.from.
			subType = deviceJson["subtype"]?.asText()?.let { SubType.from(it) } ?: SubType.Binary
			rootType = deviceJson["roottype"]?.asText() ?: ""

			on = deviceJson["on"]?.asBoolean() ?: false
			// This is built before brightness is zeroed below. An on dimmable light with
			// brightness 0.42 shows "42%", and an on binary light shows "ON".
			displayText = if (on) {
				if (subType == SubType.Binary) {
					"ON"
				} else {
					"$brightness%"
				}
			}
			else {
				"OFF"
			}

			stateIcon = if (on) {
				R.drawable.ic_light_ctrl_fill_icon
			}
			else {
				R.drawable.ic_light_ctrl_stroke_icon
			}

			// While off, brightness reads 0, so the hue colour comes out black. Because parsing is
			// still true, this reset sends nothing.
			if (!on) {
				brightness = 0
			}
		} finally {
			parsing = false
		}
	}

	override val controller: NavigationData get() {
		val bundle = Bundle()
		bundle.putLong("deviceID", id)

		// The when branches are checked in order, so an offline device opens the offline
		// controller even if its rootType is "switch".
		val controllerType = when {
			!online -> R.id.offlineController
			rootType == "switch" -> R.id.switchController
			else -> R.id.lightController
		}

		return NavigationData(controllerType, bundle)
	}

	override val type = DeviceType.Light
	override val background = type.background

	override var authorized = false

	override var displayText = ""

	override var name = ""
	override var id: Long = -1
	override var aliases = emptyList<String>()

	override var online = false

	override var stateIcon = -1

	override var showTile = false
	override var visible: Boolean = false

	override var roomId: Long = -1

	override var manufacturerId = ""

	override var rootType = ""

	override var parentId: Long = -1

	override var subType: SubType = SubType.Binary

	override var temperature: Int = 0
		set(value) {
			// The old value is compared before it is overwritten, so setting the same value again
			// sends no message. Temperature is sent as the raw integer.
			val didChange = field != value
			field = value

			if (!parsing && didChange) {
				JoshLogger.i("UI", "Light::temperature for ID $id with value $value")

				Josh.building.send(mutableMapOf(
					"action" to "setdevice",
					"deviceset" to id.toString(),
					"field" to "colortemperature",
					"value" to value
				))
			}
		}

	override var temperatureMax: Int = 0

	override var temperatureMin: Int = 0

	override var hue: Int = 0
		set(value) {
			val didChange = field != value
			field = value

			if (!parsing && didChange) {
				JoshLogger.i("UI", "Light::hue for ID $id with value $value")

				Josh.building.send(mutableMapOf(
					"action" to "setdevice",
					"deviceset" to id.toString(),
					"field" to "hue",
					"value" to value
				))
			}
		}

	override var saturation = 0
		set(value) {
			val didChange = field != value
			field = value

			if (!parsing && didChange) {
				JoshLogger.i("UI", "Light::saturation for ID $id with value $value")

				// The percent goes back to the building as a fraction, so 57 is sent as 0.57.
				Josh.building.send(mutableMapOf(
					"action" to "setdevice",
					"deviceset" to id.toString(),
					"field" to "saturation",
					"value" to value / 100.0
				))
			}
		}

	override var brightness: Int = 0
		set(value) {
			val didChange = field != value
			field = value

			if (!parsing && didChange) {
				JoshLogger.i("UI", "Light::brightness for ID $id with value $value")

				Josh.building.send(mutableMapOf(
					"action" to "setdevice",
					"deviceset" to id.toString(),
					"field" to "brightness",
					"value" to value / 100.0
				))
			}
		}

	private var brightnessMax = 0

	private var brightnessMin = 0

	override var hasVibrancy = false

	override var vibrancy = -1
		set(value) {
			val didChange = field != value
			field = value

			if (!parsing && didChange) {
				JoshLogger.i("UI", "Light::vibrancy for ID $id with value $value")

				Josh.building.send(mutableMapOf(
					"action" to "setdevice",
					"deviceset" to id.toString(),
					"field" to "vibrancy",
					"value" to value
				))
			}
		}

	override var isWhite = false
		set(value) {
			val didChange = field != value
			field = value

			if (!parsing && didChange) {
				JoshLogger.i("UI", "Light::isWhite for ID $id with value $value")

				Josh.building.send(mutableMapOf(
					"action" to "setdevice",
					"deviceset" to id.toString(),
					"field" to "iswhite",
					"value" to value
				))
			}
		}

	override var lightEffect: String? = null
		set(value) {
			val didChange = field != value
			field = value

			// A null effect is stored but never sent, so clearing the effect only changes the
			// local state.
			if (!parsing && didChange && value != null) {
				JoshLogger.i("UI", "Light::effect for ID $id as $value")

				Josh.building.send(mutableMapOf(
					"action" to "setdevice",
					"deviceset" to id.toString(),
					"field" to "lighteffect",
					"value" to value
				))
			}
		}

	override var lightEffects = emptyList<String>()

	override var on: Boolean = false
		set(value) {
			val didChange = field != value
			field = value

			if (!parsing && didChange) {
				JoshLogger.i("UI", "Light::on for ID $id with value $value")

				// The Boolean is converted with the toInt extension before it is sent.
				Josh.building.send(mutableMapOf(
					"action" to "setdevice",
					"deviceset" to id.toString(),
					"field" to "on",
					"value" to value.toInt()
				))
			}
		}

	/**
	 * Returns null for the Binary and Dimmable subtypes. Hue-capable lights that are not in white
	 * mode use the HSV colour. Every other case blends between the three white colours by
	 * temperature, and that blend is null when no usable temperature range was parsed.
	 */
	override val displayColor: Int?
		get() {
			fun displayColorForTemperature(): Int? {
				val range = temperatureMax - temperatureMin
				if (temperatureMax <= 0 || range <= 0) {
					return null
				}

				// With min 2000, max 6500 and temperature 4250, percent is 0.5, which takes the
				// else branch at weight 1.0 and gives the mid colour. At 2000 the weight is 0.2
				// toward mid, and at 6500 it is 0.8 toward max.
				val percent = (temperature - temperatureMin).toFloat() / range.toFloat()
				return if (percent > 0.5) {
					ColorUtils.blendARGB(whiteMidDisplayColor, whiteMaxDisplayColor, (2.0f * percent - 1.0f) * 0.8f)
				} else {
					ColorUtils.blendARGB(whiteMinDisplayColor, whiteMidDisplayColor, (2.0f * percent) * 0.8f + 0.2f)
				}
			}

			fun displayColorForHue(): Int {
				// HSVToColor takes hue as the stored integer and saturation and value as
				// fractions, so 57 becomes 0.57.
				return Color.HSVToColor(floatArrayOf(hue.toFloat(), saturation / 100.0f, brightness / 100.0f))
			}

			if (!listOf(SubType.Coloronly, SubType.Color, SubType.Temperature).contains(subType)) {
				return null
			}

			return if(hasHue && !isWhite) { displayColorForHue() } else { displayColorForTemperature() }
		}

	val hasTemperature: Boolean
		get() = listOf(SubType.Temperature, SubType.Color).contains(subType)

	val hasHue: Boolean
		get() = listOf(SubType.Coloronly, SubType.Color).contains(subType)

	/**
	 * Saturation is offered exactly when hue is, which means the Color and Coloronly subtypes.
	 */
	override val hasSaturation: Boolean
		get() = hasHue

	enum class SubType(val jsonName: String) {
		Color("color"),
		Coloronly("coloronly"),
		Temperature("temperature"),
		Dimmable("dimmable"),
		Binary("binary");

		companion object {
			/**
			 * The match is exact and case-sensitive, so "Color" does not match "color" and yields
			 * Binary.
			 */
			fun from(name: String) = values().find { name == it.jsonName } ?: Binary
		}
	}

	companion object {
		/**
		 * These are the warm, middle and cool endpoints used by the temperature blend in
		 * displayColor.
		 */
		val whiteMinDisplayColor = Color.rgb(255, 66, 10)
		val whiteMidDisplayColor = Color.rgb(229, 254, 196)
		val whiteMaxDisplayColor = Color.rgb(129, 213, 254)
	}
}
