/*
 * Builds the main settings menu inside the base Screen layout and routes each menu entry to a
 * navigation destination or an external app. onCreateView adds the navigation bar and menu layout
 * to Screen's top and middle containers. It also keeps the building-settings button label tied to
 * Josh.buildingName. onStart fills in user details and the version and wires every click handler,
 * so it depends on the bindings set in onCreateView. Which entries appear depends on
 * Constants.isRemoteHardware, isTouchscreen() and whether the user is a developer. Logout goes
 * through the hosting MainActivity's view model.
 */
package app.ui.fragments.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.App
import app.R
import app.data.Josh
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentSettingsMenuBinding
import app.ui.activities.MainActivity
import app.ui.fragments.Screen
import app.utils.Constants
import app.utils.JoshLogger
import app.utils.extensions.defaultNavOptions
import app.utils.extensions.loadImage
import app.utils.extensions.scanForActivity
import app.utils.extensions.toast
import app.utils.extensions.TRANSFORMATIONTYPE
import app.vm.MainActivityViewModel

open class SettingsMenu : Screen() {
    private lateinit var binding: FragmentSettingsMenuBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    /**
     * Resolved only on first use, which is the logout click, after binding exists. The cast throws
     * if the activity found from the context is not MainActivity.
     */
    private val vm: MainActivityViewModel by lazy {
        (binding.root.context.scanForActivity() as MainActivity).vm
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        val navigationView = inflater.inflate(R.layout.basic_navigation_bar, container, false)
        navigationBinding = DataBindingUtil.bind(navigationView)!!
        screenTop.addView(navigationView)
        val settingsMenuView = inflater.inflate(R.layout.fragment_settings_menu, container, false)
        binding = DataBindingUtil.bind(settingsMenuView)!!
        screenMiddle.addView(settingsMenuView)
        photoUrls.observe(viewLifecycleOwner) {
            setBackground(it)
        }
        // The label follows Josh.buildingName for the life of the view, so a building change made
        // elsewhere shows here without rebuilding the menu.
        Josh.buildingName.observe(viewLifecycleOwner) {
            binding.buildingSettings.setBtnText(it)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        navigationBinding.navigationBack.setOnClickListener { navigateBack() }
        // The application object must be App, which supplies versionString. The email-support body
        // later reuses this text as its "App" line.
        binding.version.text = (context?.applicationContext as App).versionString
        binding.name.text = Josh.user.getName()
        binding.email.text = Josh.user.getEmail()
        val photo = Josh.user.getPhotoUrl()
        // An empty photo URL skips loading entirely, leaving the image view as the layout defines
        // it.
        if (photo.isNotEmpty()) {
            binding.userImage.loadImage(photo, "settings_menu_user_photo", setOf(TRANSFORMATIONTYPE.CIRCLE))
        }
        binding.logOut.setOnClickListener { vm.processLogout() }
        binding.changeBuilding.button.setOnClickListener {
            findNavController().navigate(
                R.id.buildingSelection,
                Bundle(),
                defaultNavOptions
            )
        }
        binding.buildingSettings.button.setOnClickListener {
            findNavController().navigate(
                R.id.buildingSettings,
                Bundle(),
                defaultNavOptions
            )
        }
        binding.settings.button.setOnClickListener {
            findNavController().navigate(
                R.id.appSettings,
                Bundle(),
                defaultNavOptions
            )
        }
        // The accounts and tips rows are shown only on hardware that is neither touchscreen nor
        // remote. Accounts is made visible but then disabled through the Screen helper, so it
        // appears without acting.
        if (!isTouchscreen() && !Constants.isRemoteHardware){
            binding.accounts.buttonLayout.visibility = View.VISIBLE
            disableButtonLayout(binding.accounts.buttonLayout)
            binding.joshTips.buttonLayout.visibility = View.VISIBLE
            binding.joshTips.button.setOnClickListener {
                if (Constants.isRemoteHardware) {
                    val bundle = bundleOf("url" to "https://www.vendor.example/tips/")
                    findNavController().navigate(
                        R.id.remoteWebView,
                        bundle, defaultNavOptions
                    )
                } else {
                    val uri = Uri.parse("https://www.vendor.example/tips/")
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = uri
                    startActivity(intent)
                }
            }
        }
        // The developer settings have no visible entry here and open only on a long press.
        // Returning true consumes the press, so no ordinary click follows it.
        binding.devSettingsButton.setOnLongClickListener {
            findNavController().navigate(R.id.devSettings, Bundle(), defaultNavOptions)
            true
        }
        // On remote hardware, photo changing and email support are hidden. Device setup stays at
        // its layout visibility, since it is only shown in the other branch.
        if (Constants.isRemoteHardware) {
            binding.changeUserPhoto.visibility = View.GONE
            binding.emailSupport.buttonLayout.visibility = View.GONE
        }
        else {
            // Both the row layout and the button are made visible, because making only one of them
            // visible would still leave the entry hidden.
            if (Josh.user.isJoshDeveloper()) {
                binding.setupDevice.buttonLayout.visibility = View.VISIBLE
                binding.setupDevice.button.visibility = View.VISIBLE
                binding.setupDevice.button.setOnClickListener {
                    (binding.root.context.scanForActivity() as MainActivity).launchJoshDeviceSetupWizard()
                }
            }
            binding.emailSupport.button.setOnClickListener {
                // These values are read at click time, so the body reflects the current building.
                // A null building name gives the text "Server: null".
                val server = Josh.buildingName.value
                val app = binding.version.text
                val email = Josh.user.getEmail()
                val body = "Server: $server\nApp: $app\nEmail: $email"
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:") // only email apps should handle this
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("support@vendor.example"))
                    putExtra(Intent.EXTRA_SUBJECT, "Contact")
                    putExtra(Intent.EXTRA_TEXT, body)
                }
                // startActivity throws when no installed app handles a mailto SENDTO intent. The
                // catch turns that into a toast and a log entry instead of a crash.
                try {
                    startActivity(emailIntent)
                } catch (e: Exception) {
                    context?.toast("Email is not available on this device")
                    JoshLogger.e("UI", "Email support exception: $e")
                }
            }
            // The photo option is disabled on every non-remote device, and on remote hardware it
            // is hidden instead, so it is never usable from this menu.
            disableButton(binding.changeUserPhoto)

        }
    }

}
