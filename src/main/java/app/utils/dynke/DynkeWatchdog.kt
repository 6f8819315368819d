/*
 * Keeps the keypad app running on RX2 hardware by pinging it at a fixed interval and relaunching
 * it when no PONG arrives in time. start registers the PONG receiver and schedules checkIsAlive
 * every PING_INTERVAL on the main looper. Each check broadcasts a PING and arms a timeout, which
 * onPongReceived cancels. If the timeout fires, openDynke relaunches the app, reloads its config
 * and may log a restart report. stop cancels both handlers and unregisters the receiver, so it
 * needs the same context passed to start.
 */
package app.utils.dynke

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.utils.Constants
import app.utils.DevInfo
import app.utils.JoshLogger
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

object DynkeWatchdog {

    private const val SHORT_PONG_TIMEOUT = 2000L

    private const val LONG_PONG_TIMEOUT  = 10000L

    internal const val PING_INTERVAL   = 15000L

    /**
     * The timeout for the next PONG wait is normally 2 s. It rises to 10 s after a missed PONG
     * triggers a relaunch, and it returns to 2 s on the next PONG. For example, a ping at 15 s
     * with no reply relaunches at 17 s, and the ping at 30 s then waits until 40 s.
     */
    private var restartTimerDuration = SHORT_PONG_TIMEOUT

    private var dynkeAliveCheckerHandler: Handler? = null

    // Time at which the PING was sent
    private var sentTime: Long? = null

    // Its pending runnable is cancelled when a PONG message is received
    // Otherwise the runnable will run to attempt to restart DYNKE
    private var pongReceivingHandler: Handler? = null

    private val lastPongTime = AtomicLong()

    /**
     * Counts every PING sent since the object was created and is never reset.
     */
    private val pingCounter = AtomicInteger(0)

    /**
     * Round-trip time of the latest PING, set when its PONG arrives.
     */
    private var elapsedTime: Long? = null

    private val dynkePongReceiver = DynkePongReceiver()

    fun start(context: Context) {
        if (!Constants.isRX2Hardware()) return

        JoshLogger.i("DYNKE", "DynkeWatchdog::start")
        val filter = IntentFilter()
        filter.addAction(DYNAMIC_KEYPAD_INTENT_ACTION_PONG)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33, dynamic receivers must declare whether they are exported, and
            // RECEIVER_EXPORTED lets another package deliver the PONG.
            context.registerReceiver(dynkePongReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(dynkePongReceiver, filter)
        }

        // Initialize the runnable that will be executed every PING_INTERVAL milliseconds
        dynkeAliveCheckerHandler = Handler(Looper.getMainLooper())
        dynkeAliveCheckerHandler?.postDelayed(object : Runnable {
            override fun run() {
                checkIsAlive(context)
                // The runnable reposts itself, so checks repeat until stop removes its callbacks.
                // The first check runs one interval after start.
                dynkeAliveCheckerHandler?.postDelayed(this, PING_INTERVAL)
            }
        }, PING_INTERVAL)
    }

    private fun checkIsAlive(context: Context) {
        val pingStartTime = System.currentTimeMillis()
        sentTime = pingStartTime
        pingDynke(context)

        startPongReceivingTimer(context)
    }

    private fun startPongReceivingTimer(context: Context) {
        // Clearing any pending timeout first keeps at most one relaunch armed per ping.
        pongReceivingHandler?.removeCallbacksAndMessages(null)
        pongReceivingHandler = Handler(Looper.getMainLooper())
        pongReceivingHandler?.postDelayed({
            openDynke(context)
            restartTimerDuration = LONG_PONG_TIMEOUT
        }, restartTimerDuration)
    }

    fun onPongReceived() {
        pongReceivingHandler?.removeCallbacksAndMessages(null)
        pongReceivingHandler = null
        restartTimerDuration = SHORT_PONG_TIMEOUT
        val pongReceivedTime = System.currentTimeMillis()
        lastPongTime.set(pongReceivedTime)
        // If no PING has been sent yet, sentTime is null and the difference is measured from 0.
        elapsedTime = pongReceivedTime - (sentTime ?: 0L)
    }

    private fun pingDynke(context: Context) {
        context.sendBroadcast(Intent(DYNAMIC_KEYPAD_INTENT_ACTION_PING).also {
            // Setting the package limits the broadcast to the keypad app.
            it.`package` = DYNAMIC_KEYPAD_PACKAGE
        })
        pingCounter.incrementAndGet()
    }

    private fun openDynke(context: Context) {
        JoshLogger.i("DYNKE", "DynkeWatchdog::openDynke")
        var runCondition: Intent? =
            context.packageManager.getLaunchIntentForPackage(DYNAMIC_KEYPAD_PACKAGE)
        if (runCondition != null) {
            runCondition.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // Without a launch intent, start the main activity component directly
        if (runCondition == null) {
            runCondition = Intent()
            runCondition.component = ComponentName(DYNAMIC_KEYPAD_PACKAGE, DYNAMIC_KEYPAD_MAIN_ACTIVITY)

            runCondition.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(runCondition)
            JoshLogger.i(
                "DYNKE",
                "DynkeWatchdog::Successfully started app with package: $DYNAMIC_KEYPAD_PACKAGE"
            )
        } catch (e: Exception) {
            JoshLogger.e(
                "DYNKE",
                "DynkeWatchdog::Failed to start Dynke activity: ${e.message}",
                e
            )
        }
        DYNKE.reloadDynkeConfig()

        // A relaunch after only the first ping is not reported. From the second ping on, every
        // relaunch logs a report.
        if (pingCounter.get() > 1) {
            reportDynkeRestart()
        }
    }

    fun stop(context: Context) {
        if (!Constants.isRX2Hardware()) return


        JoshLogger.i("DYNKE", "DynkeWatchdog::stop")
        dynkeAliveCheckerHandler?.removeCallbacksAndMessages(null)
        pongReceivingHandler?.removeCallbacksAndMessages(null)
        try {
            context.unregisterReceiver(dynkePongReceiver)
        } catch (e: Exception) {
            JoshLogger.e("DYNKE", "Failed to unregister DYNKE pong receiver: $e")
        }
    }

    private fun reportDynkeRestart() {
        val digestMessage = buildString {
            append("Restarting DYNKE")
            append(" ${DYNKE.getDYNKEVersion()}")
            append(". Last Pong: ${DevInfo.formatDateTime(lastPongTime.get())}")
            append(" | Ping Count: ${pingCounter.get()}")
        }
        JoshLogger.e("DYNKE", digestMessage)

    }
}
