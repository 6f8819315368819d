/*
 * Runs ASR.startListening against a local speech service and collects each result the callback
 * delivers. The shadow AudioRecord hands back at most 3200 bytes every 100 ms, so recording goes
 * on at a steady pace without a microphone. The first session has no RECORD_AUDIO grant and ends
 * with one error. After the grant, the service is told to hear "run evening", and the session
 * gives two partial results and one final one. Meanwhile the service receives the config message
 * and the end-of-stream message.
 */
package app.utils

import android.Manifest
import android.content.Context
import app.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAudioRecord
import stubs.home.SpeechService

/** Speech recognition against the speech service's protocol: errors, partial and final results, the end of a session. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ASRTest {
    private val speechService = SpeechService()
    /**
     * Filled by the ASR callback and read by the test thread; the callback and the waits touch it
     * inside synchronized(results).
     */
    private val results = mutableListOf<ASR.ASRResult>()

    @Before
    fun start() {
        speechService.start()
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Sleeps before returning so reads are paced; returns the requested size capped at
            // 3200 and leaves audioData as it is.
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                Thread.sleep(100)
                return minOf(sizeInBytes, 3200)
            }
        })
    }

    @After
    fun stop() = speechService.stop()

    private fun listen(context: Context) = ASR.startListening(context) { synchronized(results) { results.add(it) } }

    private fun awaitResults(count: Int) = AppDriver.settle(15000) { synchronized(results) { results.size >= count } }

    /** One method: the app (and its singletons) is made once per JVM. */
    @Test
    fun sessionsReportErrorsPartialsAndOneFinalResult() {
        val app = AppDriver.createApp()
        // commit() writes synchronously, so asr_url is stored before the first listen reads it.
        app.getSharedPreferences("default_prefs", Context.MODE_PRIVATE).edit().putString("asr_url", speechService.url()).commit()

        // Without the microphone: a recognition error, nothing sent
        listen(app)
        awaitResults(1)
        assertEquals(ASR.ASRResult.ErrorType.ASR, results.single().error)
        assertEquals("", results.single().result)
        assertTrue(speechService.received().isEmpty())

        // Words as they are heard, then the whole request once, and the stream ended
        results.clear()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        speechService.hear("run evening")
        listen(app)
        // Three results are expected: two partials and the final one.
        awaitResults(3)
        // The service's messages may arrive after the final result, so they are waited for
        // separately.
        AppDriver.settle { speechService.received().size >= 2 }
        val (first, second, last) = synchronized(results) { results.toList() }
        assertEquals(listOf("run", "run evening", "run evening"), listOf(first.result, second.result, last.result))
        assertEquals(listOf(false, false, true), listOf(first.final, second.final, last.final))
        assertNull(last.error)
        // Confirms that no further result followed the final one up to this point.
        assertEquals(3, results.size)
        assertEquals(listOf("{\"config\":{\"sample_rate\":16000}}", "{\"eof\":1}"), speechService.received())
    }
}
