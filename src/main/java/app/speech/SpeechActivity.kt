/*
 * Runs a screen for asking the backend a question by voice or by typing, showing the question, a
 * "..." placeholder and then the HTML answer. All screen state goes through the mode subject: the
 * mic button streams, button handlers and the permission result push a UiMode, and one subscriber
 * maps each mode to a set of visible views and a keyboard state. Subscriptions are made in
 * onResume and cleared in onPause, so they are rebuilt on every resume. onResume ends by picking
 * the starting mode from the intent extra and the audio permission.
 */
package app.speech

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.R
import app.App
import app.core.model.Config
import app.core.net.socket.backend.JoshBackend
import app.core.util.delegates.contentView
import app.core.widget.MicButtonMode
import app.databinding.SpeechActivityBinding
import app.model.ImageSize
import app.speech.UiMode.*
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import jp.wasabeef.picasso.transformations.BlurTransformation
import jp.wasabeef.picasso.transformations.ColorFilterTransformation
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import javax.inject.Inject

class SpeechActivity(
): AppCompatActivity() {

  /**
   * Filled by the inject call at the top of onCreate; reading either lateinit field before that
   * throws.
   */
  @Inject
  lateinit var backend: JoshBackend
  @Inject
  lateinit var config: Config

  // Binding and lifecycle
  internal val b: SpeechActivityBinding by contentView<SpeechActivityBinding>(R.layout.speech_activity)
  /**
   * Holds every subscription made in onResume; clear in onPause disposes them but leaves the
   * container usable for the next onResume.
   */
  private val disposables: CompositeDisposable = CompositeDisposable()

  /**
   * A BehaviorSubject replays its latest mode, so the mode subscriber added on each resume at once
   * re-applies the current mode, and the button handlers can read mode.value. INITIALIZING hides
   * every managed view.
   */
  internal val mode: BehaviorSubject<UiMode> = BehaviorSubject.createDefault(UiMode.INITIALIZING)

  override fun onCreate(savedInstanceState: Bundle?) {

    (application as App).appComponent.inject(this)
    super.onCreate(savedInstanceState)

    // Draw behind a transparent status bar
    window.run {
      clearFlags(
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
      )
      addFlags(
        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
      )

      decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      statusBarColor = Color.TRANSPARENT
    }

    b.typedInput.addTextChangedListener(object: TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable?) {
        // Send is enabled only while the typed text is non-empty; a null Editable counts as length
        // 0.
        b.sendButton.isEnabled = (s?.length ?: 0) > 0
      }
    })
  }

  /**
   * Read once from the intent on first use; a missing extra means false.
   */
  private val textOnly: Boolean by lazy { intent.getBooleanExtra(TEXT_ONLY, false) }
  /**
   * If onResume runs again while the permission is still not granted, this flag makes the second
   * pass fall back to TEXTONLY instead of asking again.
   */
  private var permissionRequested: Boolean = false
  override fun onResume() {
    super.onResume()

    // Show the user's photo
    config.photoUrl.let {
      // A null or empty photo URL skips the load, leaving the image as it was.
      if (it != null && it.isNotEmpty()) {
        Picasso.get()
          .load(it)
          .transform(CropCircleTransformation())
          .into(b.requestImage)
      }
    }

    // Observe backend.activeServer for photo URL
    disposables.add(
      backend.activeServer
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap { it.filterReified() }
        .subscribe {
          // Each emitted server loads its large photo twice: blurred with radius 120 and tinted
          // for the background, and circle-cropped for the response avatar.
          Picasso.get()
            .load(it.fullPhotoUrl(ImageSize.Large))
            .transform(BlurTransformation(this@SpeechActivity, 120))
            .transform(ColorFilterTransformation(0xA0000000.toInt()))
            .into(b.backgroundImage)
          Picasso.get()
            .load(it.fullPhotoUrl(ImageSize.Large))
            .transform(CropCircleTransformation())
            .into(b.responseImage)
        }
    )

    disposables.add(b.micButton.mode.subscribe {
      // Once the mic reports UNAVAILABLE, the screen is forced into text-only mode.
      if (it == MicButtonMode.UNAVAILABLE) mode.onNext(TEXTONLY)
    })

    // Observe the "finish" of a speech-to-text operation
    disposables.add(
      b.micButton.text.subscribe { speech ->
        if (speech.isNotEmpty()) {
          b.typedInput.text.clear()
          b.request.text = speech
          b.response.text = "..."
          mode.onNext(WAIT)
          backend.heyJosh(speech) {
            b.response.text = Html.fromHtml(it, 0)
            mode.onNext(ANSWER)
            b.micButton.requestMode(MicButtonMode.IDLE)
          }
        }
      }
    )

    // Observe the "partial" as it performs a speech-to-text operation.
    disposables.addAll(
      b.micButton.partial.subscribe {
        // Only non-empty partials overwrite, so the last partial text stays visible.
        if (it.isNotEmpty()) {
          b.voiceOutput.text = it
        }
      }
    )

    // Observe mode changes
    disposables.add(
      mode.subscribe {
        // Mic availability is read from the button's current mode at each mode change, not stored.
        val available = (b.micButton.mode.value != MicButtonMode.UNAVAILABLE)
        when (it) {
          INITIALIZING -> {

            // Hide everything.
            visible()
            kbHide()
          }
          VOICE -> {

            if (available) {
              visible(b.voiceOutput, b.startTypingButton, b.micButton, b.xButton)
              kbHide()
            } else {
              // Pushing from inside this subscriber re-enters it with TEXTONLY, so voice mode
              // without a mic ends up showing the text-only views.
              mode.onNext(TEXTONLY)
            }
          }
          TEXT -> {

              // We'll want to relinquish microphone control.
              if (available) {
              // The mic is set IDLE before the text views and keyboard are shown.
              b.micButton.requestMode(MicButtonMode.IDLE)
              visible(b.typedInput, b.sendButton, b.cancelButton)
              kbShow()
            } else {
                mode.onNext(TEXTONLY)
              }
          }
          TEXTONLY -> {
            b.micButton.requestMode(MicButtonMode.UNAVAILABLE)
            visible(b.typedInput, b.sendButton, b.xButton)
            kbShow()
          }
          WAIT -> {

            // Chat views are always shown; the typing and mic buttons are added only when the mic
            // is available.
            val chatVisibility = mutableListOf(b.request, b.requestImage, b.response, b.responseImage, b.xButton)
            if (available) chatVisibility.addAll(listOf(b.startTypingButton, b.micButton))
            visible(chatVisibility)
            kbHide()
          }
          ANSWER -> {

            // Same as waiting, then scroll down to the answer.
            val chatVisibility = mutableListOf(b.request, b.requestImage, b.response, b.responseImage, b.xButton)
            if (available) chatVisibility.addAll(listOf(b.startTypingButton, b.micButton))
            visible(chatVisibility)
            // The scroll is posted 100 ms later, so it runs after the visibility changes above
            // have been handed to the view.
            b.root.postDelayed({ b.scroll.smoothScrollTo(0, b.scroll.bottom) }, 100)
            kbHide()
          }
        }
      }
    )

    // Order of choice: the extra wins, then a missing permission (asked once, then TEXTONLY), else
    // VOICE. For example, a first resume without permission requests it, and the mode then comes
    // from onRequestPermissionsResult.
    if (textOnly) {
      mode.onNext(TEXTONLY)
    } else if (ContextCompat.checkSelfPermission(this,
              Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
      if (!permissionRequested) {
        permissionRequested = true
        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), RECORD_AUDIO_PERMISSION)
      } else {
        mode.onNext(UiMode.TEXTONLY)
      }
    } else {
      mode.onNext(UiMode.VOICE)
    }
  }
  override fun onRequestPermissionsResult(requestCode: Int,
                                          permissions: Array<out String>,
                                          grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    when (requestCode) {
      RECORD_AUDIO_PERMISSION -> {
        // An empty grantResults array, as from a cancelled request, is treated as a denial and
        // leads to TEXTONLY.
        if (grantResults.isNotEmpty() && grantResults[0] ==
          PackageManager.PERMISSION_GRANTED) {
          mode.onNext(UiMode.VOICE)
        } else {
          mode.onNext(UiMode.TEXTONLY)
        }
        return
      }
    }
  }

  override fun onPause() {
    super.onPause()
    // After clear, mic, backend and mode updates are not observed while paused; the mode subject
    // keeps its last value.
    disposables.clear()
  }

  fun visible(vararg views: View) {
    visible(views.asList())
  }

  fun visible(views: List<View>) {
    for (v in listOf(
      b.voiceOutput,
      b.typedInput,
      b.request, b.requestImage,
      b.response, b.responseImage,
      b.startTypingButton, b.sendButton, b.micButton, b.xButton, b.cancelButton
    )) {
      // Each managed view is VISIBLE if listed, else GONE, so an empty list hides all eleven;
      // views outside this list are untouched.
      v.visibility = if (views.contains(v)) View.VISIBLE else View.GONE
    }
  }

  internal fun kbShow() {

    // Focus and the implicit keyboard request are posted 100 ms later rather than done at once.
    b.root.postDelayed({
      b.typedInput.requestFocus()
      val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.showSoftInput(b.typedInput, InputMethodManager.SHOW_IMPLICIT)
    }, 100)
  }

  internal fun kbHide() {
    // Focus moves to voiceOutput, and the keyboard is hidden using typedInput's window token.
    val view: View = b.voiceOutput
    view.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(b.typedInput.windowToken, 0)
  }

  fun onStartButton(v: View) {
    // Typing can start only from VOICE, WAIT or ANSWER; other modes ignore the press.
    when (mode.value) {
      VOICE, WAIT, ANSWER -> mode.onNext(TEXT)
      else -> {}
    }
  }

  fun onEndButton(v: View) {
    // From TEXT this returns to voice mode; the other listed modes close the screen; INITIALIZING
    // ignores it.
    when (mode.value) {
      TEXT -> mode.onNext(VOICE)
      TEXTONLY, VOICE, WAIT, ANSWER -> finish()
      else -> {}
    }
  }

  fun onSendButton(v: View) {
    val request = b.typedInput.text.toString()
    b.typedInput.text.clear()
    b.request.text = request
    b.response.text = "..."
    mode.onNext(WAIT)
    // Same request flow as the speech path, except that the mic mode is not reset in the callback.
    backend.heyJosh(request) {
      b.response.text = Html.fromHtml(it, 0)
      mode.onNext(ANSWER)
    }
  }

  companion object {

    const val TEXT_ONLY = "TEXT_ONLY"
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    const val RECORD_AUDIO_PERMISSION = 1

    /**
     * Passing textOnly = true makes onResume skip both the mic and the permission check.
     */
    fun getStartingIntent(context: Context, textOnly: Boolean): Intent {
      return Intent(context, SpeechActivity::class.java).apply {
        putExtra(TEXT_ONLY, textOnly)
      }
    }
  }
}
