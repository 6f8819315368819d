/*
 * Renders an alarm-system device as a smart tile and redraws it each time the observed device
 * LiveData emits. Each emission refreshes the title, a white subtitle with the alarm state name,
 * the centre slot and a blurred room photo as the background. The centre slot stacks the current
 * alarm-state icon on top of an armed or disarmed background. Every update reads the device
 * through getDevice, so the LiveData must already hold an AlarmSystem before any update runs.
 */
package app.ui.views.tiles

import android.app.Activity
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import app.R
import app.data.Josh
import app.data.model.device.Device
import app.data.model.device.types.AlarmSystem
import app.data.model.tiles.Tile
import app.utils.Constants
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.dpToPixel
import app.utils.extensions.frameLayoutParams
import app.utils.extensions.getLifeCycleOwner
import app.utils.extensions.loadImage
import app.vm.MainActivityViewModel
import android.widget.TextView

class AlarmSystemTile(
    activity: Activity,
    backend: MainActivityViewModel,
    tile: Tile,
    tileData: MutableLiveData<Device>
) : DeviceTile(activity, backend, tile) {

    private val device = tileData
    /**
     * The non-null assertion and cast throw if the LiveData is still empty or holds a different
     * Device subtype.
     */
    private fun getDevice() = device.value!! as AlarmSystem

    override fun initializeObserver(view: SmartTile) {
        val lifeCycleOwner = getLifeCycleOwner(view)
        // The observer is registered only when a lifecycle owner is found for the view. Otherwise
        // the tile never refreshes.
        lifeCycleOwner?.let {device.observe(lifeCycleOwner){
            updateTitle(view.binding.title)
            updateSubtitle(view.binding.subtitle)
            updateStartCenterEnd(
                view.binding.startLayout,
                view.binding.centerLayout,
                view.binding.endLayout
            )
            updateBackgroundImage(view.binding.bgImage)
        }}
    }

    override fun updateSubtitle(view: TextView){
        super.updateSubtitle(view)
        val ad = getDevice()
        // The subtitle text is set after the super call, so it replaces whatever text the base
        // class wrote.
        view.text = ad.getStateName(ad.alarmState)
        view.setTextColor(activity.resources.getColor(R.color.white))
    }

    override fun updateBackgroundImage(view: AppCompatImageView){
        // The room photo is looked up by the device's room id.
        val roomTile = Josh.building.rooms.getRoomPhoto(getDevice().roomId)

        // An empty result leaves the background image as it was. The previous photo, if any, stays
        // on screen.
        if (roomTile.isNotEmpty()){
            view.loadImage(roomTile, "room_tile_background", setOf(
                TRANSFORMATIONTYPE.LOW_BLUR))
        }
    }

    override fun updateStartCenterEnd(
        start: FrameLayout,
        center: FrameLayout,
        end: FrameLayout
    ) {
        super.updateStartCenterEnd(start, center, end)
        val alarmDevice = getDevice()

        // Armed/disarmed background with the alarm state icon centred on top
        val frameLayout = FrameLayout(activity)
        frameLayout.layoutParams = frameLayoutParams

        val backgroundImage = ImageView(activity)
        if (alarmDevice.on)
            backgroundImage.setImageResource(R.drawable.security_background_armed)
        else
            backgroundImage.setImageResource(R.drawable.security_background_disarmed)
        // The background reuses the container's own layout params object, so it fills the
        // container the same way.
        backgroundImage.layoutParams = frameLayout.layoutParams
        frameLayout.addView(backgroundImage)

        val icon = ImageView(activity)
        icon.setImageResource(alarmDevice.getStateIcon(alarmDevice.alarmState))

        icon.layoutParams = FrameLayout.LayoutParams(
            dpToPixel(R.dimen.tile_center_icon, frameLayout.resources),
            dpToPixel(R.dimen.tile_center_icon, frameLayout.resources),
            Gravity.CENTER
        )

        // On touchscreen hardware the icon is sized from the tile_center_icon dimension. On other
        // hardware it uses spacing_xlarge.
        var margin = R.dimen.tile_center_icon
        if(!Constants.isTouchscreenHardware())
            margin = R.dimen.spacing_xlarge

        val left = dpToPixel(margin, frameLayout.resources)
        val top = dpToPixel(margin, frameLayout.resources)

        // These params replace the ones set just above. The chosen dimension becomes both the
        // icon's width and height, and the icon is centred.
        icon.layoutParams = FrameLayout.LayoutParams(
            left,
            top,
            Gravity.CENTER
        )

        frameLayout.addView(icon)
        center.addView(frameLayout)
    }

}
