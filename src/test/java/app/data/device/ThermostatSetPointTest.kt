package app.data.device

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import app.AppDriver
import app.R
import app.data.model.device.types.HVACMode
import app.data.model.device.types.Thermostat
import app.ui.widget.slider.HybridSliderView
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The thermostat controller's set points: within the thermostat's limits, the two of auto mode kept apart. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ThermostatSetPointTest {
    private val context by lazy { AppDriver.createApp() }

    /** A slider of 400 px over 50–90 °, holding (low, high); returns what it reports when the finger lifts. */
    private fun slide(single: Boolean, low: Int, high: Int, fromY: Float, toY: Float, minDifference: Int = 3): Pair<Int, Int>? {
        // The controller's two sliders, as its layout makes them
        val layout = LayoutInflater.from(context).inflate(R.layout.fragment_thermostat_controller, null)
        val slider = layout.findViewById<HybridSliderView>(if (single) R.id.single_slider else R.id.ranger_seek_bar)
        slider.layout(0, 0, 100, 400)
        slider.setCustomRangeValues(50 to 90, low to high, minDifference)
        var reported: Pair<Int, Int>? = null
        slider.setOnValueChangedListener(object : HybridSliderView.OnValueChangedListener() {
            override fun onValueChanged(minValue: Int, maxValue: Int) {
                reported = minValue to maxValue
            }
        })
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to fromY, MotionEvent.ACTION_MOVE to toY, MotionEvent.ACTION_UP to toY).forEach {
            slider.dispatchTouchEvent(MotionEvent.obtain(time, time, it.first, 50f, it.second, 0))
        }
        return reported
    }

    /** The y of a value on the 400 px track. */
    private fun y(value: Int) = 400f * (90 - value) / 40f

    /** One method: the sliders need the application, which is made once per JVM. */
    @Test
    fun setPointsStayWithinTheLimitsAndApart() {
        // Heat or cool: the one set point stops at the thermostat's maximum and minimum
        assertEquals(90, slide(true, 72, 76, y(72), -200f)!!.first)
        assertEquals(50, slide(true, 72, 76, y(72), 900f)!!.first)
        assertEquals(61, slide(true, 72, 76, y(72), y(61))!!.first)
        // A touch that moves nothing reports nothing
        assertEquals(null, slide(true, 72, 76, y(72), y(72)))

        // Auto: the handle nearer the finger moves; the low one stops 3° under the high one, and the
        // other way round
        assertEquals(73 to 76, slide(false, 68, 76, y(68), -200f))
        assertEquals(68 to 71, slide(false, 68, 76, y(76), 900f))
        assertEquals(70 to 76, slide(false, 68, 76, y(68), y(70)))
    }

    @Test
    fun theControllerShowsTheRangeOnlyInAutoModeWithBothSetPoints() {
        val mapper = ObjectMapper()
        fun thermostat(json: String) = Thermostat().apply { parse(mapper.readTree(json)) }
        val base = """"deviceid":110,"online":true,"temperature":70,"targettemperature":72,"mintemperature":50,"maxtemperature":90,"scale":"C""""

        assertTrue(thermostat("""{$base,"hvacmode":"auto","targettemperaturelow":68,"targettemperaturehigh":76}""").isDoubleSetSlider())
        assertFalse(thermostat("""{$base,"hvacmode":"auto","targettemperaturelow":68}""").isDoubleSetSlider())
        assertFalse(thermostat("""{$base,"hvacmode":"heat","targettemperaturelow":68,"targettemperaturehigh":76}""").isDoubleSetSlider())
        // A mode the app does not know is off, and an off thermostat shows OFF
        val unknown = thermostat("""{$base,"hvacmode":"dry"}""")
        assertEquals(HVACMode.off to "OFF", unknown.hvacMode to unknown.displayText)
        val heating = thermostat("""{$base,"hvacmode":"HEAT"}""")
        assertEquals(HVACMode.heat to "70°", heating.hvacMode to heating.displayText)
    }
}
