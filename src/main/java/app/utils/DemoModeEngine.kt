/*
 * Downloads a hardware-specific demo video into the app's files directory and, once the download
 * is complete, navigates to the demo screen with the file path. The constructor picks the video
 * address from the hardware type. start() deletes any old copy and enqueues an asynchronous OkHttp
 * call, whose callback streams the body to disk and posts navigation to the main thread. The state
 * field is shared by start(), cancel() and that callback: STARTED blocks a second start, and
 * CANCELLED suppresses navigation and stops the callback's finally block from resetting the state.
 */
package app.utils

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.navigation.NavController

import app.R

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

import okio.buffer
import okio.sink

class DemoModeEngine(
    val context: Context,
    val navController: NavController
) {
    companion object {
        const val DEMO_FILE_NAME = "demo_video.mp4"
    }

    enum class STATE {
        READY,
        STARTED,
        CANCELLED
    }

    /**
     * Tag attached to the download request, so cancel() can pick this engine's calls out of all
     * the client's queued and running calls.
     */
    private val requestKey = "demoDownload"
    /**
     * Main-looper handler, because the OkHttp callback runs on a background thread and navigation
     * must happen on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()
    var state = STATE.READY
    private var url = "https://media.example/android/demo/android.mp4"

    /**
     * Touchscreen hardware is checked first, so it wins over RX2 and RX1; any other hardware keeps
     * the default address.
     */
    init {
        if (Constants.isTouchscreenHardware())
            url = "https://media.example/android/demo/touchscreen.mp4"
        else if (Constants.hardwareType == Constants.HardwareType.RX2)
            url = "https://media.example/android/demo/cinemaremote.mp4"
        else if (Constants.hardwareType == Constants.HardwareType.RX1)
            url = "https://media.example/android/demo/homeremote.mp4"
    }

    /**
     * Ignored while a download is STARTED. Every failure path and every finished, uncancelled
     * response set the state back to READY, so start() can be called again.
     */
    fun start() {
        if (state == STATE.STARTED) {
            JoshLogger.i("NETWORK", "Demo download already in progress")
            return
        }

        // Download in progress
        state = STATE.STARTED

        val request = Request.Builder()
            .url(url)
            .tag(requestKey)
            .build()
        val videoFile = File(context.applicationContext.filesDir, DEMO_FILE_NAME)

        // Remove old demo video
        if (videoFile.exists())
            videoFile.delete()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                JoshLogger.e("NETWORK", "HTTP failure: $e")
                state = STATE.READY
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                if (response.code != 200 || response.body == null) {
                    JoshLogger.e("NETWORK", "HTTP status: ${response.code}")
                    state = STATE.READY
                    response.close()
                    return
                }

                try {
                    JoshLogger.i("NETWORK", "Downloading demo video")

                    val length = response.body!!.contentLength()
                    val source = response.body!!.source()
                    val sink = videoFile.sink().buffer()
                    sink.use {
                        val sinkBuffer = sink.buffer

                        // Each read moves up to 8192 bytes into the sink's buffer, and emit()
                        // writes them to the file, so the whole body is never held in memory; read
                        // returns -1 at the end of the stream.
                        while (source.read(sinkBuffer, 8192) != -1L) {
                            sink.emit()
                        }
                        sink.flush()
                        sink.close()
                    }

                    // contentLength() is -1 when the server sends no length, so the size check
                    // only runs when a length is known. For example, if 5,000,000 bytes are
                    // announced but 4,000,000 are on disk, this throws and navigation is skipped.
                    if (length != -1L && videoFile.length() != length) {
                        throw Exception("Incomplete")
                    }

                    handler.post {
                        val bundle = Bundle()
                        bundle.putString("demoLocation", videoFile.toString())
                        // Checked when the posted block runs, so a cancel() that arrives after the
                        // download finishes but before this block runs still stops navigation.
                        if (state != STATE.CANCELLED)
                            navController.navigate(R.id.demoMode, bundle)
                    }
                } catch (e: Exception) {
                    JoshLogger.e("NETWORK", "Download error: $e")
                } finally {
                    response.close()
                    // CANCELLED is kept so that the posted navigation check still sees it; start()
                    // is not blocked by it.
                    if (state != STATE.CANCELLED)
                        state = STATE.READY
                }
            }
        })
    }

    /**
     * Sets CANCELLED first, then cancels every queued or running call that carries this engine's
     * tag. A call cancelled before its response arrives ends in onFailure, which returns the state
     * to READY.
     */
    fun cancel() {
        state = STATE.CANCELLED
        for (call in client.dispatcher.queuedCalls())
            if (call.request().tag()!! == requestKey)
                call.cancel()
        for (call in client.dispatcher.runningCalls())
            if (call.request().tag()!! == requestKey)
                call.cancel()
    }
}
