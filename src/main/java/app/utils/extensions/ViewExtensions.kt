/*
 * Extension helpers for views and bindings: animating a view's height, cross-fading views in and
 * out, dimming disabled views, rounding image corners, and wiring the assistant's mic button and
 * text entry. initMicButton ties both controls to shared LiveData on Josh through the fragment's
 * viewLifecycleOwner, so it can only run while the fragment has a view.
 */
package app.utils.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.data.Josh
import app.databinding.DashboardJoshInputBinding
import app.databinding.ViewJoshTextEntryBinding
import app.ui.activities.MainActivity
import app.ui.fragments.Speech
import app.ui.widget.haptics.setHapticOnClickListener
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Animates from the current measured height to newHeight over 300 ms, writing each frame into
 * layoutParams.height and re-requesting layout. For example, 200 to 500 steps through intermediate
 * ints.
 */
fun View.animateHeightUpdate(newHeight: Int) {
	val currentHeight = measuredHeight
	ValueAnimator.ofInt(currentHeight, newHeight).apply {
		addUpdateListener {
			layoutParams.height = it.animatedValue as Int
			requestLayout()
		}
		duration = 300
	}.start()
}

/**
 * Resets left, top and right margins to 0. It throws ClassCastException if the layout params are
 * not MarginLayoutParams.
 */
fun View.updateMargin(bottom: Int) {
	(layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, bottom)
}


/**
 * Forces full opacity and visibility first, so the fade is seen even on a hidden view. The view
 * stays VISIBLE at alpha 0 afterwards, so hiding it is left to onAnimateEnd.
 */
fun View.crossFadeOut(durationMillis: Long, onAnimateEnd: () -> Unit = {}) {
	alpha = 1f
	visibility = View.VISIBLE
	
	animate()
		.alpha(0f)
		.setDuration(durationMillis)
		.setListener(object : AnimatorListenerAdapter() {
			override fun onAnimationEnd(animation: Animator) {
				onAnimateEnd()
			}
		})
}

/**
 * Compares measured heights, so equal heights count as filling. Returns false when the list has no
 * parent.
 */
val RecyclerView.fillsParent: Boolean
	get() {
		val parentView = (parent as View?) ?: return false
		return this.measuredHeight >= parentView.measuredHeight
	}

/**
 * Clearing the listener keeps a pending crossFadeOut callback from running when this fade ends.
 */
fun View.crossFadeIn(durationMillis: Long) {
	alpha = 0f
	visibility = View.VISIBLE
	
	animate()
		.alpha(1f)
		.setDuration(durationMillis)
		.setListener(null)
}

fun DashboardJoshInputBinding.initMicButton(
	fragment: Fragment,
	isTouchscreen: Boolean,
	roomID: Long? = null,
) {
	fun launchSpeech(textState: Boolean) {
		val builder = Speech.Companion.Builder()
		roomID?.let { builder.setRoomID(roomID) }
		if (textState) builder.setTextState()
		(fragment.activity as MainActivity).launchMicWithPermissions(false, builder.build())
	}

	// The second pulsator starts 750 ms after the first. Neither starts if the mic flag is not
	// true when the coroutine runs.
	fun startPulse() {
		fragment.lifecycleScope.launch {
			if (Josh.micVisibleLive.value == true) {
				joshMicBtn.pulsator.start()
				delay(750)
				joshMicBtn.pulsator2.start()
			}
		}
	}
	
	fun stopPulse() {
		joshMicBtn.pulsator.stop()
		joshMicBtn.pulsator2.stop()
	}

	Josh.micVisibleLive.observe(fragment.viewLifecycleOwner) { micEnabled ->
		joshMicBtn.micButton.setViewEnabled(micEnabled)
		
		if (micEnabled) {
			// After the 500 ms wait, startPulse reads the flag again, so a disable that arrives in
			// between keeps pulsing from starting.
			Handler(Looper.getMainLooper()).postDelayed({ startPulse() }, 500)
		} else {
			stopPulse()
		}
	}
	
	joshMicBtn.micButton.apply {
		clipToOutline = true
		setHapticOnClickListener { launchSpeech(false) }
	}
	
	Josh.settings.textEntryEnabled.observe(fragment.viewLifecycleOwner) { enabled ->
		joshTextEntry.container.isVisible = enabled
	}

	// Opens speech in text mode unless this is a touchscreen device with the mic available
	joshTextEntry.container.setOnClickListener {
		val micEnabled = Josh.micVisibleLive.value ?: false
		val textState = !isTouchscreen || !micEnabled
		launchSpeech(textState)
	}
}

/**
 * The new text is set at once. Selection is cleared, then restored after 1500 ms, well after the
 * 500 ms offset plus 500 ms fade-in.
 */
fun ViewJoshTextEntryBinding.updateJoshTextEntry(aiSuggestion: String) {
	val fadeIn = AlphaAnimation(0f, 1f)
	val fadeOut = AlphaAnimation(1f, 0f)
	
	fadeIn.duration = 500
	fadeOut.duration = 500
	
	textEntry.startAnimation(fadeOut)
	textEntry.isSelected = false
	textEntry.text = aiSuggestion
	
	fadeIn.startOffset = 500
	textEntry.startAnimation(fadeIn)
	
	Handler(Looper.getMainLooper()).postDelayed({ textEntry.isSelected = true }, 1500)
}

/**
 * Copies the current shape model, so other shape settings stay and only all four corner sizes
 * change.
 */
fun ShapeableImageView.roundCorners(cornerSize: Float) {
	shapeAppearanceModel = shapeAppearanceModel.toBuilder()
		.setAllCornerSizes(cornerSize)
		.build()
}

/**
 * Disabled views are drawn at half opacity.
 */
fun View.setViewEnabled(enabled: Boolean) {
	this.isEnabled = enabled
	this.alpha = if (enabled) 1f else 0.5f
}
