/*
 * Shows a popup volume slider for an AV device and turns hardware volume key presses into volume
 * changes. init builds the popup for an activity and has to run before handleKeyPress.
 * handleKeyPress stores the device LiveData, copies its mute state and volume into the slider,
 * steps the volume on each key event, shows the popup for Continuous devices and restarts a
 * three-second dismiss timer. lastVolume holds the slider value between presses, with -1 meaning
 * unknown. Slider drags and the mute button also restart the timer, and dismiss drops the device.
 */
package app.ui.views

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.R
import app.data.model.device.types.AV
import app.ui.widget.haptics.performHapticClick
import app.ui.widget.haptics.setHapticOnClickListener
import app.utils.extensions.getLifeCycleOwner
import com.google.android.material.slider.Slider
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object VolumeUtils {
    private var device: MutableLiveData<AV>? = null
    private lateinit var volPopup: PopupWindow
    private var popupActivity: WeakReference<Activity>? = null
    private val lastVolume = AtomicInteger(-1)
    private lateinit var popupDismissJob: Job

    fun init(width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT, activity: Activity) {
        // The popup is built once per activity; later calls from the same activity ignore their width and height.
        if (::volPopup.isInitialized && popupActivity?.get() === activity) {
            return
        }
        // A pending timer refers to volPopup by name, so without this cancel it would dismiss the
        // newly built popup.
        cancelJob()
        popupActivity = WeakReference(activity)
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_windows, null)

        volPopup = PopupWindow(popupView, width, height).apply {
            isOutsideTouchable = true
            // A non-focusable popup leaves key events with the activity, which is what lets
            // further volume presses reach handleKeyPress while it is open.
            isFocusable = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // slider volume listener
        val slider = popupView.findViewById<Slider>(R.id.vol_slider)
        slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener{

            // Stopping the timer while the thumb is held keeps the popup open during a long drag.
            override fun onStartTrackingTouch(slider: Slider) { cancelJob() }

            override fun onStopTrackingTouch(slider: Slider) {
                // The float value is truncated, so 42.7 becomes 42, and setVolume writes it to the
                // device only in Continuous mode.
                getLifeCycleOwner(popupView)?.lifecycleScope?.let { setDismissTimer(it) }
                val volume = slider.value.toInt()
                setSliderVolume(volume)
                setVolume(volume)
            }
        })
        popupView.findViewById<ImageButton>(R.id.bt_mute).setHapticOnClickListener {
            getLifeCycleOwner(it)?.lifecycleScope?.let { setDismissTimer(it) }
            device?.value?.apply {
                setMuteToggle()
                setSliderMute(!this.mute)
            }
        }
    }

    private fun setSliderMute(isMuted: Boolean) {
        // Both helpers look views up from the root of the popup's content, so they need init to
        // have built volPopup.
        val popupView = volPopup.contentView.rootView
        val muteBtn = popupView.findViewById<ImageButton>(R.id.bt_mute)
        muteBtn.setImageResource(if (isMuted) R.drawable.ic_volume_muted else R.drawable.ic_av_ctrl_vol_group_icon)
    }

    private fun setSliderVolume(volume: Int) {
        val popupView = volPopup.contentView.rootView
        val volumeSlider = popupView.findViewById<Slider>(R.id.vol_slider)
        val volDisplay = popupView.findViewById<Button>(R.id.vol_score)
        volDisplay.text = volume.toString()
        volumeSlider.value = volume.toFloat()
        // Keeping lastVolume equal to the shown value makes the next key step start from what the
        // user sees.
        lastVolume.set(volume)
    }

    private fun setVolume(volume: Int) {
        device?.value?.run {
            if (volumeMode == AV.VolumeMode.Continuous) {
                this.volume = volume
            }
        }
    }


    fun handleKeyPress(
        event: KeyEvent?,
        device: MutableLiveData<AV>,
        view: View,
        height: Int
    ) {
        // Stored so that slider and mute callbacks, which fire later, act on the device from the
        // most recent key press.
        VolumeUtils.device = device
        // Return if device volumeMode is none
        if (VolumeUtils.device?.value?.volumeMode == AV.VolumeMode.NONE) return
        device.value?.apply { setSliderMute(mute) }
        // The device volume is loaded only when the cache is empty, so a run of quick presses
        // builds on the slider value rather than rereading the device.
        if (lastVolume.get() == -1) {
            device.value?.apply { setSliderVolume(volume) }
        }
        // Handle volume key events
        event?.let {
            when (it.keyCode) {
                KeyEvent.KEYCODE_VOLUME_UP -> {
                    view.performHapticClick()
                    device.value?.let { av -> increaseVolume(av) }
                }
                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    view.performHapticClick()
                    device.value?.let { av -> decreaseVolume(av) }
                }
            }
        }
        // Show the popup for continuous volume control
        if (device.value?.volumeMode == AV.VolumeMode.Continuous && !isShowing()) {
            displayPopup(view, height)
        }
        getLifeCycleOwner(view)?.lifecycleScope?.let { setDismissTimer(it) }
    }

    private fun increaseVolume(av: AV) {
        if (av.volumeMode == AV.VolumeMode.Continuous) {
            // Clamped at the top: a cached 100 stays 100 and 57 becomes 58. Discrete devices step
            // themselves instead.
            val newVolume = if (lastVolume.get() >= 100) 100 else lastVolume.get() + 1
            setSliderVolume(newVolume)
            av.volume = newVolume
        } else if (av.volumeMode == AV.VolumeMode.Discrete) {
            av.increaseVolume()
        }
    }

    private fun decreaseVolume(av: AV) {
        if (av.volumeMode == AV.VolumeMode.Continuous) {
            // Clamped at the bottom: a cached 0 stays 0 and 12 becomes 11.
            val newVolume = if (lastVolume.get() <= 0) 0 else lastVolume.get() - 1
            setSliderVolume(newVolume)
            av.volume = newVolume
        } else if (av.volumeMode == AV.VolumeMode.Discrete) {
            av.decreaseVolume()
        }
    }

    /**
     * Each call replaces the previous job, so the popup closes three seconds after the last
     * interaction. The cache is then cleared so the next press reloads the volume from the device.
     */
    private fun setDismissTimer(scope: LifecycleCoroutineScope) {
        cancelJob()
        popupDismissJob = scope.launch {
            delay(3000)
            lastVolume.set(-1)
            if (volPopup.isShowing) volPopup.dismiss()
        }
    }

    fun cancelJob() {
        if (::popupDismissJob.isInitialized) popupDismissJob.cancel()
    }

    private fun displayPopup(rootView: View, popupHeight: Int) {
        getLifeCycleOwner(rootView)?.lifecycleScope?.let { setDismissTimer(it) }
        // A negative y offset equal to the given height moves the popup up from its END-gravity
        // position.
        volPopup.showAtLocation(rootView, Gravity.END, 0, -popupHeight)
    }

    fun isShowing(): Boolean = if (::volPopup.isInitialized) volPopup.isShowing else false

    fun dismiss() {
        if (::volPopup.isInitialized) {
            // Once the device is cleared, the mute button and slider change nothing until
            // handleKeyPress sets a device again.
            device = null
            volPopup.dismiss()
        }
    }
}
