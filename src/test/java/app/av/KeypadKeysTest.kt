/*
 * Registers a callback for layout_a and feeds key intents straight into a DYNKE receiver,
 * recording each delivered event and button pair. Five events go in. Only the two with layout_a
 * and a known button and event type reach the callback, converted to enum values, in the order
 * sent.
 */
package app.av

import android.content.Intent
import app.AppDriver
import app.utils.dynke.DYNKE
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Key mapping of the keypad bridge: a key event reaches the callback of its layout, as a known key and event. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class KeypadKeysTest {
    @Test
    fun keypadEventsReachTheCallbackOfTheirLayoutOnly() {
        AppDriver.createApp()
        val seen = mutableListOf<Pair<DYNKE.DynkeEvent, DYNKE.DynkeButton>>()
        DYNKE.addEventCallback("layout_a") { event, button -> seen += event to button }
        val receiver = DYNKE.DynkeReceiver()
        // The receiver is called directly with a null context, so no broadcast or looper step is
        // involved.
        fun key(button: String, event: String, layout: String) = receiver.onReceive(
            null,
            Intent("com.ava.dynke.intent.action.keyboard_event")
                .putExtra("buttonId", button).putExtra("eventType", event).putExtra("configurationId", layout)
        )
        key("C-OK", "onPress", "layout_a")
        key("L1", "onLongPressRepeat", "layout_a")
        // A layout with no registered callback, so nothing is recorded.
        key("C-OK", "onPress", "layout_b")
        // An unknown button id is dropped.
        key("X9", "onPress", "layout_a")
        // An unknown event type is dropped.
        key("R2", "onTap", "layout_a")
        assertEquals(
            listOf(DYNKE.DynkeEvent.PRESS to DYNKE.DynkeButton.OK, DYNKE.DynkeEvent.LONG_PRESS_REPEAT to DYNKE.DynkeButton.L1),
            seen
        )
    }
}
