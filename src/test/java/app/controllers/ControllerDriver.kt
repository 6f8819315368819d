package app.controllers

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.R
import app.ui.activities.MainActivity
import app.ui.fragments.homescreen.HomeScreen
import app.ui.fragments.homescreen.RoomsPage
import app.ui.views.RoomsStackAdapter
import app.ui.views.room
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.home.HomeServer
import java.time.Duration

/** Opens the device screens as a user does and works their controls with touches. */
object ControllerDriver {

    /** The fragment of the current destination. */
    fun screen(activity: MainActivity): Fragment {
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Runs the main looper while its clock moves on, for animations, debounces and delayed posts. */
    fun pass(ms: Long) {
        repeat((ms / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** Waits, the clock moving on, until [done] holds. */
    fun await(timeoutMs: Long = 60000, done: () -> Boolean) = AppDriver.settle(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /** Texts on the current screen. */
    fun texts(activity: MainActivity) = AppDriver.texts(screen(activity).requireView())

    /** The shown views of type [T] on the current screen, top to bottom. */
    inline fun <reified T : View> views(activity: MainActivity): List<T> = views(screen(activity).requireView(), T::class.java)

    fun <T : View> views(root: View, type: Class<T>): List<T> = when {
        !root.isShown -> emptyList()
        type.isInstance(root) -> listOf(type.cast(root))
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * Home screen → Rooms tab → the room's card: the room's device list. At first each floor shows
     * as a stack of its cards, and a tap on the stack opens the floor; the room's own card then opens
     * the room.
     */
    fun openRoom(activity: MainActivity, room: String) {
        AppDriver.awaitDestination(activity, "homeScreen")
        AppDriver.click(activity.window.decorView, activity.getString(R.string.main_rooms))
        val page = page<RoomsPage>(activity).requireView()
        val rooms = page.findViewById<RecyclerView>(R.id.rooms_rv)
        val stacks = (rooms.adapter as ConcatAdapter).adapters.first() as RoomsStackAdapter
        repeat(2) {
            if (AppDriver.destination(activity) == "homeScreen") {
                // The cards lie one under the other: scroll down to the room as a finger would
                await {
                    val shown = AppDriver.texts(rooms).contains(room)
                    if (!shown) rooms.scrollBy(0, rooms.height / 2)
                    shown
                }
                val listed = stacks.currentList.map { it.room.roomId }
                AppDriver.click(rooms, room)
                // The room opens, or the floor's rooms replace the stacks once their list is laid out
                await {
                    AppDriver.destination(activity) != "homeScreen" || (stacks.currentList.map { it.room.roomId } != listed &&
                        !rooms.hasPendingAdapterUpdates() && rooms.itemAnimator?.isRunning != true)
                }
                pass(1000)
            }
        }
        AppDriver.awaitDestination(activity, "deviceList")
    }

    /** On a device list: taps the device's tile and waits for its controller. */
    fun openDevice(activity: MainActivity, name: String, controller: String) {
        // Back on a list its tiles may have scrolled: scroll to the top, then down, as a finger would
        var tries = 0
        await {
            val shown = texts(activity).contains(name)
            if (!shown) views<RecyclerView>(activity).forEach { if (tries == 0) it.scrollToPosition(0) else it.scrollBy(0, it.height / 2) }
            tries++
            shown
        }
        AppDriver.click(screen(activity).requireView(), name)
        AppDriver.awaitDestination(activity, controller)
        pass(500)
    }

    /** The back arrow of the screen's toolbar, or the system's back where the screen has none. */
    fun back(activity: MainActivity) {
        val destination = AppDriver.destination(activity)
        val arrow = screen(activity).requireView().findViewById<View>(R.id.app_navigation_back)
        if (arrow != null && arrow.isShown) AppDriver.tap(arrow) else activity.onBackPressedDispatcher.onBackPressed()
        await { AppDriver.destination(activity) != destination }
        pass(500)
    }

    /** The shown bottom sheet or dialog. */
    fun sheet(): View {
        var decor: View? = null
        await {
            decor = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            decor != null && AppDriver.texts(decor!!).isNotEmpty()
        }
        return decor!!
    }

    /** A finger down at (x, y) of [view], moved to (toX, toY), then lifted. */
    fun drag(view: View, x: Float, y: Float, toX: Float = x, toY: Float = y) {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, ex: Float, ey: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, ex, ey, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, x, y)
        send(MotionEvent.ACTION_MOVE, toX, toY)
        send(MotionEvent.ACTION_UP, toX, toY)
    }

    /** Touches a vertical slider at [fraction] of its height from the bottom (beyond 1: above it). */
    fun touchHeight(view: View, fraction: Double) {
        val inner = view.height - view.paddingTop - view.paddingBottom
        val y = (view.paddingTop + (1 - fraction) * inner).toFloat()
        drag(view, view.width / 2f, y)
    }

    /** Takes a seek bar's thumb and lets it go at [fraction] of the track (beyond 1: past its end). */
    fun slide(bar: SeekBar, fraction: Double) {
        val thumb = bar.thumb.bounds
        val track = bar.width - bar.paddingLeft - bar.paddingRight
        drag(bar, thumb.exactCenterX(), thumb.exactCenterY(), (bar.paddingLeft + fraction * track).toFloat(), thumb.exactCenterY())
    }

    /** The home screen page of type [T]. */
    inline fun <reified T : Fragment> page(activity: MainActivity): T =
        (screen(activity) as HomeScreen).childFragmentManager.fragments.filterIsInstance<T>().first()
}

/** The first setdevice of [field] the stand-in received (after its last clearReceived), waiting up to 5 s. */
fun HomeServer.setdevice(field: String): com.fasterxml.jackson.databind.JsonNode = checkNotNull(
    awaitMessage({ it.path("action").asText() == "setdevice" && it.path("field").asText() == field }, 5000)
) { "no setdevice of $field in ${received()}" }
