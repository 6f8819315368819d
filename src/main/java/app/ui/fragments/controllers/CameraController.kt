/*
 * Shows a camera device inside the shared screen layout by inflating its own layout into the base
 * screen's middle container. Once `initController` runs, two main-thread handler loops begin: one
 * restarts the camera stream every 20 seconds, and the other reloads the camera image every 2
 * seconds. The image loop reads `binding`, so `onCreateView` must have run before that loop's
 * first tick. `onStop` clears both handlers, which ends both loops.
 */
package app.ui.fragments.controllers

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.R
import app.data.model.device.DeviceInterface
import app.data.model.device.types.Camera
import app.databinding.FragmentCameraControllerBinding
import app.databinding.FragmentScreenBinding
import app.utils.extensions.loadCameraImage

class CameraController : Controller() {
    private lateinit var baseBinding: FragmentScreenBinding
    lateinit var binding: FragmentCameraControllerBinding
    val streamHandler = Handler(Looper.getMainLooper())
    private val imageHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        // The `!!` throws if the base view has no data binding, and the cast fails if the binding
        // is not a `FragmentScreenBinding`.
        baseBinding = DataBindingUtil.bind<ViewDataBinding>(view)!! as FragmentScreenBinding

        val controllerView = inflater.inflate(R.layout.fragment_camera_controller, container, false)
        binding = DataBindingUtil.bind<ViewDataBinding>(controllerView)!! as FragmentCameraControllerBinding
        // The controller layout is attached to the base screen's middle area, not returned, so the
        // fragment's root stays the base screen view.
        screenMiddle.addView(controllerView)
        if (isDialog) {
            setMiddleScreenLayoutFillParent()
        }
        return view
    }

    override fun initController(device: DeviceInterface) {
        // A non-Camera device throws a `ClassCastException` here.
        val camera: Camera = device as Camera

        // Restarts the stream every 20 seconds
        streamHandler.post(object : Runnable {
            override fun run() {
                camera.startStream()
                // Re-posting itself keeps the loop going: the first run happens as soon as the
                // looper reaches it, then every 20000 ms until `onStop` removes it.
                streamHandler.postDelayed(this, 20000)
            }
        })


        // Reloads the camera image every 2 seconds
        imageHandler.post(object : Runnable {
            override fun run() {
                // In dialog mode the image goes into the background view, sized to wrap its width
                // and match its parent's height; otherwise it goes into the controller's own image
                // view.
                if (isDialog) {
                    backgroundImageView.layoutParams =
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        )
                    backgroundImageView.loadCameraImage(camera.cameraUrl) {
                        // The loading bar is hidden from the load callback, so it stays visible
                        // until an image load reports back.
                        binding.loadingBar.visibility = View.GONE
                    }
                } else {
                    binding.cameraImage.loadCameraImage(camera.cameraUrl) {
                        binding.loadingBar.visibility = View.GONE
                    }
                }

                // Each tick schedules the next one 2000 ms later, so reloads repeat until
                // `onStop`.
                imageHandler.postDelayed(this, 2000)
            }
        })

    }

    override fun updateController(device: DeviceInterface) {
        val camera: Camera = device as Camera
        // Only the navigation binding is refreshed; both loops keep using the camera captured in
        // `initController`.
        navigationBinding.device = camera
    }

    override fun onStop() {
        super.onStop()
        // A null token removes every pending callback and message on the handler, which stops the
        // self-reposting loops.
        streamHandler.removeCallbacksAndMessages(null)
        imageHandler.removeCallbacksAndMessages(null)
    }

}
