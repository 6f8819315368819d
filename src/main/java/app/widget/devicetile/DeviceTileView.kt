/*
 * Tile view that inflates its layout binding once, then on each update subscribes to a device
 * stream and redraws the tile's parts for every emitted device. The subscription is added to the
 * caller's CompositeDisposable, so the caller decides when it ends. Calling update again adds a
 * second subscription rather than replacing the first. View changes are observed on the main
 * thread.
 */
package app.widget.devicetile

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.core.net.socket.backend.JoshBackend
import app.databinding.ViewDeviceTileBinding
import app.model.device.Device
import app.widget.devicetile.controller.DeviceTileController

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class DeviceTileView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyle: Int = 0)
    :FrameLayout(context, attrs, defStyle) {


    /**
     * The binding is inflated without a parent and then added as this FrameLayout's child, so the
     * layout root's own layout params are not applied during inflation.
     */
    val binding = ViewDeviceTileBinding.inflate(context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .also { addView(it.root) }



    fun update(
        activity: Activity,
        backend: JoshBackend,
        disposable: CompositeDisposable,
        deviceSubject: BehaviorSubject<Device>,
        isRoom: Boolean
    ) {


        // A BehaviorSubject replays its latest device on subscription, so the tile draws at once
        // if a value already exists.
        disposable.add(deviceSubject.subscribeOn(Schedulers.computation())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe { device: Device ->
                             val c = DeviceTileController.from(activity, backend, device)

                             // isRoom is used only by the background image step.
                             c.updateBackgroundImage(binding.bgImage, isRoom)
                             c.updateRoot(binding.root)
                             c.updateStartCenterEnd(binding.startLayout,
                                                    binding.centerLayout,
                                                    binding.endLayout)
                             c.updateSubtitle(binding.subtitle)
                             c.updateThreeDots(binding.threeDots)
                             c.updateTitle(binding.title)




                         })

    }


}
