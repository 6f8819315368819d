/*
 * Image button that drives Android speech recognition through a mode state machine held in a
 * BehaviorSubject. Clicks and recognizer callbacks go through requestMode, and while attached a
 * subscription to mode swaps the background and starts or stops the recognizer for each state.
 * Recognised words come out through partial, the live guess while listening, and text, the final
 * result.
 */
package app.core.widget

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH
import android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL
import android.speech.RecognizerIntent.EXTRA_PARTIAL_RESULTS
import android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
import android.speech.SpeechRecognizer
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import app.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class MicButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the recognizer is created on first use inside the mode subscription rather than at
     * construction.
     */
    private val recognizer: SpeechRecognizer by lazy {
        SpeechRecognizer.createSpeechRecognizer(
            context
        )
    }

    /**
     * Holds the mode subscription; clear on detach keeps it reusable, so a reattach subscribes
     * afresh without doubling handlers.
     */
    private val disposables = CompositeDisposable()
    /**
     * INITIALIZING is left only through requestMode; the subject replays the current mode to each
     * new subscriber.
     */
    val mode = BehaviorSubject.createDefault(MicButtonMode.INITIALIZING)
    val partial = BehaviorSubject.createDefault("")
    val text = BehaviorSubject.createDefault("")

    val listener: RecognitionListener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle) {}

        override fun onRmsChanged(rmsdB: Float) {}

        override fun onBufferReceived(buffer: ByteArray) {}

        // Only the first hypothesis is published, and only while LISTENING, so callbacks arriving
        // after a stop cannot overwrite partial.
        override fun onPartialResults(partialResults: Bundle) {
            if (mode.value == MicButtonMode.LISTENING) {
                partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.first()?.let(
                    partial::onNext
                )
            }
        }

        override fun onEvent(eventType: Int, params: Bundle) {}

        override fun onBeginningOfSpeech() {}

        override fun onEndOfSpeech() {}

        override fun onError(error: Int) {}

        // A missing result list skips the text, but the mode still moves to PROCESSING.
        override fun onResults(results: Bundle) {
            if (mode.value == MicButtonMode.LISTENING) {
                results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.first()?.let(
                    text::onNext
                )

                requestMode(MicButtonMode.PROCESSING)
            }
        }
    }

    init {
        // IDLE starts listening; LISTENING stops, publishing partial as text if it has words or
        // going IDLE otherwise; PROCESSING returns to IDLE; other modes ignore clicks.
        setOnClickListener {
            when (mode.value) {
                MicButtonMode.IDLE -> {
                    requestMode(MicButtonMode.LISTENING)
                }

                MicButtonMode.LISTENING -> {
                    val words = partial.value

                    if (words?.isNotEmpty() == true) {
                        // While attached, the mode handler runs synchronously here, so
                        // stopListening is issued before text subscribers see the words.
                        requestMode(MicButtonMode.PROCESSING)
                        text.onNext(words)
                    } else {
                        requestMode(MicButtonMode.IDLE)
                    }
                }

                MicButtonMode.PROCESSING -> {
                    requestMode(MicButtonMode.IDLE)
                }

                else -> {
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        disposables.add(mode.subscribe {
            when (it) {
                MicButtonMode.INITIALIZING -> {
                    setBackgroundResource(android.R.color.transparent)
                }

                MicButtonMode.IDLE -> {
                    setBackgroundResource(R.drawable.mic_idle)
                    recognizer.stopListening()
                }

                MicButtonMode.LISTENING -> {
                    setBackgroundResource(R.drawable.mic_listening)

                    // Clears the last guess, so a click before any new words arrive sends the
                    // button to IDLE.
                    partial.onNext("")
                    recognizer.setRecognitionListener(listener)
                    recognizer.startListening(
                        Intent(ACTION_RECOGNIZE_SPEECH)
                            .putExtra(EXTRA_LANGUAGE_MODEL, LANGUAGE_MODEL_FREE_FORM)
                            .putExtra(EXTRA_PARTIAL_RESULTS, true)
                    )
                }

                MicButtonMode.PROCESSING -> {
                    setBackgroundResource(R.drawable.mic_processing)
                    recognizer.stopListening()
                }

                MicButtonMode.UNAVAILABLE -> {
                    setBackgroundResource(android.R.color.transparent)
                }

                else -> {
                }
            }

            // Frame animations only play after start(), so an AnimationDrawable background is
            // started on every mode change.
            background.let { background ->
                if (background is AnimationDrawable) {
                    background.start()
                }
            }
        })

        // Runs after subscribing so the handler sees this change and recognition starts as soon as
        // the view attaches.
        requestMode(if (SpeechRecognizer.isRecognitionAvailable(context)) MicButtonMode.LISTENING else MicButtonMode.UNAVAILABLE)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        disposables.clear()
        recognizer.cancel()
    }

    // Once UNAVAILABLE, the mode no longer changes
    fun requestMode(newMode: MicButtonMode) {
        // Every mode but UNAVAILABLE accepts any request, even the same mode, which re-runs its
        // handler; LISTENING to LISTENING clears partial and restarts recognition.
        when (this.mode.value) {
            MicButtonMode.INITIALIZING -> this.mode.onNext(newMode)
            MicButtonMode.IDLE -> this.mode.onNext(newMode)
            MicButtonMode.LISTENING -> this.mode.onNext(newMode)
            MicButtonMode.PROCESSING -> this.mode.onNext(newMode)

            else -> {
            }
        }
    }
}
