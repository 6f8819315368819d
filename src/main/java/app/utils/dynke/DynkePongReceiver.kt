package app.utils.dynke

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the keypad app's PONG (registered by DynkeWatchdog.start) and resets the watchdog's
 * restart timer.
 */
class DynkePongReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        DynkeWatchdog.onPongReceived()
    }
}
