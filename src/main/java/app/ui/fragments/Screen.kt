/*
 * Gives subclass screens a shared layout with top, middle and bottom regions, a status-bar spacer,
 * a bottom spacer sized to the system-bar inset, and a blurred, darkened background image.
 * onCreateView binds the layout and must run before any region accessor, since they all read the
 * lateinit binding. onViewCreated passes the backgroundUrl argument or, failing that, the room
 * photo for a roomID argument to setBackground. Inside a DialogInterface no background is loaded
 * and the image corners are rounded instead. Settings open directly, or after a password dialog
 * whose result setupPinPasswordListener handles.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.R
import app.data.Josh
import app.databinding.FragmentScreenBinding
import app.ui.activities.BaseImageActivity
import app.ui.dialogfragments.security.PasswordMode
import app.ui.dialogfragments.security.PasswordPopUpDialog
import app.ui.widget.DialogInterface
import app.ui.widget.StatusBarSpacer
import app.utils.JoshLogger
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.defaultNavOptions
import app.utils.extensions.loadImage
import app.utils.extensions.roundCorners
import app.utils.extensions.scanForActivity
import app.utils.extensions.toast
import com.google.android.material.imageview.ShapeableImageView
import eightbitlab.com.blurview.BlurView

open class Screen : BaseFragment() {
    private lateinit var binding: FragmentScreenBinding

    /**
     * Computed once, on first access, and requires the hosting activity to be a BaseImageActivity,
     * otherwise the cast throws.
     */
    val photoUrls by lazy {
        (context?.scanForActivity() as BaseImageActivity).photoUrls
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        JoshLogger.i("UI", "${this.javaClass.simpleName}::onCreateView")
        val view = inflater.inflate(R.layout.fragment_screen, container, false)
        binding = DataBindingUtil.bind<FragmentScreenBinding>(view)!!

        // The bottom spacer takes the bottom system-bar inset as its height, so a 48px navigation
        // bar gives a 48px spacer. Returning CONSUMED keeps these insets from being passed further
        // down.
        ViewCompat.setOnApplyWindowInsetsListener(view.findViewById<View>(R.id.screen_bottom_nav_bar)){ view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.layoutParams.height = insets.bottom
            WindowInsetsCompat.CONSUMED
        }

        // The parent fragment chain is already set here, so isDialog can be read before the view
        // exists.
        if (isDialog) {
            backgroundImageView.roundCorners(
                resources.getDimension(R.dimen.card_corner_radius_medium)
            )
        }

        return view
    }

    /**
     * This is -1 only when there are no arguments at all; an arguments Bundle without the key
     * gives 0 from getLong.
     */
    protected val roomID: Long
        get() = arguments?.getLong("roomID") ?: -1L

    private val backgroundUrl: String?
        get() = arguments?.getString("backgroundUrl")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set the background if the arguments are received
        if (this.backgroundUrl != null) {
            setBackground(backgroundUrl)
        } else if (roomID != -1L){
            // If getRoomPhoto yields null, setBackground falls back to observing photoUrls.
            setBackground(
                Josh.building.rooms.getRoomPhoto(roomID)
            )
        }
    }

    val statusBar: StatusBarSpacer
        get() = binding.status

    @Suppress("PropertyName")
    protected val screenTop
        get() = binding.screenTop

    @Suppress("PropertyName")
    protected val screenMiddle
        get() = binding.screenMiddle

    @Suppress("PropertyName")
    protected val screenBottom
        get() = binding.screenBottom

    @Suppress("PropertyName")
    protected val backgroundImageView: ShapeableImageView
        get() = binding.backgroundImage

    @Suppress("PropertyName")
    protected val blurBackgroundContainer: BlurView
        get() = binding.blurContainer

    /**
     * A dialog shows its screen through its own NavHostFragment, so the dialog is the screen's
     * grandparent. The safe cast gives null for any other, which makes isDialog false.
     */
    protected val dialogInterface
        get() = (this.parentFragment?.parentFragment as? DialogInterface)

    protected val isDialog
        get() = dialogInterface != null

    fun hideTopScreenLayout() {
        binding.status.visibility = View.GONE
        screenTop.visibility = View.GONE
    }

    fun showTopScreenLayout() {
        binding.status.visibility = View.VISIBLE
        screenTop.visibility = View.VISIBLE
    }

    /**
     * With no BELOW rule the middle region starts at the parent's top and is drawn over the top
     * region. setMiddleScreenLayoutToBottom puts the rule back.
     */
    fun setMiddleScreenLayoutFillParent() {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        binding.screenMiddle.layoutParams = params
    }

    fun setMiddleScreenLayoutToBottom() {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.addRule(RelativeLayout.BELOW, binding.screenTop.id)
        binding.screenMiddle.layoutParams = params
    }

    /**
     * A true pinResult navigates to the settings menu. False, or a bundle missing the key (which
     * reads as false), leaves the screen where it is.
     */
    fun setupPinPasswordListener(){
        setFragmentResultListener("pinResult") { _, bundle ->
            val success: Boolean = bundle.getBoolean("pinResult")
            if (success) {
                findNavController().navigate(
                    R.id.settingsMenu, Bundle(),
                    defaultNavOptions
                )
            }
        }
    }

    /**
     * A missing minime value, screen config or pin counts as length 0, so navigation goes straight
     * to settings. Otherwise success is handled only if setupPinPasswordListener was registered.
     */
    fun navigateToSettingsMenu(fragmentManager: FragmentManager){
        // check if there is a password
        if ((Josh.building.minime.value?.screenConfig?.pin?.length ?: 0) > 0){
            // there was a saved pin, prompt the user for it
            PasswordPopUpDialog.showDialog(fragmentManager, PasswordMode.SETTINGS)

        } else {
            // navigate directly to settings
            findNavController().navigate(
                R.id.settingsMenu, Bundle(),
                defaultNavOptions
            )
        }
    }


    open fun navigateBack(){
        findNavController().navigateUp()
    }

    /**
     * A non-null value is loaded once with high blur and darkening. Null instead observes
     * photoUrls for the view's lifetime and reloads the image on every emission.
     */
    open fun setBackground(customBackground: Any? = null) {
        if (isDialog) {
            // dialogs shouldn't have background
            return
        }
        if (customBackground != null) {
            backgroundImageView.loadImage(
                customBackground, "screen_background",
                setOf(TRANSFORMATIONTYPE.HIGH_BLUR, TRANSFORMATIONTYPE.DARKEN)
            )
        } else {
            // set the default background
            this@Screen.photoUrls.observe(this.viewLifecycleOwner) {
                backgroundImageView.loadImage(
                    it, "screen_background",
                    setOf(TRANSFORMATIONTYPE.HIGH_BLUR, TRANSFORMATIONTYPE.DARKEN)
                )
            }
        }
    }

    /**
     * Dims to half opacity and replaces any existing click listener with a toast. Nothing in this
     * class restores either.
     */
    fun disableButton(button: AppCompatTextView) {
        button.alpha = 0.5f
        button.setOnClickListener { context?.toast("Coming Soon!") }
    }

    fun disableButtonLayout(layout: FrameLayout) {
        layout.alpha = 0.5f
        layout.setOnClickListener { context?.toast("Coming Soon!") }
    }
}
