/*
 * Drives the app against a local HomeServer: it opens the home screen, sends a spoken request,
 * then walks the settings menu, building settings and chat history. It checks that the request and
 * its reply are listed after a GET of /chathistory. Then it runs each entry of a line's popup menu
 * in turn: copy, report, share and delete. The private menu helper long-presses the line, taps the
 * entry, and waits for the adapter's popup to open and then close.
 */
package app

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.activities.MainActivity
import app.ui.fragments.recent_activity.ChatHistoryAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer

/** The chat history from the building settings; a line's menu: copy, report, share, delete. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatHistoryTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, started and
     * stopped around it.
     */
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun chatLineIsListedCopiedReportedSharedAndDeleted() {
        val activity = AppDriver.openHome(server)

        // Earlier the user asked for the floor lamp
        app.data.Josh.building.heyJosh("Turn on the floor lamp", false)
        // Answered once the stand-in has acted on it
        AppDriver.settle { app.data.Josh.building.speechResponse.value?.response == "Turning on Floor Lamp." }

        AppDriver.tap(AppDriver.shown(activity.window.decorView, R.id.menu_button).first())
        AppDriver.awaitDestination(activity, "settingsMenu")
        // Each settings row holds its own R.id.button, so the row is found first and the button
        // inside it.
        AppDriver.tap(activity.findViewById<View>(R.id.building_settings).findViewById(R.id.button))
        AppDriver.awaitDestination(activity, "buildingSettings")
        AppDriver.tap(activity.findViewById<View>(R.id.chat_history).findViewById(R.id.button))
        AppDriver.awaitDestination(activity, "recentActivity")
        // The destination alone is not enough; the list is ready once both texts are shown.
        AppDriver.settle { AppDriver.texts(activity.window.decorView).containsAll(listOf("Turn on the floor lamp", "Turning on Floor Lamp.")) }
        assertTrue(server.restCalls().contains("GET /chathistory"))

        // Copy puts the request on the clipboard, not the reply.
        menu(activity, R.id.copy_ur)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Turn on the floor lamp", clipboard.primaryClip!!.getItemAt(0).text.toString())

        menu(activity, R.id.report_issue_tv)
        // Reading nextStartedActivity takes the intent off the queue, so each later check sees
        // only its own entry's intent.
        val report = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, report.action)
        assertTrue(report.dataString!!.startsWith("mailto:"))
        // The mailto data is URI-encoded, so it is decoded before searching for the request.
        assertTrue(Uri.decode(report.dataString).contains("Request: Turn on the floor lamp"))

        menu(activity, R.id.share_tv)
        val share = shadowOf(activity).nextStartedActivity
        // Share wraps a text intent in a chooser; the text sits in the inner intent under
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        @Suppress("DEPRECATION")
        val shared = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Response: Turning on Floor Lamp."))

        menu(activity, R.id.delete_command_tv)
        // Delete is sent over the socket, and the message carries the logged-in user's id.
        val erase = AppDriver.awaitSent(server) { it.path("action").asText() == "eraseConversationLine" }
        assertEquals(app.data.Josh.user.getID(), erase.path("userid").asInt())
        AppDriver.settle { !AppDriver.texts(activity.window.decorView).contains("Turn on the floor lamp") }
    }

    /** Long-presses the chat line and picks the menu entry [entry]. */
    private fun menu(activity: MainActivity, entry: Int) {
        // Only a lyt_parent whose parent list uses ChatHistoryAdapter counts as a chat line.
        val line = AppDriver.shown(activity.window.decorView, R.id.lyt_parent)
            .first { (it.parent as? RecyclerView)?.adapter is ChatHistoryAdapter }
        val list = line.parent as RecyclerView
        line.performLongClick()
        // Tapping before the popup shows would miss the entry.
        AppDriver.settle { (list.adapter as ChatHistoryAdapter).chatHistoryPopup?.isShowing == true }
        AppDriver.tap((list.adapter as ChatHistoryAdapter).chatHistoryPopup!!.contentView.findViewById(entry))
        // Waiting for the popup to close means the next call opens a fresh popup.
        AppDriver.settle { (list.adapter as ChatHistoryAdapter).chatHistoryPopup?.isShowing == false }
    }
}
