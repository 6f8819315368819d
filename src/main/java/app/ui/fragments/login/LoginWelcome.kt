/*
 * Welcome step of the login flow. It inflates its own layout into the base screen's middle
 * container, and the terms text and background depend on whether the device is a touchscreen. A
 * demo button appears only when a demo video file exists in the app's files directory, and it
 * navigates to the demo destination with that file's path. The layout calls onComeIn through the
 * bound fragment variable to move on to login.
 */
package app.ui.fragments.login

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.R
import app.databinding.LoginWelcomeFragmentBinding
import app.ui.fragments.Screen
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.loadImage
import app.utils.extensions.setAnnotatedText
import java.io.File

class LoginWelcome : Screen() {

    private lateinit var binding: LoginWelcomeFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class supplies the returned root; this layout is nested inside it, not returned
        // itself.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        val view = inflater.inflate(R.layout.login_welcome_fragment, container, false)
        binding = DataBindingUtil.bind(view)!!

        screenMiddle.addView(view)
        // Exposes this fragment to the layout so its click bindings can call onComeIn.
        binding.fragment = this
        setBackground()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exposed view if touchscreen
        val isTouchscreen = isTouchscreen()
        if (isTouchscreen)
            binding.tos.text = resources.getString(R.string.login_tos_exposed)
        else
            binding.tos.setAnnotatedText(R.string.login_tos)

        // Demo Video Check and File Handling
        val demoVideoFile = File(requireContext().applicationContext.filesDir, "demo_video.mp4")
        // Checked once per view creation, so a file added later only shows the button after the
        // view is recreated.
        if (demoVideoFile.exists()) {
            // The binding field is nullable, so these calls do nothing in layout variants without
            // the button.
            binding.demoBtn?.visibility = View.VISIBLE
            binding.demoBtn?.setOnClickListener{
                // Tints the button red on click, just before navigating away.
                binding.demoBtn?.backgroundTintList = ColorStateList.valueOf(
                        resources.getColor(R.color.red_1))
                val bundle = Bundle()
                val videourl = demoVideoFile.toString()
                // The demo destination receives the video's absolute path under this key.
                bundle.putString("demoLocation", videourl)
                findNavController().navigate(R.id.demoMode,bundle)
            }
        }
    }

    fun onComeIn() {
        // Move to the login screen
        findNavController().navigate(LoginWelcomeDirections.actionLoginWelcomeToLogin())
    }

    /**
     * The customBackground argument is ignored; only the touchscreen check picks the image.
     */
    override fun setBackground(customBackground: Any?) {
        if (isTouchscreen()) {
            backgroundImageView.loadImage(
                url = R.drawable.login_background_touchscreen,
                signature = "touchscreen_login_bg",
                transformations = setOf(TRANSFORMATIONTYPE.LIGHT_DARKEN)
            )
        } else backgroundImageView.setImageResource(R.drawable.login_background)
    }
}
