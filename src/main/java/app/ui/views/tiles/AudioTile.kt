/*
 * Renders an audio device as a tile with previous, play/pause and next controls over album art.
 * The controls are rebuilt each time the observed device LiveData emits. The observer refreshes
 * the title, the three control slots and the background. The subtitle is hidden rather than
 * filled. Taps call play, pause, next or previous on whatever Audio value the LiveData holds at
 * tap time, read through getDevice.
 */
package app.ui.views.tiles

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import app.R
import app.data.model.device.Device
import app.data.model.device.types.Audio
import app.data.model.tiles.Tile
import app.ui.widget.haptics.setHapticOnClickListener
import app.utils.extensions.dpToPixel
import app.utils.extensions.frameLayoutParams
import app.utils.extensions.getLifeCycleOwner
import app.utils.extensions.loadAlbumArt
import app.vm.MainActivityViewModel

class AudioTile(
    activity: Activity,
    backend: MainActivityViewModel,
    tile: Tile,
    tileData: MutableLiveData<Device>
) : DeviceTile(activity, backend, tile) {

    private val device = tileData
    /**
     * The non-null assertion and cast throw if the LiveData is empty or holds something other than
     * Audio.
     */
    private fun getDevice() = device.value!! as Audio

    /**
     * This holds the last non-empty album art value between emissions. It starts empty until the
     * first track with art arrives.
     */
    private var currentAlbumArt = ""

    private fun isPlaying(): Boolean {
        return getDevice().isPlaying
    }

    private fun play(){
        getDevice().play()
    }
    private fun pause(){
        getDevice().pause()
    }
    private fun next(){
        getDevice().next()
    }
    private fun previous(){
        getDevice().previous()
    }


    override fun updateSubtitle(view: TextView){
        // The base implementation is not called here, so the subtitle stays invisible.
        view.visibility = View.INVISIBLE
    }


    override fun initializeObserver(view: SmartTile) {
        val lifeCycleOwner = getLifeCycleOwner(view)
        // No subtitle update runs on emission. Updates happen only when a lifecycle owner is found
        // for the view.
        lifeCycleOwner?.let {device.observe(lifeCycleOwner){
            updateTitle(view.binding.title)
            updateStartCenterEnd(
                view.binding.startLayout,
                view.binding.centerLayout,
                view.binding.endLayout
            )

            updateBackgroundImage(view.binding.bgImage)
        }}
    }

    override fun updateBackgroundImage(view: AppCompatImageView){
        val ad = getDevice()
        val albumArt = ad.albumArt
        if(albumArt.isNotEmpty()){
            // After this step currentAlbumArt always equals albumArt, so the same value is passed
            // as both arguments.
            if(albumArt != currentAlbumArt)
                currentAlbumArt = albumArt
            view.loadAlbumArt(albumArt, currentAlbumArt, false)
        } else
            view.loadAlbumArt(R.drawable.default_album_art, "", false)
    }

    override fun updateStartCenterEnd(
        start: FrameLayout,
        center: FrameLayout,
        end: FrameLayout
    ){
        super.updateStartCenterEnd(start, center, end)

        val startIcon = ImageView(activity)
        startIcon.layoutParams = frameLayoutParams

        startIcon.setImageResource(R.drawable.ic_av_ctrl_prev_icon)

        // Previous and next draw fully opaque white when album art exists. Otherwise they use
        // alpha 125 of 255, about half. Their click listeners stay active either way.
        if(getDevice().albumArt.isNotEmpty())
            startIcon.setColorFilter(Color.argb(255, 255, 255, 255))
        else
            startIcon.setColorFilter(Color.argb(125, 255, 255, 255))

        startIcon.setHapticOnClickListener {
            previous()
        }
        start.addView(startIcon)

        val endIcon = ImageView(activity)
        endIcon.layoutParams = frameLayoutParams

        endIcon.setImageResource(R.drawable.ic_av_ctrl_next_icon)

        if(getDevice().albumArt.isNotEmpty())
            endIcon.setColorFilter(Color.argb(255, 255, 255, 255))
        else
            endIcon.setColorFilter(Color.argb(125, 255, 255, 255))

        endIcon.setHapticOnClickListener {
            next()
        }
        end.addView(endIcon)

        val centreIcon = ImageView(activity)
        centreIcon.layoutParams = FrameLayout.LayoutParams(
            dpToPixel(R.dimen.tile_center_icon, centreIcon.resources),
            dpToPixel(R.dimen.tile_center_icon, centreIcon.resources),
            Gravity.CENTER
        )
        // The centre icon gets a freshly generated id each time the controls are rebuilt.
        centreIcon.id = View.generateViewId()

        //image should show a play / pause...
        if(isPlaying())
            centreIcon.setImageResource(R.drawable.ic_circled_pause)
        else
            centreIcon.setImageResource(R.drawable.ic_circled_play)

        centreIcon.setColorFilter(Color.argb(255, 255, 255, 255))

        centreIcon.setHapticOnClickListener {
            // The toggle rereads isPlaying at tap time, so the decision follows the current device
            // value and not the drawn icon.
            if(isPlaying())
                pause()
            else
                play()
        }
        center.addView(centreIcon)

    }

}
