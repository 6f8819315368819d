/*
 * On remote RX2 the app pings the keypad package by broadcast on a timer and expects a pong back.
 * The test installs a fake keypad package with a launcher activity, then advances the main
 * looper's clock step by step. After 15 s there must be one ping, and a pong means no activity
 * starts 3 s later. At 30 s a second ping must be counted, and with no pong a new-task launch of
 * the keypad package must follow 3 s after it.
 */
package app.av

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import app.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer
import java.time.Duration

/**
 * On a cinema remote (RX2) the keypad app is pinged every 15 s; an answered ping leaves it
 * alone, an unanswered one relaunches it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DynkeWatchdogTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    /**
     * Counts every ping broadcast so far; the count is cumulative, not per interval.
     */
    private fun pings() = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
        .count { it.action == "com.ava.dynke.intent.action.PING" && it.`package` == "com.ava.dynke" }

    /**
     * Moves the looper's clock forward and runs every delayed task that falls due.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun anUnansweredPingRelaunchesTheKeypadApp() {
        val activity = AppDriver.launchOnRemote(server.restBaseUrl(), "RX2").get()
        // The keypad app is installed on the remote, with its launcher activity
        val keypad = ComponentName("com.ava.dynke", "com.ava.dynke.MainActivity")
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = keypad.packageName
            versionName = "2.1"
            applicationInfo = ApplicationInfo().apply { packageName = keypad.packageName }
        })
        // Gives the package an activity, so a launch intent for it can resolve to something.
        shadowOf(activity.packageManager).addActivityIfNotPresent(keypad)

        idleFor(15)
        assertEquals(1, pings())
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.ava.dynke.intent.action.PONG"))
        idleFor(3)
        // nextStartedActivity removes what it returns, so null here means nothing was started
        // since launch.
        assertNull(shadowOf(activity).nextStartedActivity)

        // 15 + 3 + 12 = 30 s in total, the time of the second ping.
        idleFor(12)
        assertEquals(2, pings())
        idleFor(3)
        val relaunch = shadowOf(activity).nextStartedActivity
        // The relaunch intent may name the keypad through its component or its package field;
        // either is accepted.
        assertEquals("com.ava.dynke", relaunch.component?.packageName ?: relaunch.`package`)
        // Masks the flags, so only the new-task bit is checked and other flags may be set too.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, relaunch.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
