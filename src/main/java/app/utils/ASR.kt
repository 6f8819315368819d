package app.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.toByteString
import java.io.IOException

/**
 * Speech recognition: streams the microphone to the speech service over a websocket and reports
 * what it hears through the callback of startListening.
 *
 * The address is PrefManager.getAsrUrl() (Constants.ASR_URL unless set). Once the socket is open
 * the app sends the text frame {"config":{"sample_rate":16000}}, then the audio as binary frames
 * (16-bit little-endian mono PCM at 16 kHz), and {"eof":1} when it stops listening. The service
 * answers with JSON text frames: {"partial":"..."} while the user speaks, {"text":"..."} once the
 * utterance is complete, or {"error":"..."}.
 *
 * One session runs at a time: a final result, an error or stopListening ends it, and nothing is
 * reported after that. Callbacks run on OkHttp or recording threads.
 */
object ASR {

    /**
     * One result. A final result carries the whole utterance; a partial one the words heard so
     * far. With an error the result is empty.
     */
    class ASRResult(val error: ErrorType?, private val text: String?, private val partial: String?) {

        enum class ErrorType {
            /** The service could not be reached or the connection broke. */
            NETWORK,
            /** The microphone could not record or the service could not recognise. */
            ASR
        }

        val final: Boolean
            get() = text != null

        val result: String
            get() = text ?: partial ?: ""
    }

    private const val SAMPLE_RATE = 16000

    private val mapper = ObjectMapper()
    private val client: OkHttpClient by lazy { OkHttpClient() }

    private var session: Session? = null

    /**
     * Ends any running session and starts a new one.
     */
    fun startListening(context: Context, callback: (ASRResult) -> Unit) {
        val newSession = Session(callback)
        val oldSession = synchronized(this) { session.also { session = newSession } }
        oldSession?.stop()
        newSession.start(context)
    }

    fun stopListening() {
        val oldSession = synchronized(this) { session.also { session = null } }
        oldSession?.stop()
    }

    private class Session(private val callback: (ASRResult) -> Unit) : WebSocketListener() {
        @Volatile
        private var stopped = false
        private var socket: WebSocket? = null

        fun start(context: Context) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED
            ) {
                JoshLogger.e(JoshLogger.ASR, "ASR::startListening without RECORD_AUDIO permission")
                fail(ASRResult.ErrorType.ASR)
                return
            }
            val request = try {
                Request.Builder().url(PrefManager.getAsrUrl()).build()
            } catch (e: IllegalArgumentException) {
                JoshLogger.e(JoshLogger.ASR, "ASR::startListening invalid url: $e")
                fail(ASRResult.ErrorType.NETWORK)
                return
            }
            synchronized(this) {
                if (stopped) return
                socket = client.newWebSocket(request, this)
            }
        }

        /**
         * Returns false when the session had already ended.
         */
        fun stop(): Boolean {
            val openSocket = synchronized(this) {
                if (stopped) return false
                stopped = true
                socket
            }
            openSocket?.send("{\"eof\":1}")
            openSocket?.close(1000, null)
            return true
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            JoshLogger.i(JoshLogger.ASR, "ASR::onOpen")
            webSocket.send("{\"config\":{\"sample_rate\":$SAMPLE_RATE}}")
            Thread { record(webSocket) }.start()
        }

        private fun record(webSocket: WebSocket) {
            val bufferSize = AudioRecord.getMinBufferSize(
                SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT
            ).coerceAtLeast(SAMPLE_RATE / 5)
            val recorder = try {
                AudioRecord(
                    MediaRecorder.AudioSource.VOICE_RECOGNITION, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize
                )
            } catch (e: Exception) {
                JoshLogger.e(JoshLogger.ASR, "ASR::record no microphone: $e")
                fail(ASRResult.ErrorType.ASR)
                return
            }
            if (recorder.state != AudioRecord.STATE_INITIALIZED) {
                JoshLogger.e(JoshLogger.ASR, "ASR::record microphone not initialized")
                recorder.release()
                fail(ASRResult.ErrorType.ASR)
                return
            }

            val buffer = ByteArray(bufferSize)
            recorder.startRecording()
            while (!stopped) {
                val read = recorder.read(buffer, 0, buffer.size)
                if (read < 0) {
                    JoshLogger.e(JoshLogger.ASR, "ASR::record read error $read")
                    fail(ASRResult.ErrorType.ASR)
                    break
                }
                if (read > 0) webSocket.send(buffer.toByteString(0, read))
            }
            recorder.stop()
            recorder.release()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val reply = try {
                mapper.readTree(text)
            } catch (e: IOException) {
                JoshLogger.e(JoshLogger.ASR, "ASR::onMessage unreadable reply: $e")
                return
            }
            when {
                reply.has("error") -> {
                    JoshLogger.e(JoshLogger.ASR, "ASR::onMessage error: ${reply["error"].asText()}")
                    fail(ASRResult.ErrorType.ASR)
                }
                reply.has("text") -> {
                    if (finish()) callback(ASRResult(null, reply["text"].asText(), null))
                }
                reply.has("partial") -> report(ASRResult(null, null, reply["partial"].asText()))
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            JoshLogger.e(JoshLogger.ASR, "ASR::onFailure $t")
            fail(ASRResult.ErrorType.NETWORK)
        }

        private fun report(result: ASRResult) {
            if (!stopped) callback(result)
        }

        /**
         * Reports the error and ends the session, unless it has already ended.
         */
        private fun fail(error: ASRResult.ErrorType) {
            if (finish()) callback(ASRResult(error, null, null))
        }

        /**
         * Ends the session; false when it had already ended.
         */
        private fun finish(): Boolean {
            synchronized(ASR) {
                if (session === this) session = null
            }
            return stop()
        }
    }
}
