/*
 * Shows one audio device's favorites inside the shared screen layout, either as a full page or as
 * a dialog. The device ID arrives in the fragment arguments. onCreateView stacks a navigation bar
 * and the favorites list into the Screen's top and middle areas, and onViewCreated then observes
 * the device from the activity's view model. When the device arrives, initFavorites stores it for
 * the rows to use, attaches the adapter and keeps the list refreshed from the device's favorites
 * LiveData. Background photos are applied only outside dialog mode.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.R
import app.data.model.device.types.Audio
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentMusicFavoritesBinding
import app.databinding.FragmentScreenBinding
import app.ui.activities.MainActivity
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.loadImage
import app.utils.extensions.scanForActivity
import app.vm.MainActivityViewModel

class MusicFavorites : Screen(){
    private lateinit var binding: FragmentMusicFavoritesBinding
    private lateinit var screenBinding: FragmentScreenBinding
    private lateinit var navigationBinding: BasicNavigationBarBinding
    /**
     * This is lazy because it reads binding.root, so it must not be touched before onCreateView
     * has bound the favorites layout.
     */
    private val vm : MainActivityViewModel by lazy {
        (binding.root.context.scanForActivity() as MainActivity).vm
    }
    /**
     * This stays -1 only when no arguments are passed at all, because a bundle that lacks the key
     * gives 0 from getLong.
     */
    private var deviceID: Long = -1
    /**
     * This is assigned in initFavorites before the adapter receives any rows, which lets the rows'
     * click handlers read it safely.
     */
    lateinit var device: Audio
    private val adapter by lazy {
        FavoritesAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            deviceID = it.getLong("deviceID")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the Screen superclass produced no view, nothing is bound and the fragment shows no
        // UI.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        screenBinding = DataBindingUtil.bind<ViewDataBinding>(view)!! as FragmentScreenBinding
        screenBinding.screenBottom.visibility = View.GONE

        val navigationView = inflater.inflate(R.layout.basic_navigation_bar, container, false)
        navigationBinding= DataBindingUtil.bind<ViewDataBinding>(navigationView)!! as BasicNavigationBarBinding
        screenTop.addView(navigationView)

        if(isDialog){
            navigationBinding.navIcon.setImageResource(R.drawable.ic_clear)
            statusBar.visibility = View.GONE
        }

        val favoritesView = inflater.inflate(R.layout.fragment_music_favorites, container, false)
        binding= DataBindingUtil.bind<ViewDataBinding>(favoritesView)!! as FragmentMusicFavoritesBinding
        screenMiddle.addView(favoritesView)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // fetchDevice may return null, and then no device is observed and the list stays empty.
        vm.fetchDevice(deviceID)?.observe(viewLifecycleOwner){
            initFavorites(it as Audio)
        }

        photoUrls.observe(viewLifecycleOwner){
            setBackground(it)
        }
    }

    private fun initFavorites(audio: Audio){
        device= audio
        audio.favorites.observe(viewLifecycleOwner){ list ->
            adapter.apply {
                favorites=list
                // The whole list is redrawn on every emission, since no diff is computed.
                notifyDataSetChanged()
            }
        }

        binding.favoritesList.adapter= adapter


        navigationBinding.apply {

            navigationBack.setOnClickListener {
                if(isDialog){
                    dialogInterface?.dismissDialog()
                }
                else navigateBack()
            }

            navigationBarTitle.text= getString(R.string.favorites)

        }


    }

    override fun setBackground(customBackground: Any?) {
        // In dialog mode, or when the image is null, nothing is loaded and the current background
        // stays as it is.
        if (isDialog) return
        customBackground?.let {
            screenBinding.backgroundImage.loadImage(
                customBackground,
                "music_favorites_background",
                setOf(TRANSFORMATIONTYPE.DARKEN, TRANSFORMATIONTYPE.HIGH_BLUR))
        }
    }

}
