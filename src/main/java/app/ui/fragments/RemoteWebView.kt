/*
 * Shows a web page, whose address comes from the "url" fragment argument, inside the layout of the
 * Screen base class. onCreate stores the argument, and onCreateView adds a navigation bar to the
 * screen_top frame and the web view layout to the screen_middle frame. onViewCreated wires back
 * navigation, configures the WebView and loads the stored address. With no "url" argument, the
 * page stays blank.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import app.R
import app.databinding.BasicNavigationBarBinding

class RemoteWebView : Screen() {
    private lateinit var navigationBinding: BasicNavigationBarBinding
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments or a missing "url" key leave url null, so nothing is loaded later.
        arguments?.let {
            url = it.getString("url")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val superView = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        val navigationView = inflater.inflate(R.layout.basic_navigation_bar, container, false)
        navigationBinding = BasicNavigationBarBinding.bind(navigationView)
        superView.findViewById<FrameLayout>(R.id.screen_top).addView(navigationView)

        val webViewLayout = inflater.inflate(R.layout.fragment_web_view, container, false)
        superView.findViewById<FrameLayout>(R.id.screen_middle).addView(webViewLayout)

        return superView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationBinding.navigationBack.setOnClickListener {
            // navigateUp returns to whichever destination opened this screen, not to a fixed one.
            findNavController().navigateUp()
        }

        val webView: WebView = view.findViewById(R.id.web_view)
        // Setting a WebViewClient keeps link clicks inside this WebView instead of passing them to
        // another app.
        webView.webViewClient = WebViewClient()

        val settings = webView.settings
        // JavaScript and DOM storage are enabled for pages that need scripts and local storage.
        // useWideViewPort makes the WebView follow the page's viewport meta tag.
        settings.javaScriptEnabled = true
        settings.allowContentAccess = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true

        url?.let {
            webView.loadUrl(it) // Load the URL passed in the fragment arguments
        }
    }
}
