/*
 * Drawer header that shows the user's photo, full name, app version and active server name, and
 * offers log out. The init block injects dependencies, inflates and attaches the layout, and wires
 * the log-out click. The host must call onResume to fill the fields from the config and subscribe
 * to the active server, and onPause to drop that subscription.
 */
package app.main.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.R
import app.App
import app.core.model.Config
import app.core.net.socket.backend.JoshBackend
import app.databinding.MainDrawerViewBinding
import app.splash.SplashActivity
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.wasabeef.picasso.transformations.CropCircleTransformation

class MainDrawerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val layoutInflater = LayoutInflater.from(context)
    private val binding: MainDrawerViewBinding
    @Inject lateinit var backend: JoshBackend
    @Inject lateinit var config: Config
    private val disposables = CompositeDisposable()

    init {
        (context.applicationContext as App).appComponent.inject(this)
        val view = layoutInflater.inflate(R.layout.main_drawer_view, this, false)
        this.addView(view)
        binding = DataBindingUtil.bind(view)!!
        binding.logOut.setOnClickListener {
            // The stored config is cleared before the splash screen starts.
            config.clear()
            context.startActivity(SplashActivity.getStartingIntent(context))
        }
    }

    fun onResume() {
        // A null or empty URL leaves the face image as it is.
        config.photoUrl?.let {
            if (it.isNotEmpty())
                Picasso.get()
                    .load(it)
                    .transform(CropCircleTransformation())
                    .into(binding.face)
        }
        // trim removes the joining space when a name part is empty, so "Ann" and "" gives "Ann".
        binding.name.text = "${config.fname} ${config.lname}".trim()
        binding.version.text = (context.applicationContext as App).versionString
        // Each server emission is passed through filterReified, and each resulting item sets the
        // server label on the main thread.
        disposables.add(backend.activeServer
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { it.filterReified() }
                .subscribe { binding.server.text = it.fullName })
    }

    fun onPause() {
        // clear() allows the next onResume to subscribe again.
        disposables.clear()
    }
}
