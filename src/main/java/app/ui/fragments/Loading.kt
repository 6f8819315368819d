/*
 * Shows a loading screen inside the frame that Screen provides, using the same layout as other
 * screens: a navigation bar in screen_top and the content in screen_middle. While the screen is
 * started, a delayed callback is posted that logs and reports the app state if loading lasts ten
 * minutes. onStop cancels it, so only an unbroken started period of that length triggers the
 * report.
 */
package app.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.R
import app.core.Network
import app.data.Josh
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentLoadingBinding
import app.databinding.FragmentScreenBinding
import app.utils.Constants
import app.utils.JoshLogger

internal class Loading : Screen() {
    private lateinit var binding: FragmentLoadingBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    private lateinit var screenBinding: FragmentScreenBinding

    /**
     * The handler is tied to the main looper, so the timeout runs on the UI thread. onStart and
     * onStop share it to post and cancel that timeout.
     */
    private val loadingHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply screen@{
            screenBinding = DataBindingUtil.bind(this)!!
            // back button
            inflater.inflate(R.layout.basic_navigation_bar, container, false).apply {
                navigationBinding = DataBindingUtil.bind(this)!!
                this@screen.findViewById<FrameLayout>(R.id.screen_top).addView(this)
            }

            inflater.inflate(R.layout.fragment_loading, container, false).apply {
                binding = DataBindingUtil.bind(this)!!
                this@screen.findViewById<FrameLayout>(R.id.screen_middle).addView(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        JoshLogger.i("UI", "Loading::onStart")

        // The delay is 1000 * 60 * 10 = 600,000 ms, or ten minutes. Each onStart posts a fresh
        // callback, and onStop clears it, so a stop followed by a start restarts the count from
        // zero.
        loadingHandler.postDelayed(
            {
                // The exception is never thrown; it is passed to reportError along with the state
                // summary.
                val exception = Exception("Loading animation shown for 10 minutes")
                val state = "appState: ${Josh.getAppState()} | " +
                        "socketState: ${Network.socketState} | " +
                        "appVersion: ${Constants.version}"
                JoshLogger.e("UI", "Loading animation shown for 10 minutes!")
                JoshLogger.reportError("StateDetails", state, exception)
            },
            1000 * 60 * 10,
        )

        navigationBinding.navigationBack.setOnClickListener {
            this.findNavController().navigate(R.id.settingsMenu)
        }
    }

    override fun onStop() {
        super.onStop()
        // The null token removes every pending callback and message on this handler, not only the
        // timeout.
        loadingHandler.removeCallbacksAndMessages(null)
        JoshLogger.i("UI", "Loading::onStop")
    }
}
